/*
 * Outcome of EMV application selection: a SelectApplication status plus card details kept as
 * strings. Fields start null and are filled one by one through their setters.
 */
package com.landicorp.mpos.commonClass;

public class MPosSelectApplicationResult {

    /**
     * Selection either completed, needs a manual choice, fell back from the IC card, or met an IC
     * card data error.
     */
    public enum SelectApplication {
        SELECT_COMPLETE,
        SELECT_MANUAL,
        IC_CARD_FALLBACK,
        IC_CARD_DATA_ERROR
    }
    /**
     * Null until setResult runs, and switching on a null getResult() throws NullPointerException.
     */
    private SelectApplication result = null;
//    卡号
    private String pan;

    //    二磁道信息
    private String track2;

    //    有效期
    private String expireDate;

    //    序列号
    private String panSerial;

    //    磁道加密
    private String tracke2Cipher;

    //    持卡人姓名
    private String cardHolderName;

    //    随机数
    private String randomCode;

    public SelectApplication getResult() {
        return result;
    }

    public void setResult(SelectApplication result) {
        this.result = result;
    }

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public String getTrack2() {
        return track2;
    }

    public void setTrack2(String track2) {
        this.track2 = track2;
    }

    /**
     * Uses the expireDate spelling, while the EMV process result names the same kind of field
     * expireData.
     */
    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getPanSerial() {
        return panSerial;
    }

    public void setPanSerial(String panSerial) {
        this.panSerial = panSerial;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public String getTracke2Cipher() {
        return tracke2Cipher;
    }

    public void setTracke2Cipher(String tracke2Cipher) {
        this.tracke2Cipher = tracke2Cipher;
    }

    public String getRandomCode() {
        return randomCode;
    }

    public void setRandomCode(String randomCode) {
        this.randomCode = randomCode;
    }

}
