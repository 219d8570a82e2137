/*
 * Declares the callbacks a controller client implements to hear about connection changes, card
 * reads, PIN entry, MAC results, firmware-update progress and errors. Unlike the class
 * IDCSwiperScanListener, this is an interface, so an implementer must supply every method,
 * including ones it ignores.
 */
package com.zaldalia.lib.inter.listener;

import com.zaldalia.lib.inter.constant.DCReadCardInfo;

/**
 * 蓝牙连接状态回调方法
 */
public interface IDCPosSwipeListener {

    /**
     * 获取设备KSN
     */
    public void onGetKsn(String ksn);

    /**
     * 连接成功
     */
    void onConnectSuccess();

    /**
     *
     * 操作取消
     */
    void onDeviceCancel();

    /**
     * 断开连接
     */
    void onDeviceDisconnect();

    /**
     * 连接超时
     */
    void onConnectTimeOut();

    /**
     * 刷卡超时
     *
     */
    void onReadCardTimeOut();

    /**
     * 成功获取卡片信息
     */
    void onReadCardSuccess(DCReadCardInfo info);

    void onInputPwdTimeout();

    void onInputPwdCompleted(String pwd);

    public void onUpdateFirmwareSuccess();

    public void onUpdateFirmwarePercent(int percent);

    public void onUpdateFirmwareFail(String error, String msg);

    public void onGetMacSuccess(String macStr);

    /**
     * 错误回调
     *
     * @param error 错误码
     * @param msg   错误信息
     */
    void onError(String error, String msg);
}
