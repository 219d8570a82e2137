/*
 * Callback for onLineICProcess: success passes a NotifyPBOCData, and errors arrive through
 * onEorror.
 */
package com.norlemex.cnepayinterfacelib;

public interface OnLineICProcessListener {
    public void onSuccess(NotifyPBOCData notify);

    public void onEorror(int nErrCode, String msg);
}
