package com.caldemex.mposlib.a;

/**
 * The user's keys issued by the server: the secret key encrypts the SDK's cached data, the sign
 * key signs the requests and answers that are checked.
 */
public enum KeyHolder {
    INSTANCE;

    /**
     * Held only in memory, so both keys are null again after the process restarts.
     */
    private String secretKey;
    private String signKey;

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public String getSignKey() {
        return signKey;
    }

    public void setSignKey(String signKey) {
        this.signKey = signKey;
    }
}
