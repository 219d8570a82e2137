/*
 * Builds the FF02 card-power command with P1 fixed to 0 and the card slot as P2, then tells an
 * optional listener once the reader replies.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;

public class PowerDownCard extends BaseCommandCell {

    public byte cardSlot;
    public BasicReaderListeners.PowerDownICCardListener powerDownICCardListener = null;

    //下电
//命令字：FF02
//参数体内容：
//P1=0 (下电)(1 字节)
//P2：卡槽号 (1 字节)
    public PowerDownCard() {
        super("FF02");
        ucP1 = 0;
    }


    @Override
    public byte[] toBytes() {
        // cardSlot is copied into P2 at serialization rather than in the constructor, so the slot
        // may be set any time before toBytes runs.
        ucP2 = cardSlot;
        return super.toBytes();
    }

    @Override
    protected void processResponseData() {
        if (powerDownICCardListener != null) {
            powerDownICCardListener.onPowerDownICCardSucc();
        }

    }
}
