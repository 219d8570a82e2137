package com.caldemex.mposlib.funtion.swipe.callback;

import com.caldemex.mposlib.pos.device.model.MPDeviceInfo;

/**
 * Card readers found by a Bluetooth search, one call each, then the end of the search.
 */
public interface DeviceSearchCallback {
    void onDeviceFound(MPDeviceInfo deviceInfo);

    void onSearchOver();
}
