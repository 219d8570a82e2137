/*
 * Switches the reader into firmware update mode by sending a fixed byte frame that bypasses the
 * tag-map encoding. Any response then triggers enterFirmwareUpdateModeListener, with no check of
 * its contents.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.robert.comm.util.StringUtil;

public class EnterUpdateMode extends BaseCommandCell {

    public BasicReaderListeners.EnterFirmwareUpdateModeListener enterFirmwareUpdateModeListener=null;

    public EnterUpdateMode() {
        // P1 and P2 are not set, because toBytes returns the fixed frame directly and never
        // consults the base fields.
        super("FFFF");
    }

    @Override
    public byte[] toBytes() {
        // fixed raw frame, sent as-is instead of the usual TLV encoding
        String s = "f600075344dd5aa500ffca03";
        byte[] data = StringUtil.hexStr2Bytes(s);
        return data;
    }

    @Override
    protected void processResponseData() {
        if(enterFirmwareUpdateModeListener!=null){
            enterFirmwareUpdateModeListener.onEnterFirmwareUpdateModeSucc();
        }

    }
}
