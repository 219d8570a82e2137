/*
 * Mutable record of one card read. It holds the card number and sequence number, track strings
 * with separate length counters, encrypted track data and its random factors, KSN, terminal
 * serial, device and version fields, and IC data. Every field is public and also has a getter and
 * setter, so both paths touch the same storage. On a new record, ksn and the three track strings
 * are empty, lengths are 0, a2 is "A2", isIC is false, and every other string is null.
 */
package com.zaldalia.lib.inter.constant;

public class DCReadCardInfo {

    /**
     * Defaults to false. Its accessors are isIC() and setIC(), following the boolean-getter naming
     * pattern rather than getIsIC.
     */
    public boolean isIC;
    public String cardType;
    /**
     * 随机因子
     */
    public String randomFac;
    /**
     * 卡序列号
     */
    public String strPanSeqNo;
    /**
     * 卡号
     */
    public String strPAN;
    /**
     * 刷卡方式
     */
    public String handBrushWay;
    /**
     * 二磁道ksn
     */
    public String ksn = "";
    /**
     * Empty rather than null by default, so calling length() on an unfilled record gives 0 instead
     * of throwing NullPointerException.
     */
    public String track1 = "";
    public String strTrack2 = "";
    public String strTrack3 = "";
    /**
     * 二磁道加密随机因子
     */
    public String trackrandomStr;

    /**
     * Each length is stored on its own. Setting a track string does not update its length, and
     * setting a length does not touch the string, so callers must keep each pair consistent. On a
     * fresh record they agree, for example track1 "" with track1Length 0.
     */
    public int track1Length = 0;
    public int track2Length = 0;
    public int track3Length = 0;

    /**
     * Starts as the literal "A2" instead of null. setA2 overwrites it with whatever is passed,
     * including null.
     */
    public String a2 = "A2";
    public String appVerNum;
    public String hardwareNum;
    /**
     * 二磁道密文
     */
    public String strTrackData59;
    /**
     * 二磁道密文有效期
     */
    public String expiryDate;
    /**
     * terminalSN
     */
    public String termSeqNum;
    public String deviceType;

    /**
     * Null until set, unlike the track strings, so a reader must handle null here.
     */
    public String iccData;

    public String getA2() {
        return a2;
    }

    public void setA2(String a2) {
        this.a2 = a2;
    }

    public String getRandomFac() {
        return randomFac;
    }

    public void setRandomFac(String randomFac) {
        this.randomFac = randomFac;
    }

    public String getStrPanSeqNo() {
        return strPanSeqNo;
    }

    public void setStrPanSeqNo(String strPanSeqNo) {
        this.strPanSeqNo = strPanSeqNo;
    }

    public String getStrPAN() {
        return strPAN;
    }

    public void setStrPAN(String strPAN) {
        this.strPAN = strPAN;
    }

    public String getHandBrushWay() {
        return handBrushWay;
    }

    public void setHandBrushWay(String handBrushWay) {
        this.handBrushWay = handBrushWay;
    }

    public String getKsn() {
        return ksn;
    }

    public void setKsn(String ksn) {
        this.ksn = ksn;
    }

    public String getTrack1() {
        return track1;
    }

    public void setTrack1(String track1) {
        this.track1 = track1;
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

    public String getTrackrandomStr() {
        return trackrandomStr;
    }

    public void setTrackrandomStr(String trackrandomStr) {
        this.trackrandomStr = trackrandomStr;
    }

    public int getTrack1Length() {
        return track1Length;
    }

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

    public boolean isIC() {
        return isIC;
    }

    /**
     * The parameter IC is assigned to the field isIC. The field shares its name with the getter,
     * which Java allows because fields and methods live in separate namespaces.
     */
    public void setIC(boolean IC) {
        isIC = IC;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getAppVerNum() {
        return appVerNum;
    }

    public void setAppVerNum(String appVerNum) {
        this.appVerNum = appVerNum;
    }

    public String getHardwareNum() {
        return hardwareNum;
    }

    public void setHardwareNum(String hardwareNum) {
        this.hardwareNum = hardwareNum;
    }

    public String getStrTrackData59() {
        return strTrackData59;
    }

    public void setStrTrackData59(String strTrackData59) {
        this.strTrackData59 = strTrackData59;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getTermSeqNum() {
        return termSeqNum;
    }

    public void setTermSeqNum(String termSeqNum) {
        this.termSeqNum = termSeqNum;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getIccData() {
        return iccData;
    }

    public void setIccData(String iccData) {
        this.iccData = iccData;
    }
}
