package com.melvelia.mposbasesdk.dqapi;

import com.melvelia.mposbasesdk.dqentity.CardTypeInfo;
import com.melvelia.mposbasesdk.dqentity.magcardinfonew;

/**
 *  设备卡回调接口
 */
public interface CallBackCardInterface {

    /**
     * 回调启动mpos设备开始交易接口信息
     * @param code
     */
    void onReceiveCheckCard(CardTypeInfo code);

    /**
     * 回调停止mpos设备开始交易接口信息
     * @param code
     */
    void onReceiveCloseCheckCard(int code);

    /**
     * 回调开始磁道交易，返回磁道密文信息
     * @param dataInfo
     */
    void onReceiveEncryptedMagData(magcardinfonew dataInfo);

    /**
     * 回调读取身份证信息
     * @param errCode
     * @param IDCardinfo
     */
    void onReceiverIDCard(int errCode, byte[] IDCardinfo);

    /**
     * 回调开始EMV交易，返回EMV交易密文信息，并输入二次授权数据
     * @param ret
     * @param pTLV
     */
    void onReceivePbocStart(int ret, byte[] pTLV);

    /**
     *  回调PBOC二次授权
     * @param code
     * @param pbocInfo
     */
    void onReceivePbocSecondAuthorize(int code, byte[] pbocInfo);
}
