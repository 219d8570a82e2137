/*
 * Declares the operations of a card-reader controller: connecting by mode and device name, reading
 * connection state, firmware version and device type, and starting KSN, QR-code, PIN-entry, MAC,
 * IC-card verification and card-read actions. Methods such as getKsn and getMac return nothing,
 * and IDCPosSwipeListener declares matching callbacks such as onGetKsn and onGetMacSuccess.
 */
package com.zaldalia.lib.inter.listener;

/**
 * 蓝牙刷卡器操作功能集合
 *
 */
public interface IDCPosControler {

    /**
     * 设置debug模式，会在控制台打印相关信息
     */
    void setDebugMode(boolean debug);

    /**
     * 设置连接状态监听器
     */
    void setM_swiperControllerListener(IDCPosSwipeListener listener);

    /**
     * 连接
     */
    void connect(int connectMode, String deviceName);

    /**
     * 连接状态
     */
    boolean isConnected();

    /**
     * 断开连接
     */
    void disconnect();

    /**
     * 结束
     */
    void stop();

    void cancelTrans();

    /**
     * 获取固件版本信息
     */
    String getFirmwareVersion();

    /**
     * 获取支付设备型号
     */
    String getPosType();

    /**
     * 开始获取ksn
     */
    void getKsn();

    /**
     * 获取二维码
     */
    public void getQRcode(String amt, int time);

    public void updateFirmware(String path);

    public void startInputPwd(int time);

    public void getMac(String macStr);

    public void startIcCardSecondedVerify();

    /**
     * 开始读卡
     */
    void startReadCard(String amt, String cashbackam, int time);
}
