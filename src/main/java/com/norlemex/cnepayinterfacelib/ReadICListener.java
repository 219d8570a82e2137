/*
 * Callback for startPBOCReadICData: success passes a CardInfo, failure passes a code and message.
 */
package com.norlemex.cnepayinterfacelib;

public interface ReadICListener {
    public void onSuccess(CardInfo cardInfo);

    public void onError(int nErrCode, String msg);
}
