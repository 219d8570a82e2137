package com.welvimex.mposlib.sdk;

/**
 * <b>功能描述:  </b>  pos 交互
 *
 */

public interface INpPosControler {

    /**
     * 设置刷卡监听器
     * @param listener
     */
    void setSwipeListener(INpSwipeListener listener);

    /**
     * 连接设备
     * @param timeOut 超时时间(单位为毫秒)
     * @param bleAddr 蓝牙地址
     */
    void connect(int timeOut, String bleAddr);

    /**
     * 断开连接
     */
    void disconnect();

    /**
     * 停止任何在运行的程序 例如:刷卡 , 输入密码
     */
    void stop();

    /**
     * 公钥下载成功后 对pinKey进行异或
     * @param keyCheckValue
     */
    void getMac(String keyCheckValue);

    /**
     * 获取 ksn
     */
    void getKsn();

    /**
     * 检查设备连接状态
     */
    boolean isConnected();

    /**
     * Unlike getKsn, which reports only through the listener's onGetKsn callback, this returns its
     * value directly to the caller.
     */
    String getFirmwareVersion();


    /**
     * 启动读卡
     * @param amount //交易金额
     * @param flg //语音 0  关闭  , 1 打开
     * @param timeOut //超时时间(单位为毫秒)
     */
    void startReadCard(String amount,String flg,int timeOut);

    /**
     * 启动二次效验
     */
    void startIcCardSecondedVerify();

    /**
     * 启动输入密码
     * @param timeOut 超时时间(单位为毫秒)
     */
    void startInputPwd(int timeOut);

    /**
     * Like startReadCard, the amount is passed as a String. The method returns nothing, so any
     * result has to come back outside this call.
     */
    void getQRcode(String amount, int timeOut);
    /**
     * 获取POS设备类型
     */
    String getPosType();

    /**
     * 固件更新
     */
    void updateFirmware(String data);

}
