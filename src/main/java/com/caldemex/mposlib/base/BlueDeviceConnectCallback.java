package com.caldemex.mposlib.base;

/**
 * What a screen offers while a Bluetooth card reader connects: a loading indicator, and whether
 * the screen has finished its creation.
 */
public interface BlueDeviceConnectCallback {
    void showLoading();

    void hideLoading();

    boolean isCreated();
}
