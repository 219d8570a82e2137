/*
 * Callback for a MAC request: success gets the bytes, failure gets a code and message.
 */
package com.norlemex.cnepayinterfacelib;

public interface CalculateMacListener {
    //返回带MAC数据以后的8583头包
    public  void  onSuccess(byte[] mac);

    public void onError(int nErrCode,String msg);
}
