package com.melvelia.mposbasesdk.dqapi;

import com.melvelia.mposbasesdk.dqentity.HWVer;
import com.melvelia.mposbasesdk.dqentity.UpdateProgress;

/**
 *  设备回调方法
 *
 */
public interface CallBackDeviceInterface {

    /**
     * 回调获取设备信息
     * @param deviceInfo
     */
    void onReceiveDeviceInfo(HWVer deviceInfo);

    /**
     * 回调修改设备名称
     * @param code
     */
    void onReceiveSetBleName(int code);

    /***
     *  回调设置设备的SN
     * @param code
     */
    void onReceiveSetSn(int code);

    /**
     * 回调获取设备SN
     * @param code
     * @param snInfo
     */
    void onReceiveGetSn(int code, String snInfo);

    /**
     * Reports the result of requestSetBleMac; code is the device status value.
     */
    void onReceiveSetBleMac(int code);

    /***
     *  回调给mpos设备设置Psam卡上电下电操作
     *
     * @param cmd
     */
    void onReceiveSetPsam(int cmd);

    /**
     *  回调设备端传过来的蓝牙名称以及设备地址
     * @param buleToothAddress
     * @param blueToothName
     */
    void onReceiveBleAddressAndName(String buleToothAddress, String blueToothName);

    /**
     *  回调随机数
     * @param randomData
     */
    void onReceiveRondom(byte[] randomData);

    /**
     *  回调MPOS设备的电池电池电量
     * @param type
     * @param batteryState
     */

    void onReceiveBatteryState(int type, double batteryState);

    /**
     * 回调恢复出厂设置
     * @param isSuccess
     */
    void onReceiveMposReset(int isSuccess);
    /**
     *  回调断开mpos设备连接
     * @param i
     */
    void onReceiveCloseDevice(int i);

    /**
     * 回调让mpos回到主界面
     * @param isSuccess
     */
    void onReceiveMposBackMain(int isSuccess);

    /**
     * 回调mpos显示二维码
     * @param isSuccess
     */
    void onReceiveDevQrcode(int isSuccess);

    /**
     * 当升级之前回调
     * @param isReady
     */
    void onOTAUpdateStatus(int isReady);

    /**
     * 回调升级进度百分比
     * @param progress
     */
    void onReceiveOTAProgress(UpdateProgress progress);
}
