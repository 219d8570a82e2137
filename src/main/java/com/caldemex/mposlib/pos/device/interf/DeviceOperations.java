package com.caldemex.mposlib.pos.device.interf;

import com.caldemex.mposlib.pos.device.model.MPDeviceInfo;

/**
 * What can be done with a card reader; results come to the {@link IMPDeviceListener}.
 */
public interface DeviceOperations {
    /**
     * connect, getKsn and disconnect report through the listener instead of returning results.
     */
    boolean isConnect();

    void connect(MPDeviceInfo deviceInfo, int timeout);

    void getKsn();

    void disconnect();
}
