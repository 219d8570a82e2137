/*
 * Wraps one Android BluetoothDevice, as listed in device-list refresh callbacks; the getter
 * returns the exact reference the constructor received.
 */
package com.melvelia.mposbasesdk.dq;

import android.bluetooth.BluetoothDevice;

/**
 * Ble设备类
 */
public class BleDevice {

    private BluetoothDevice bluetoothDevice;
    public BleDevice(BluetoothDevice bluetoothDevice){
        this.bluetoothDevice = bluetoothDevice;
    }

    public BluetoothDevice getBluetoothDevice(){
        return bluetoothDevice;
    }

}
