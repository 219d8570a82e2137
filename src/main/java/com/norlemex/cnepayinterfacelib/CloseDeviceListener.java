/*
 * Callback for closing the device: success takes no data, failure gets a code and message.
 */
package com.norlemex.cnepayinterfacelib;

public interface CloseDeviceListener {
    public void onSuccess();

    public void onError(int nErrCode, String msg);
}
