/*
 * Callback shared by updateAid and updateRid: a no-argument success, or a code and message.
 */
package com.norlemex.cnepayinterfacelib;

public interface UpdateICPublicKeyListener {
    public void onSuccess();

    public void onError(int nErrCode, String msg);
}
