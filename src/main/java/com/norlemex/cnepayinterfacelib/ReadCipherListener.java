/*
 * Callback for startPBOCReadCipherData: success passes a CardInfo, failure passes a code and
 * message.
 */
package com.norlemex.cnepayinterfacelib;

public interface ReadCipherListener {
    //不是IC卡，不需要提取接口ReadICListener的数据
    public void onSuccess(CardInfo info);

    public void onError(int nErrCode, String msg);
}
