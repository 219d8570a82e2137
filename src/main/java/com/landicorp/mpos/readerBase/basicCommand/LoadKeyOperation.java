/*
 * Loads a key into the reader. keyType picks ucP2, and the payload packs the master key index, the
 * work key index and the key data into one raw block. No data in the reply is read; success only
 * calls loadKeyListener.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.robert.comm.util.StringUtil;

public class LoadKeyOperation  extends BaseCommandCell{

    public BasicReaderListeners.KeyType keyType = null;//密钥类型，决定 ucP2
    public byte[] keyData = null;//密钥数据
    public Byte masterKeyID;//MK/SK密钥索引
    public Byte workKeyID;//工作密钥索引
    public BasicReaderListeners.LoadKeyListener loadKeyListener = null;


    public LoadKeyOperation() {
        super("FF8A");
        this.ucP1 = (byte) 0x01;
    }

    @Override
    public byte[] toBytes() {

        // Each of the five KeyType values maps to its own ucP2; any other keyType, including null,
        // leaves ucP2 unchanged.
        if(keyType == BasicReaderListeners.KeyType.MAC_KEY)
        {
            this.ucP2 = (byte) 0x03;
        }else if(keyType == BasicReaderListeners.KeyType.TDK_KEY)
        {
            this.ucP2 = (byte) 0x01;
        }else if(keyType == BasicReaderListeners.KeyType.PIN_KEY)
        {
            this.ucP2 = (byte) 0x02;
        }else if(keyType == BasicReaderListeners.KeyType.MASTER_KEY)
        {
            this.ucP2 = (byte) 0xEF;
        }else if(keyType == BasicReaderListeners.KeyType.Session_KEY)
        {
            this.ucP2 = (byte) 0x04;
        }

        // 发送数据：主密钥索引 + 工作密钥索引 + 密钥数据
        byte[] keyMsg = new byte[keyData.length + 2];
        keyMsg[0] = masterKeyID;
        keyMsg[1] = workKeyID;
        // Example: IDs 1 and 2 with 16 key bytes give an 18-byte block of 01, 02, then the key.
        System.arraycopy(keyData, 0, keyMsg, 2, keyData.length);
        this.map.put("RAW_SEND_DATA", StringUtil.byte2HexStr(keyMsg));
        return super.toBytes();
    }

    @Override
    protected void processResponseData() {
        if(this.loadKeyListener!= null)
        {
            this.loadKeyListener.onLoadKeySucc();
        }

    }
}
