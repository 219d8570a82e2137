package com.landicorp.mpos.readerBase.basicCommand;

/**
 * Input of a contactless (qPBOC or PayPass) trade. Amounts, date and time are the hex or BCD text
 * the reader expects; a null field is left out of the request.
 */
public class MPosQPBOCStartTradeParameter {

    private byte[] userData;
    private Byte tradeType;
    private String tradeAmount;
    private String otherAmount;
    private String date;
    private String time;
    private String pan;
    private Byte onlineFlag;

    public byte[] getUserData() {
        return userData;
    }

    public void setUserData(byte[] userData) {
        this.userData = userData;
    }

    public Byte getTradeType() {
        return tradeType;
    }

    public void setTradeType(Byte tradeType) {
        this.tradeType = tradeType;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public String getOtherAmount() {
        return otherAmount;
    }

    public void setOtherAmount(String otherAmount) {
        this.otherAmount = otherAmount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public Byte getOnlineFlag() {
        return onlineFlag;
    }

    public void setOnlineFlag(Byte onlineFlag) {
        this.onlineFlag = onlineFlag;
    }
}
