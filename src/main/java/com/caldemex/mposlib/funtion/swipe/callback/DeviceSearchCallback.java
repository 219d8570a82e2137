package com.caldemex.mposlib.funtion.swipe.callback;

import com.caldemex.mposlib.pos.device.model.MPDeviceInfo;

/**
 * Card readers found by a Bluetooth search, one call each.
 */
public interface DeviceSearchCallback {
    /**
     * Called once per reader found, so one search may call it many times.
     */
    void onDeviceFound(MPDeviceInfo deviceInfo);
}
