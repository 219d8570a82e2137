package com.melvelia.mposbasesdk.dqapi;

import com.melvelia.mposbasesdk.dqentity.StartPbocOptionAttribute;

/**
 *  芯片卡/磁条卡/身份证接口
 *
 */
public interface RequestCardInterface {
    /////////////////////////////////////////////////卡/身份证通道

    void requestUpdate21();

    /**
     * 启动mpos设备开始交易接口信息
     * @param option 选项
     * @param amount 金额
     * @param timeout 超时
     * @param cardSlot 卡槽
     * @param cardno 卡号
     */
    void requestCheckCard(int option, byte amount[], int timeout, int cardSlot,
                          byte[] cardno);

    /***
     * 停止mpos设备开始交易接口信息
     */
    void requestCloseCheckCard();

    /**
     * 开始IC交易
     *
     */
    void requestPbocStart(int type,StartPbocOptionAttribute startPbocOptionAttribute);

    /**
     * PBOC二次授权
     */
    void requestPbocSecondGAC(String script);

    /**
     *  开始磁道交易，返回磁道密文信息
     *
     */
    void requestGetMagCardData(byte[] customDiv, int keyIndex, int encrypType);

    /***
     * 读取身份证信息
     *
     */
    void requestIDCard(int operation, byte[] read_idCardInfoResponse);

    /**
     * 关闭使用过的IC卡
     *
     */
    void requestPbocComplete(int code);
    ///////////////////////////////////////////////////////////////
    /**
     * 恢复出厂设置
     */
    void requestClearKey();

    /**
     * 清除SN
     */
    void requestClearSN();

    //////////////////////////////////////////////////////psam卡
    /**
     * 对卡进行信息进行操作
     *
     */
    void onSetConfirmCardNoResponse(boolean isSuccess);

    /**
     * Answers the device's application selection with the chosen code.
     */
    void onSetSelAppResponse(int code);

    /**
     * 复位取消
     */
    void requestReset();

    /**
     * 对IC接触卡进行上电获取ATR
     */
    void requestPowerOnIcc(int cardNo, int aprNo, int vccMode);

    /**
     *  对IC接触卡进行下电
     * @param cardNo
     */
    void requestPowerOffIcc(int cardNo);

    /**
     *  对ICC的IO接口进行APDU指令传输
     * @param send_commend
     */
    void requestSendApdu(int cardNo, byte[] send_commend,int length);

    /**
     * 接触式卡插拔状态检测
     */
    void requestIccState();

    //////////////////////////////////////////////////////////emv接口

    /**
     * 写入CAPK数据到系统
     * @param byteBuffer
     */
    void EMV_SetCAPK(int setType, byte[] byteBuffer);

    /**
     *  写入AID数据到系统
     */
    void EMV_SetAID(int setType, byte[] byteBuffer);



}
