/*
 * Carries the result of one card read as a mutable bean, the type passed to
 * INpSwipeListener.onReadCardSuccess. Each private field has a plain getter and setter with no
 * validation or conversion, so values come back exactly as set, and unset ones read as null, 0 or
 * false. Track data are Strings while the three track lengths are ints. The isIC flag sits beside
 * cardType and handBrushWay, and nothing here keeps those three consistent.
 */
package com.welvimex.mposlib.sdk;

/**
 * <b>功能描述:  </b>  读卡信息
 *
 */

public class NpReadCardInfo {

    /**
     * 磁道1 硬磁 数组
     */
    private String strTrack1;

    /**
     * 磁道2 硬磁 数组
     */
    private String strTrack2;

    /**
     * 磁道3 硬磁 数组
     */
    private String strTrack3;
    /**
     * 磁道1 数据长度
     */
    private int track1Length;
    /**
     * 磁道2 数据长度
     */
    private int track2Length;
    /**
     * 磁道3 数据长度
     */
    private int track3Length;

    /**
     * 硬磁随机因子
     */
    private String trackRandomStr;

    /**
     * 密文硬磁
     */
    private String strPAN;

    /**
     * 卡序列号
     */
    private String strPanSeqNo;

    /**
     * 有效期
     */
    private String expiryDate;
    /**
     * 卡种类型
     * 	“04”：磁条卡
     * 	“14”：未指定
     * 	“12”：接触式IC卡
     * 	“13”：非接触
     * 	“16”：挥卡非IC卡
     * 	“17”：快速支付卡
     */
    private String cardType;

    /**
     * ic卡数据
     */
    private String iccData;

    /**
     * 是否是ic卡
     */
    private boolean isIC;

    /**
     * 刷卡方式  0 手刷 1 插卡  2挥卡
     */
    private String handBrushWay;

    /**
     * 加密2/3磁道 数据
     */
    private String strTrackData59;

    /**
     * 辅显数据
     */
    private String a2;

    /**
     * 当前设备类型
     * ‘000’：设备为3des加密
     * ‘888’：设备为sm4加密
     */
    private String  deviceType;
    /**
     * 终端交易序列号
     */
    private String  termSeqNum;
    /**
     * 明文硬磁随机因子
     */
    private String randomFac;
    /**
     * 硬件版本号
     */
    private String hardwareNum;
    /**
     * 固件版本号
     */
    private String appVerNum;
    /**
     * ksn
     */
    private String ksn;

    /**
     * Returns the ksn stored on this read, or null unless setKsn was called; nothing in this class
     * links it to the value delivered through INpSwipeListener.onGetKsn.
     */
    public String getKsn() {
        return ksn;
    }

    public void setKsn(String ksn) {
        this.ksn = ksn;
    }

    public String getStrTrack1() {
        return strTrack1;
    }

    public void setStrTrack1(String strTrack1) {
        this.strTrack1 = strTrack1;
    }

    public String getStrTrack2() {
        return strTrack2;
    }

    public void setStrTrack2(String strTrack2) {
        this.strTrack2 = strTrack2;
    }

    public String getStrTrack3() {
        return strTrack3;
    }

    public void setStrTrack3(String strTrack3) {
        this.strTrack3 = strTrack3;
    }

    /**
     * Returns 0 when never set, which cannot be told apart from a track of length 0.
     */
    public int getTrack1Length() {
        return track1Length;
    }

    /**
     * Stores any int, including negative values, and nothing checks it against strTrack1.length().
     */
    public void setTrack1Length(int track1Length) {
        this.track1Length = track1Length;
    }

    public int getTrack2Length() {
        return track2Length;
    }

    public void setTrack2Length(int track2Length) {
        this.track2Length = track2Length;
    }

    public int getTrack3Length() {
        return track3Length;
    }

    public void setTrack3Length(int track3Length) {
        this.track3Length = track3Length;
    }

    public String getTrackRandomStr() {
        return trackRandomStr;
    }

    public void setTrackRandomStr(String trackRandomStr) {
        this.trackRandomStr = trackRandomStr;
    }

    public String getStrPAN() {
        return strPAN;
    }

    public void setStrPAN(String strPAN) {
        this.strPAN = strPAN;
    }

    public String getStrPanSeqNo() {
        return strPanSeqNo;
    }

    public void setStrPanSeqNo(String strPanSeqNo) {
        this.strPanSeqNo = strPanSeqNo;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getIccData() {
        return iccData;
    }

    public void setIccData(String iccData) {
        this.iccData = iccData;
    }

    /**
     * Reads the boolean field, which defaults to false; setting cardType to a value such as "12"
     * does not update it, so it reflects only the last setIC call.
     */
    public boolean isIC() {
        return isIC;
    }

    /**
     * The parameter IC differs from the field name, so no this qualifier is needed.
     */
    public void setIC(boolean IC) {
        isIC = IC;
    }

    public String getHandBrushWay() {
        return handBrushWay;
    }

    /**
     * Stores the string without checking it against the documented 0, 1 or 2 codes.
     */
    public void setHandBrushWay(String handBrushWay) {
        this.handBrushWay = handBrushWay;
    }

    public String getStrTrackData59() {
        return strTrackData59;
    }

    public void setStrTrackData59(String strTrackData59) {
        this.strTrackData59 = strTrackData59;
    }

    /**
     * Returns the a2 field as set by setA2, or null if it was never set.
     */
    public String getA2() {
        return a2;
    }

    public void setA2(String a2) {
        this.a2 = a2;
    }

    public String getDeviceType() {
        return deviceType;
    }

    /**
     * Accepts any string, so values other than the documented '000' and '888' are stored
     * unchanged.
     */
    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getTermSeqNum() {
        return termSeqNum;
    }

    public void setTermSeqNum(String termSeqNum) {
        this.termSeqNum = termSeqNum;
    }

    public String getRandomFac() {
        return randomFac;
    }

    public void setRandomFac(String randomFac) {
        this.randomFac = randomFac;
    }

    public String getHardwareNum() {
        return hardwareNum;
    }

    public void setHardwareNum(String hardwareNum) {
        this.hardwareNum = hardwareNum;
    }

    public String getAppVerNum() {
        return appVerNum;
    }

    /**
     * Like every setter here it overwrites the previous value with no check, so calling setters
     * again on a reused instance replaces earlier data field by field.
     */
    public void setAppVerNum(String appVerNum) {
        this.appVerNum = appVerNum;
    }
}
