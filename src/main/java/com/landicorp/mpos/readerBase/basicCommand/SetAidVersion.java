/*
 * Sends the AID version bytes as tag FF69 under command FF81 with P1 0x0A. Success goes to an
 * optional listener, and the reply content is not inspected.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.robert.comm.util.StringUtil;

/**
 * 设置AID版本号
 * <p>
 * 参数体内容：
 * P1：0A||P2:0
 * FF69   ||AID版本
 */
public class SetAidVersion extends BaseCommandCell {

    public BasicReaderListeners.SetAidVersionListener setAidVersionListener = null;

    public byte[] aidVersion = null;

    public SetAidVersion() {
        super("FF81");
        ucP1 = 0x0A;
        ucP2 = 0x00;
    }

    @Override
    public byte[] toBytes() {

        // The caller sets aidVersion before serialization; each call to toBytes turns its bytes
        // into the FF69 hex value.
        map.put("FF69", StringUtil.byte2HexStr(aidVersion));

        return super.toBytes();
    }

    @Override
    protected void processResponseData() {
        if (setAidVersionListener != null) {
            setAidVersionListener.onSetAidVersionSucc();
        }
    }
}
