/*
 * Turns Bluetooth discovery broadcasts into DeviceSearchCallback calls. onReceive maps each action
 * to a type. For a found device it packs the address and name into a Bundle and posts it to an
 * internal Handler; when discovery finishes it posts a search-over signal instead. The Handler
 * rebuilds an MPDeviceInfo and calls the callback on the Handler's thread. When the adapter
 * reports STATE_ON, the receiver starts discovery itself, so registering for state changes lets a
 * search resume after Bluetooth is switched on.
 */
package com.caldemex.mposlib.pos.common.broadcast;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.caldemex.mposlib.funtion.swipe.callback.DeviceSearchCallback;
import com.caldemex.mposlib.pos.device.model.MPDeviceInfo;

/**
 * 搜索蓝牙的广播
 */
public class MPSearchBlueDeviceBroadcastReceiver extends BroadcastReceiver {

    private final static int MESSAGE_SEARCH_OVER = 1;

    private DeviceSearchCallback searchCallback;

    /**
     * Created with the no-argument constructor, so it binds to the Looper of the thread that
     * constructs the receiver; that thread must have a Looper, and every callback call runs on it.
     */
    private Handler handler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0: {
                    Bundle bundle = msg.getData();
                    if (null != bundle) {
                        // Keys must match those written in onReceive; a missing key yields null.
                        String mac = bundle.getString("address");
                        String name = bundle.getString("name");
                        MPDeviceInfo mpDeviceInfo = new MPDeviceInfo();
                        mpDeviceInfo.setIdentifier(mac);
                        mpDeviceInfo.setName(name);
                        searchCallback.onDeviceFound(mpDeviceInfo);
                    }
                }
                break;
                case MESSAGE_SEARCH_OVER:
                    searchCallback.onSearchOver();
                    break;
            }
        }
    };

    public MPSearchBlueDeviceBroadcastReceiver(DeviceSearchCallback callback) {

        searchCallback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // 0 device found, 1 discovery finished, 2 adapter state changed; -1 marks any other action
        // and ends the method below.
        int type = -1;
        switch (intent.getAction()) {
            case BluetoothAdapter.ACTION_STATE_CHANGED:
                type = 2;
                break;
            case BluetoothDevice.ACTION_FOUND:
                type = 0;

                break;
            case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                type = 1;
                break;
        }

        if (type == -1) {
            return;
        }

        switch (type) {
            case 0: {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                String mac = device.getAddress();
                // getName can return null when the remote name is not yet known, so the
                // MPDeviceInfo name may be null.
                String name = device.getName();
                Message message = handler.obtainMessage(0);
                Bundle bundle = new Bundle();
                bundle.putString("address", mac);
                bundle.putString("name", name);
                message.setData(bundle);
                message.sendToTarget();

                break;
            }
            case 1: {
                // The handler tells the callback that the search is over.
                handler.obtainMessage(MESSAGE_SEARCH_OVER).sendToTarget();

                break;
            }
            case 2: {
                // Only STATE_ON is handled; off and transitional states, and ERROR from a missing
                // extra, do nothing.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                switch (state) {
                    case BluetoothAdapter.STATE_ON: {
                        BluetoothAdapter adapter;
                        // BluetoothManager exists from API 18; older releases use the default
                        // adapter.
                        if (Build.VERSION.SDK_INT >= 18) {
                            adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
                        } else {
                            adapter = BluetoothAdapter.getDefaultAdapter();
                        }
                        if (adapter != null) {
                            adapter.startDiscovery();
                        }
                        break;
                    }
                }
                break;
            }
        }
    }
}
