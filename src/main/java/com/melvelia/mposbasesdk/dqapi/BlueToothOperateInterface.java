package com.melvelia.mposbasesdk.dqapi;

import com.melvelia.mposbasesdk.org.scf4a.Event;

/**
 *  蓝牙操作
 *
 */
public interface BlueToothOperateInterface {

    /**
     * 查询蓝牙连接
     * @return
     */
    boolean requestBlueToothConnectedState();

    /**
     * 连接蓝牙
     * @param type
     * @param blueToothDeviceName
     * @param machine
     */
    void requestConnectBlueTooth(Event.ConnectType type, String blueToothDeviceName, Event.ConnectMachine machine);

    /**
     * 断开蓝牙
     * @param connectType
     */
    void requestDisConnectBlueTooth(Event.ConnectType connectType);

    /**
     * 开始扫描蓝牙
     */
    void requestStartScannerBlueTooth();

    /**
     * 停止扫描蓝牙
     */
    void requestStopScannerBlueTooth();
}
