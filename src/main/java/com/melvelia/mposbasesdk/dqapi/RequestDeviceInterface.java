/*
 * Device-level requests to the mPOS unit: info, name, serial number, MAC, random data, battery,
 * PSAM, reset, home screen, close, OTA update, Bluetooth address and QR display.
 * APIProxy.getDevice builds the implementation and sets a CallBackDeviceInterface on it; every
 * method returns void.
 */
package com.melvelia.mposbasesdk.dqapi;

/**
 *  设备接口
 */
public interface RequestDeviceInterface {
    /**
     * 获取设备信息
     */

    void requestDeviceInfo();

    /**
     * 设置设备名
     */

    void requestSetBleName(String deviceName);

    /**
     * 设置设备sn号
     */

    void requestSetSn(String deviceSN);

    /**
     * 获取设备sn号
     */
    void requestGetDeviceSn();

    /**
     * 设置设备蓝牙mac地址
     */
    void requestSetBleMac(String ble_mac);

    /**
     *  获取随机数
     */

    void requestRandom();

    /**
     * 获取并返回电量
     */

    void onRequestBatteryState();

    void requestSetPsam(String psam_num, String psam_slot);


    /**
     *  恢复远出厂设置
     */

    void requestMposReset();

    /**
     * 界面切换到首页
     */

    void requestMposBackMain();

    /**
     * 关闭设备
     */

    void requestCloseDevice();

    /**
     * The OTA file is passed as a String; the interface fixes no format for it.
     */
    void requestStartOTA(String file);

    void requestCancelOTA();

    void requestBTMacAddressAndName();

    void requestDevQRCode(int char_num, int ecclevel, int mode, int structured, int structured_total, int structured_num, int mask_pt, String qr_data);
}
