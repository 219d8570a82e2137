/*
 * Carries an authorization code and a byte array into onLineICProcess. The constructor sets both,
 * and the setters replace them. The array is stored and returned by reference, not copied, so
 * changes made by the caller show through the getter.
 */
package com.norlemex.cnepayinterfacelib;

public class CallbackPBOCData {
    private String authCode = "";           //授权码 ，非9f74域的授权码
    private byte[] pbocData = null;         //接收到二磁道数据

    public CallbackPBOCData(String authCode,byte[] pbocData){
        this.authCode = authCode;
        this.pbocData = pbocData;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public byte[] getPbocData() {
        return pbocData;
    }

    public void setPbocData(byte[] pbocData) {
        this.pbocData = pbocData;
    }
}
