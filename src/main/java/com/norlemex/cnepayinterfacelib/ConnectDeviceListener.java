/*
 * Callback for opening a device connection: it reports success, or failure with a code and
 * message.
 */
package com.norlemex.cnepayinterfacelib;

public interface ConnectDeviceListener {
    public void openSucc();

    public void openFail(int nErrCode, String msg);
}
