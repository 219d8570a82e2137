package com.welvimex.mposlib.sdk;

/**
 * <b>功能描述:  </b>   设备返回回调
 *
 *
 */

public interface INpSwipeListener {

    /**
     * 连接时间超时
     */
    void onConnectTimeOut();

    /**
     * 连接成功
     */
    void onConnectSuccess();

    /**
     * 取消
     */
    void onDeviceCancel();

    /**
     * 断开连接
     */
    void onDeviceDisconnect();

    /**
     * 刷卡时间超时
     */
    void onReadCardTimeOut();

    /**
     * 刷卡成功
     * @param cardInfo
     */
    void onReadCardSuccess(NpReadCardInfo cardInfo);

    /**
     * 输入密码超时
     */
    void onInputPwdTimeout();

    /**
     * 输入密码完成
     * @param panblock
     */
    void onInputPwdCompleted(String panblock);


    /**
     * 获取ksn
     * @param ksn
     */
    void onGetKsn(String ksn);

    /**
     * 获取mac
     * @param mac
     */
    void onGetMacSuccess(String mac);

    /**
     * 固件更新成功
     */
    void onUpdateFirmwareSuccess();

    /**
     * 更新进度
     * @param process 百分比 如: 10
     */
    void onUpdateFirmwarePercent(int process);

    /**
     *  固件更新失败
     * @param errorCode  错误码
     * @param msg  错误信息
     */
    void onUpdateFirmwareFail(String errorCode,String msg);

    /**
     * 出错
     * @param errorCode
     * @param msg
     */
    void onError(String errorCode,String msg);

}
