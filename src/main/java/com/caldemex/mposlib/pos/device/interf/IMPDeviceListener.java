package com.caldemex.mposlib.pos.device.interf;

import com.caldemex.mposlib.api.IProguardControl;

/**
 * 读卡器连接和获取ksn监听回调接口
 */
public interface IMPDeviceListener extends IProguardControl {
    /**
     * 读卡头连接成功
     */
    void onConnectSuccess();

    /**
     * 读卡头断开连接成功
     */
    void onDisconnetSuccess();

    /**
     * 获取ksn成功
     */
    void onGetKsnSuccess(String ksn);

    /**
     * 错误回调
     * @param errorCode     错误码
     * @param errorMessage  错误信息
     * @param args          附带参数
     */
    void onError(String errorCode, String errorMessage, Object...args);
}
