package com.caldemex.mposlib.config;

/**
 * Where the phone is, from the last location fix: for the payment, and a copy for the merchant
 * category choice.
 */
public enum AppConfig {
    INSTANCE;

    public String latitude;
    public String longitude;
    public String cityName;
    /**
     * Kept apart from the payment's copy, so each copy can change without the other.
     */
    public String mccLatitude;
    public String mccLongitude;
    public String mccCityName;
}
