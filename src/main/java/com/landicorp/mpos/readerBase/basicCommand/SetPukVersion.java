/*
 * Sends the public-key version bytes as tag FF6A under command FF81 with P1 0x0B. Success goes to
 * an optional listener without the reply being read.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.robert.comm.util.StringUtil;

/**
 * 设置Puk版本号
 * <p>
 * 参数体内容：
 * P1：0B||P2:0
 * FF6A   ||公钥版本
 */
public class SetPukVersion extends BaseCommandCell {

    public BasicReaderListeners.SetPubKeyVersionListener setPubKeyVersionListener = null;

    public byte[] pubKeyVersion = null;

    public SetPukVersion() {
        super("FF81");
        ucP1 = 0x0B;
        ucP2 = 0x00;
    }

    @Override
    public byte[] toBytes() {

        // The caller assigns pubKeyVersion beforehand, and its bytes become the FF6A hex value on
        // every serialization.
        map.put("FF6A", StringUtil.byte2HexStr(pubKeyVersion));

        return super.toBytes();
    }

    @Override
    protected void processResponseData() {
        if (setPubKeyVersionListener != null) {
            setPubKeyVersionListener.onSetPubKeyVersionSucc();
        }
    }
}
