/*
 * Callback for pbocStop: success takes no data, failure gets a code and message.
 */
package com.norlemex.cnepayinterfacelib;

public interface PbocStopListener {
    public void success();

    public void onError(int nErrCode, String msg);
}
