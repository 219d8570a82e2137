/*
 * Callback for updateWorkingKey: success takes no data, failure gets a code and message.
 */
package com.norlemex.cnepayinterfacelib;

public interface UpdateWorkingKeyListener {
    public void onSuccess();

    public void onError(int nErrCode, String msg);
}
