package com.melvelia.mposbasesdk.dqapi;

import android.bluetooth.BluetoothDevice;

/**
 *  蓝牙回调
 */
public interface BlueToothOperateListener {

    /**
     *  蓝牙已经被扫描到
     * @param blueToothDevice
     */
    void onReceiveDiscoveredDevice(BluetoothDevice blueToothDevice);

    /**
     * 蓝牙连接
     */
    void onReceiveDeviceConnected();

    /**
     * 蓝牙断开
     */
    void onReceiveDeviceDisConnected();


}
