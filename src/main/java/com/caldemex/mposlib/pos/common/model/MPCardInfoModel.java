/*
 * Holds the results of one card read as plain String fields with matching getters and setters,
 * plus a toString that prints them all. Nothing is validated or converted: each setter stores the
 * reference it is given, and any field never set stays null.
 */
package com.caldemex.mposlib.pos.common.model;

/**
 * 读卡返回信息
 */

public class MPCardInfoModel {
    /**
     * sn号
     */
    private String snNo;
    /**
     * 用户卡密码
     */
    private String cardPassword;
    /**
     * 磁道信息
     */
    private String cardInfo;
    /**
     * ic卡芯片信息
     */
    private String icCardInfo;
    /**
     * 过期时间
     */
    private String expireDate;
    /**
     * 流水号
     */
    private String transLogNo;
    /**
     * 刷卡方式
     */
    private String swingCardType;
    /**
     * 卡号
     */
    private String cardNo;
    /**
     * 主密钥序号
     */
    private String psamNo;
    /**
     * 机具号
     */
    private String deviceNo;
    /**
     * 验证mac
     */
    private String mac;
    /**
     * TUSN
     */
    private String tusnNo;
    /**
     * 随机因子
     */
    private String randomFactor;

    public String getRandomFactor() {
        return randomFactor;
    }

    public void setRandomFactor(String randomFactor) {
        this.randomFactor = randomFactor;
    }

    /**
     * Getters return the stored reference itself, so two reads with no set between them return the
     * same object.
     */
    public String getSnNo() {
        return snNo;
    }

    public void setSnNo(String snNo) {
        this.snNo = snNo;
    }


    /**
     * cardPassword is treated like any other field: stored and returned unchanged.
     */
    public String getCardPassword() {
        return cardPassword;
    }

    public void setCardPassword(String cardPassword) {
        this.cardPassword = cardPassword;
    }

    /**
     * cardInfo is kept apart from track1 to track3; setting one never updates the others, so
     * callers that fill only some of them leave the rest null.
     */
    public String getCardInfo() {
        return cardInfo;
    }

    public void setCardInfo(String cardInfo) {
        this.cardInfo = cardInfo;
    }

    public String getIcCardInfo() {
        return icCardInfo;
    }

    public void setIcCardInfo(String icCardInfo) {
        this.icCardInfo = icCardInfo;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getTransLogNo() {
        return transLogNo;
    }

    public void setTransLogNo(String transLogNo) {
        this.transLogNo = transLogNo;
    }

    /**
     * swingCardType is a free String; nothing here ties it to any enum or restricts its values.
     */
    public String getSwingCardType() {
        return swingCardType;
    }

    public void setSwingCardType(String swingCardType) {
        this.swingCardType = swingCardType;
    }

    /**
     * Holds whatever card number string the caller supplies; no formatting happens in this class.
     */
    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getPsamNo() {
        return psamNo;
    }

    public void setPsamNo(String psamNo) {
        this.psamNo = psamNo;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getTusnNo() {
        return tusnNo;
    }

    public void setTusnNo(String tusnNo) {
        this.tusnNo = tusnNo;
    }

    /**
     * 1磁道
     */
    private String track1;

    /**
     * 2磁道
     */
    private String track2;

    /**
     * 3磁道
     */
    private String track3;

    /**
     * The three track fields are declared after the other accessors but behave the same way.
     */
    public String getTrack1() {
        return track1;
    }

    public void setTrack1(String track1) {
        this.track1 = track1;
    }

    public String getTrack2() {
        return track2;
    }

    public void setTrack2(String track2) {
        this.track2 = track2;
    }

    public String getTrack3() {
        return track3;
    }

    public void setTrack3(String track3) {
        this.track3 = track3;
    }

    /**
     * Concatenates all sixteen fields in declaration order, with the three tracks last and each
     * value wrapped in single quotes; a null field prints as 'null' since string concatenation
     * renders null as that text.
     */
    @Override
    public String toString() {
        return "MPCardInfoModel{" +
                "snNo='" + snNo + '\'' +
                ", cardPassword='" + cardPassword + '\'' +
                ", cardInfo='" + cardInfo + '\'' +
                ", icCardInfo='" + icCardInfo + '\'' +
                ", expireDate='" + expireDate + '\'' +
                ", transLogNo='" + transLogNo + '\'' +
                ", swingCardType='" + swingCardType + '\'' +
                ", cardNo='" + cardNo + '\'' +
                ", psamNo='" + psamNo + '\'' +
                ", deviceNo='" + deviceNo + '\'' +
                ", mac='" + mac + '\'' +
                ", tusnNo='" + tusnNo + '\'' +
                ", randomFactor='" + randomFactor + '\'' +
                ", track1='" + track1 + '\'' +
                ", track2='" + track2 + '\'' +
                ", track3='" + track3 + '\'' +
                '}';
    }
}
