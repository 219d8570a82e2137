/*
 * Sets the terminal's date and time with command FF00 (P1 3, P2 1). The date-time string's bytes
 * are sent as a raw payload instead of a tagged field, and an optional listener is notified on
 * reply.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.robert.comm.util.StringUtil;

public class SetDataTime extends BaseCommandCell {

    public BasicReaderListeners.SetDateTimeListener onSetDateTimeListener = null;

    public String dateTime = null;

//    设置终端日期时间
//命令字：FF00
//参数体内容：
//P1=3 (1 字节)
//P2=1 (1 字节)
//日期时间作为原始数据发送
    public SetDataTime() {
        super("FF00");
        ucP1 = 0x03;
        ucP2 = 0x01;
    }

    @Override
    public byte[] toBytes() {

        // dateTime is dereferenced here, so it must be non-null. getBytes() uses the platform
        // default charset.
        map.put("RAW_SEND_DATA", StringUtil.byte2HexStr(dateTime.getBytes()));

        return super.toBytes();
    }

    @Override
    protected void processResponseData() {

        if (onSetDateTimeListener != null) {
            onSetDateTimeListener.onSetDateTimeSucc();
        }

    }
}
