/*
 * Receives Bluetooth events from EventBus and forwards scan results, connections and
 * disconnections to the listener set by setCallback. EventBus picks each handler by its event
 * parameter type, running onEventMainThread on the main thread and onEventBackgroundThread off it.
 */
package com.melvelia.mposbasesdk.dqapiimpl;

import com.melvelia.mposbasesdk.dqapi.BlueToothOperateListener;
import com.melvelia.mposbasesdk.org.scf4a.Event;
import com.melvelia.mposbasesdk.utils.LogUtils;

/**
 * 蓝牙事件回调到接口
 */
public class BlueToothAPICallBack {
    private BlueToothOperateListener callback;

    //设置监听
    public void setCallback(BlueToothOperateListener callback) {
        this.callback = callback;
    }

    //扫描结果
    public void onEventMainThread(Event.BackScanResult event) {
        // With no listener set the event is dropped, not queued.
        if (null != callback) {
            callback.onReceiveDiscoveredDevice(event.getDevice());
        }
    }

    //连接成功
    public void onEventBackgroundThread(Event.BTConnected event) {
        LogUtils.debug("{[]}", "Event.BTConnected");
        if (null != callback) {
            LogUtils.debug("{[]}", "Event.BTConnected1");
            callback.onReceiveDeviceConnected();
        }
    }

    //开始连接
    public void onEventBackgroundThread(Event.Connecting event) {

    }

    //断开连接
    public void onEventBackgroundThread(Event.Disconnected event) {
        if (null != callback) {
            // The disconnect error is logged only when a listener is set.
            LogUtils.debug("{[]}", event.getError());
            callback.onReceiveDeviceDisConnected();
        }
    }
}
