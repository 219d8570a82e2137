/*
 * Callback for inputPin: success passes a CardInfo, failure passes a code and message.
 */
package com.norlemex.cnepayinterfacelib;

public interface InputPinListener {
    public void onSuccess(CardInfo info);

    public void onError(int nErrCode, String msg);
}
