/*
 * Carries what EMV processing reports about a card: how the cardholder is verified, plus card and
 * holder details held as strings. It is a plain holder: every field is null until its setter is
 * called, and nothing is checked or converted.
 */
package com.landicorp.mpos.commonClass;

public class MPosEMVProcessResult {

    /**
     * Each constant carries a fixed one-byte code, 0 to 3 in declaration order, so the code stays
     * the same even if the constants are reordered, unlike ordinal().
     */
    public enum CardHolderAuthentication {
        WITHOUT_ONLINE_PIN((byte) 0),
        ONLINE_PIN_AUTH((byte) 1),
        OFFLINE_PIN_AUTH((byte) 2),
        CREDENTIAL_AUTH((byte) 3),;

        private byte value;

        CardHolderAuthentication(byte value) {
            this.value = value;
        }

        /**
         * Returns the byte code, so OFFLINE_PIN_AUTH gives 2; no lookup from a code back to a
         * constant is provided.
         */
        public final byte value() {
            return value;
        }

    }
    /**
     * Null until set, and a switch on a null enum throws NullPointerException, so callers should
     * check it first.
     */
    private CardHolderAuthentication authentication;
    private String pan;
    private String credentialType;
    private String credentialNo;
    private String track2;
    /**
     * Spelled expireData here, with getExpireData and setExpireData, while the select-application
     * result spells the same kind of field expireDate.
     */
    private String expireData;
    private String panSerial;
    private String cardHolderName;
    private String randomCode;
    private String tracke2Cipher;

    public CardHolderAuthentication getAuthentication() {
        return authentication;
    }

    public void setAuthentication(CardHolderAuthentication authentication) {
        this.authentication = authentication;
    }

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public String getCredentialType() {
        return credentialType;
    }

    public void setCredentialType(String credentialType) {
        this.credentialType = credentialType;
    }

    public String getCredentialNo() {
        return credentialNo;
    }

    public void setCredentialNo(String credentialNo) {
        this.credentialNo = credentialNo;
    }

    public String getTrack2() {
        return track2;
    }

    public void setTrack2(String track2) {
        this.track2 = track2;
    }

    public String getExpireData() {
        return expireData;
    }

    public void setExpireData(String expireData) {
        this.expireData = expireData;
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

    public String getRandomCode() {
        return randomCode;
    }

    public void setRandomCode(String randomCode) {
        this.randomCode = randomCode;
    }

    public String getTracke2Cipher() {
        return tracke2Cipher;
    }

    public void setTracke2Cipher(String tracke2Cipher) {
        this.tracke2Cipher = tracke2Cipher;
    }
}
