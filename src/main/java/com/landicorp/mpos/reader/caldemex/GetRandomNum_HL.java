/*
 * Builds a reader command with the code string FF8A, P1 set to 8 and P2 set to 0. It adds optional
 * TLV entries before serialisation and hands the FF40 value from the response to the listener,
 * converted with byte2HexStr.
 */
package com.landicorp.mpos.reader.caldemex;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.mpos.readerBase.basicCommand.BERTLV;
import com.landicorp.robert.comm.util.StringUtil;

//FF8A指令：获取随机数
public class GetRandomNum_HL extends BaseCommandCell {

    public byte[] orderId = null;
    public byte[] randomNum = null;
    public BasicReaderListeners.GetRandomCodeListener getRandomCodeListener = null;

    public GetRandomNum_HL() {
        super("FF8A");
        this.ucP1 = (byte) 8;
        this.ucP2 = (byte) 0;

    }

    @Override
    public byte[] toBytes() {

        // The entries go into the inherited map before super.toBytes() runs, so they become part
        // of the serialised command. A null or empty array leaves its tag out.
        if (orderId != null)
            if (orderId.length > 0)
                map.put("FF33", StringUtil.byte2HexStr(orderId));
        if (randomNum != null)
            if (randomNum.length > 0)
                map.put("FF40", StringUtil.byte2HexStr(randomNum));

        return super.toBytes();
    }

    @Override
    protected void processResponseData() {

        // If the response has no FF40 entry, the success callback still fires, with null.
        BERTLV tlv = (BERTLV) parseRespDataToMap().get("FF40");
        String randomCodeStr = null;
        if (tlv != null) {
            randomCodeStr = StringUtil.byte2HexStr(tlv.getValueBytes());
        }
        if (getRandomCodeListener != null) {
            getRandomCodeListener.onGetRandomCodeSucc(randomCodeStr);
        }
    }
}
