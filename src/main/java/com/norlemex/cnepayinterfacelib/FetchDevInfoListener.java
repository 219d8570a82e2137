/*
 * Callback for getDeviceInfo: success passes a FetchDevInfo, failure passes a code and message.
 */
package com.norlemex.cnepayinterfacelib;

public interface FetchDevInfoListener {
    public void onSuccess(FetchDevInfo devInfo);

    public void onFailed(int nErrCode, String msg);
}
