package com.melvelia.mposbasesdk.dqapi;

/**
 * 密码键盘接口
 */
public interface RequestPinpadInterface {
    /**
     * 请求密码键盘加密
     * @param fontsize
     * @param timeout
     * @param pindlglineno
     */
    void requestGetPinBlock( int fontsize, int timeout, int pindlglineno);

    /**
     * mac交易,由密码键盘实现接口
     * @param sourdatalen
     * @param SourceData
     * @param type
     */
    void requestGetMacData(int sourdatalen, int type, byte[] SourceData);
}
