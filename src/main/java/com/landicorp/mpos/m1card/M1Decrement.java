/*
 * Sends FF10 with P1 5 to subtract a value from an M1 block, then signals success to the listener
 * when a reply is processed.
 */
package com.landicorp.mpos.m1card;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;

/**
 * M1卡减区块内的值
 */
public class M1Decrement extends BaseCommandCell {

	public M1Decrement(){
		super("FF10");
		ucP1 = 5;
		ucP2 = 0;
	}

	/** 区块 */
	public int blockNo;
	/** 数据 */
	public int data;

	public BasicReaderListeners.SubDataFromM1CardListener subDataM1CardListener=null;

	@Override
	public byte[] toBytes() {
		map.put("DF37", String.format("%02X", blockNo));
		// The amount is sent as eight uppercase hex digits, so 100 gives 00000064 and -1 gives
		// FFFFFFFF.
		map.put("DF39", String.format("%08X", data));
		return super.toBytes();
	}

	@Override
	protected void processResponseData() {
		if(subDataM1CardListener!=null)
			subDataM1CardListener.onSubDataFromM1CardSucc();
	}

}
