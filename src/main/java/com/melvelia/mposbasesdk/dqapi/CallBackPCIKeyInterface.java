package com.melvelia.mposbasesdk.dqapi;

import com.melvelia.mposbasesdk.oaf.key.PCIKEYResult;

/**
 * Each method answers the matching request in RequestPCIKeyInterface.
 */
public interface CallBackPCIKeyInterface {


    /**
     * 回调写入管理密钥及校验值
     * @param result
     */
    void onReceiveUpdatemanageKey(PCIKEYResult result);

    /**
     * 回调写入应用密钥及校验值
     * @param result
     */
    void onReceiveUpdateWorkingKey(PCIKEYResult result);

    /**
     * 回调获取指定密钥校验值
     * @param result
     * @param checkvalue
     */
    void onReceiveGetKeyCheckValue(int result, byte[] checkvalue);

    /**
     * datalen gives the count of valid bytes in encryptData, the reply to requestEncryptedData.
     */
    void onReceiveEncryptedData(int result,int datalen,byte[] encryptData );
}
