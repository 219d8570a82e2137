/*
 * Requests a random value from the reader. toBytes adds inputParam as hex tag FF40 when it is
 * non-empty, and processResponseData passes the FF40 bytes of the reply, as hex text, to
 * getRandomCodeListener.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.robert.comm.util.StringUtil;

public class GetRandomNum extends BaseCommandCell {

    public byte[] inputParam=null;

    public BasicReaderListeners.GetRandomCodeListener getRandomCodeListener=null;

    public GetRandomNum() {
        super("FF8A");
        ucP1 = (byte) 0x08;
        ucP2 = (byte) 0x00;
    }

    @Override
    public byte[] toBytes() {
        // A null or zero-length inputParam leaves FF40 out of the request entirely, rather than
        // sending an empty tag.
        if(inputParam!=null&&inputParam.length>0) {
            map.put("FF40", StringUtil.byte2HexStr(inputParam));
        }
        return super.toBytes();
    }

    @Override
    protected void processResponseData() {
        BERTLV bertlvRandomNumber=parseRespDataToMap().get("FF40");
        String strRandomNumber=null;
        // A missing FF40 in the reply means the listener receives null.
        if(bertlvRandomNumber!=null){
            strRandomNumber=StringUtil.byte2HexStr(bertlvRandomNumber.getValueBytes());
        }
        if(getRandomCodeListener!=null){
            getRandomCodeListener.onGetRandomCodeSucc(strRandomNumber);
        }
    }
}
