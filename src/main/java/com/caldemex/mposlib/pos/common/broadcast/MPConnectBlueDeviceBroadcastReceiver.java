/*
 * Classifies Bluetooth broadcasts by action into a numeric type: 0 for an adapter state change, 1
 * for an ACL link connected, 2 for one disconnected, and -1 for any other action. For type 0 it
 * reads the adapter state extra, falling back to BluetoothAdapter.ERROR when the extra is missing.
 */
package com.caldemex.mposlib.pos.common.broadcast;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.caldemex.mposlib.base.BlueDeviceConnectCallback;

/**
 * 蓝牙连接设备的广播
 */
public class MPConnectBlueDeviceBroadcastReceiver extends BroadcastReceiver {

    private BlueDeviceConnectCallback connectCallback;

    public MPConnectBlueDeviceBroadcastReceiver(BlueDeviceConnectCallback callback) {
        connectCallback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // 广播类型: 0 状态变化, 1 已连接, 2 已断开
        int type = -1;

        // Java's string switch hashes the action, so an Intent with a null action throws
        // NullPointerException here.
        switch (intent.getAction()) {
            case BluetoothAdapter.ACTION_STATE_CHANGED:
                type = 0;
                break;
            case BluetoothDevice.ACTION_ACL_CONNECTED:
                type = 1;
                break;
            case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                type = 2;
                break;
        }

        if (type == 0) {
            intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        }
    }
}
