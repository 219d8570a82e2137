/*
 * Turns Bluetooth requests into events posted on the default EventBus and relays results back
 * through one shared BlueToothAPICallBack subscriber. The constructor creates that subscriber once
 * for all instances and registers it, and setCallback hands it the listener or, when given null,
 * unregisters it. The connection state is read straight from ConnSession rather than through
 * events.
 */
package com.melvelia.mposbasesdk.dqapiimpl;

import com.melvelia.mposbasesdk.dqapi.BlueToothOperateInterface;
import com.melvelia.mposbasesdk.dqapi.BlueToothOperateListener;
import com.melvelia.mposbasesdk.org.scf4a.ConnSession;
import com.melvelia.mposbasesdk.org.scf4a.Event;
import com.melvelia.mposbasesdk.utils.LogUtils;

import de.greenrobot.event.EventBus;

/**
 * 蓝牙接口实现
 */
public class BlueToothAPI implements BlueToothOperateInterface {
/**
 * Static, so every instance registers and feeds the same subscriber; only the first constructor
 * call creates it.
 */
private static BlueToothAPICallBack blueToothAPICallBack;

    public BlueToothAPI() {
        if (blueToothAPICallBack == null)
            blueToothAPICallBack = new BlueToothAPICallBack();
        // Guarded because EventBus throws when an already registered subscriber is registered
        // again, which would happen for every instance after the first.
        if (!EventBus.getDefault().isRegistered(blueToothAPICallBack))
            EventBus.getDefault().register(blueToothAPICallBack);
    }

    /**
     * 取消注册事件监听
     */
    public static void unRegister() {
        EventBus.getDefault().unregister(blueToothAPICallBack);
    }

    /**
     * 检查设备连接状态
     *
     * @return true 已经连接 false 已经断开
     */
    @Override
    public boolean requestBlueToothConnectedState() {
        return ConnSession.getInstance().isConnected();
    }

    @Override
    public void requestConnectBlueTooth(Event.ConnectType type, String mac, Event.ConnectMachine machine) {
        // Only BLE posts the third argument as true; SPP, any other type and null all post an SPP
        // connect with false, so an unknown type falls back to SPP.
        if (Event.ConnectType.BLE == type) {//传入的是BLE的结果
            EventBus.getDefault().post(new Event.Connect(mac, Event.ConnectType.BLE, true));
        } else if (Event.ConnectType.SPP == type) {//传入的是SPP的结果
            LogUtils.debug("connnect...");
            EventBus.getDefault().post(new Event.Connect(mac, Event.ConnectType.SPP, false));
        } else {
            EventBus.getDefault().post(new Event.Connect(mac, Event.ConnectType.SPP, false));
        }

    }

    @Override
    public void requestDisConnectBlueTooth(Event.ConnectType type) {
        if (Event.ConnectType.BLE == type) {
            EventBus.getDefault().post(new Event.DisConnect(Event.ConnectType.BLE));
        } else if (Event.ConnectType.SPP == type) {
            EventBus.getDefault().post(new Event.DisConnect(Event.ConnectType.SPP));
        }
    }

    @Override
    public void requestStartScannerBlueTooth() {
        EventBus.getDefault().post(new Event.StartScanner());
    }

    @Override
    public void requestStopScannerBlueTooth() {
        EventBus.getDefault().post(new Event.StopScanner());
    }

    public void setCallback(BlueToothOperateListener callback) {
        // A null listener only unregisters; the old listener stays in the shared subscriber and is
        // used again once a new instance registers it.
        if (callback == null)
            unRegister();
        else {
            this.blueToothAPICallBack.setCallback(callback);
            if (!EventBus.getDefault().isRegistered(blueToothAPICallBack))
                EventBus.getDefault().register(blueToothAPICallBack);
        }
    }
}
