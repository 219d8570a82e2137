package com.caldemex.mposlib.a;

/**
 * What the server lets the SDK do for this merchant ("1" = yes): real-name authentication inside
 * the SDK, and choosing the merchant category inside the SDK.
 */
public enum SdkConfig {
    INSTANCE;

    public String sdkIdentify;
    public String sdkMccSelect;

    /**
     * Only "1" counts as yes; null, empty or any other value means no.
     */
    public boolean isAuthAvailable() {
        return "1".equals(sdkIdentify);
    }

    /** The merchant category is chosen in the SDK, not given by the caller. */
    public boolean isCustomMerchant() {
        return "1".equals(sdkMccSelect);
    }
}
