/*
 * Forwards a raw APDU to the card in the given slot with command FF03 (P1 1). The card's reply
 * bytes from tag FF4D go back through an optional listener.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.robert.comm.util.StringUtil;

import java.util.Hashtable;

public class SendApdu2Card extends BaseCommandCell {


    public byte cardSlot;
    public byte[] apdu;
    public BasicReaderListeners.SendAPDUListener sendAPDUListener = null;

//apdu指令发送到卡片
//命令字：FF03
//参数体内容：
//P1=1（发送apdu指令到卡）(1 字节)
//P2：卡槽号 (1 字节)
    public SendApdu2Card() {
        super("FF03");
        ucP1 = 1;
    }


    @Override
    public byte[] toBytes() {
        ucP2 = cardSlot;
//        FF4C APDU指令 conditional
        if (apdu != null && apdu.length > 0) {
            map.put("FF4C", StringUtil.byte2HexStr(apdu));
        }
        return super.toBytes();
    }

    @Override
    protected void processResponseData() {

        Hashtable<String, BERTLV> tlvMap = parseRespDataToMap();
        BERTLV apduRespTlv = tlvMap.get("FF4D");
        // A reply without FF4D still counts as success, and the listener is handed null.
        byte[] apduResp = apduRespTlv != null ? apduRespTlv.getValueBytes() : null;

        if (sendAPDUListener != null) {
            sendAPDUListener.onSendAPDUSucc(apduResp);
        }

    }
}
