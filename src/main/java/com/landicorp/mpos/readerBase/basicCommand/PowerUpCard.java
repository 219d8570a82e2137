/*
 * Sends the same FF02 command as power-down but with P1 set to 1. It then takes the card's
 * answer-to-reset from the reply and hands it to an optional listener as a hex string.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.robert.comm.util.StringUtil;

import java.util.Hashtable;

public class PowerUpCard  extends BaseCommandCell {

    public byte cardSlot;
    public BasicReaderListeners.PowerUpICCardListener powerUpICCardListener = null;

    //上电
//命令字：FF02
//参数体内容：
//P1=1(上电)(1 字节)
//P2：卡槽号 (1 字节)
    public PowerUpCard() {
        super("FF02");
        ucP1 = 1;
    }


    @Override
    public byte[] toBytes() {
        // P2 is filled from cardSlot only when toBytes runs, so the slot can be set after
        // construction.
        ucP2 = cardSlot;
        return super.toBytes();
    }

    @Override
    protected void processResponseData() {
        Hashtable<String, BERTLV> tlvMap = parseRespDataToMap();
        BERTLV atrTlv = tlvMap.get("FF4F");
        // A reply without tag FF4F still counts as success, and the listener receives a null ATR.
        String atr = atrTlv != null ? StringUtil.byte2HexStr(atrTlv.getValueBytes()) : null;
        if (powerUpICCardListener != null) {
            powerUpICCardListener.onPowerUpICCardSucc(atr);
        }
    }
}
