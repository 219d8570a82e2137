package com.melvelia.mposbasesdk.dq;

import java.util.List;
import java.util.Map;

/**
 * Every method must be implemented, since the interface has no defaults. onError, onTimeout and
 * onPressCancelKey are separate outcomes from the success callbacks.
 */
public interface SwiperControllerListener {
    /**
     * 检测到卡片
     * @param type
     */
    void onDetectedCard(int type);

    /**
     * 等待刷卡、插卡
     */

    void onWaitingForCardSwipe();
    /**
     * 读取mag卡成功返回结果
     * @param cardInfo
     */
    void onReturnCardInfo(Map<String,String> cardInfo);
    /**
     *  返回界面配置信息
     * @param deviceInfo
     */
    void onReturnDeviceInfo(Map<String,String> deviceInfo);
    /**
     *  返回电量
     * @param electricity
     */
    void onBatteryElectricity(String electricity);
    /**
     * IC卡开始交易
     */
    void onNeedInsertICCard();

    /**
     * 返回PIN和MAC数据
     * @param pinMac
     */
    void onPinMac(String pin,String pinMac);
    /**
     * 获取加密数据
     * @param encryptData
     */
    void onEncryptionData(String cardId,String bankCard,String ksn,String encryptData,String uuid);
    /**
     * 获得二次授权返回
     * @param PBOCSecondResult
     */
    void onPBOCSecondResult(String PBOCSecondResult);
    /**
     * 设置psam卡（手环/白卡）号
     * @param setPinpadID_Result
     */
    void onSetPinpadID(boolean setPinpadID_Result);

    /**
     * 安装主密钥
     * @param updateMasterKey_Result
     */
    void onUpdateMasterKey(boolean updateMasterKey_Result);

    /**
     * 安装工作密钥
     * @param updateWorkingKey_Result
     */
    void onUpdateWorkingKey(boolean updateWorkingKey_Result);
    /**
     * 安装混淆密钥
     * @param setLoadKey_Result
     * @param kcv
     */
    void onUpdateLoadKey(boolean setLoadKey_Result,String kcv);
    /**
     * 软件更新进度
     * @param progress
     */
    void onOTAProgress(float progress);
    /**
     * 取消按键按下
     */
    void onPressCancelKey();
    /**
     * 系统超时
     */
    void onTimeout();
    /**
     * 错误
     * @param errorState
     */
    void onError(int errorState);
    /**
     * 刷新列表
     */
    void onDeviceListRefresh(List<BleDevice> devices);
    /***
     * 设备断开
     */
    void onDeviceDisconnected();
    /**
     * 连接成功
     */
    void onDeviceConnected();

    /**
     * Fired when an attempt to connect fails, distinct from onDeviceDisconnected after a
     * successful link.
     */
    void onDeviceConnectedFailed();
    /**
     * 正在扫描
     */
    void onDeviceScanning();
    /**
     * 停止扫描
     */
    void onDeviceScanStopped();
    /**
     * 设置设备ID
     */
    void onSetSN(boolean isSuccess);
    /**
     * 获取设备的sn
     * @param sn
     */
    void onGetSN(String sn);

    /**
     * 设置设备名称
     * @param isSuccess
     */
    void onSetBleName(boolean isSuccess);

    /**
     * 回到首页
     * @param isSuccess
     */
    void onBackMposHome(boolean isSuccess);



    /**
     * 获取二维码
     * @param isSuccess
     */
    void onDevQrcode(boolean isSuccess);
}
