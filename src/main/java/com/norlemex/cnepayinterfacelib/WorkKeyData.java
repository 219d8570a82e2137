/*
 * Pairs a key-pool type with key bytes for updateWorkingKey. The constructor accepts any int as
 * type, with no check against the three constants, and stores the array reference as given.
 */
package com.norlemex.cnepayinterfacelib;

public class WorkKeyData {
    //密钥池类型标志
    public final static int CPKEYTYPE_PIN = 1;         // 密钥池PIN
    public final static int CPKEYTYPE_MAC = 2;         // 密钥池MAC
    public final static int CPKEYTYPE_TRACK = 3;       // 密钥池磁道号

    public int type;
    public byte[] data;

    public WorkKeyData(int type,byte[] data){
        this.type = type;
        this.data = data;
    }
}
