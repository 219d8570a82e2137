package com.melvelia.mposbasesdk.dqapi;

/**
 * 应用密钥接口
 */
public interface RequestPCIKeyInterface {
    /**
     * 写入管理密钥到系统
     * @param keyLen
     * @param keyData
     * @param keyIndex
     * @param algoType
     */
    void requestUpdatemanageKey(int keyIndex, int keyLen, int keyType, int algoType, byte[] keyData);

    /**
     * 写入应用密钥到母体指定索引
     * @param tmkIndex
     * @param keyType
     * @param algoType
     * @param keyIndex
     * @param keyLen
     * @param keyData
     */
    void requestUpdateWorkingKey(int tmkIndex, int keyType, int algoType, int keyIndex, int keyLen, byte[] keyData);

    /**
     * 获取密钥校验值
     * @param algoType
     * @param keyIndex
     */
    void requestGetKeyCheckValue(int algoType, int keyIndex);
    /**
     * 数据加密
     * @param sourcedatalen
     * @param encryptindex
     * @param encrypttype
     * @param sourceData
     */
    void requestEncryptedData(int sourcedatalen, int encryptindex, int encrypttype, byte[] sourceData);
}
