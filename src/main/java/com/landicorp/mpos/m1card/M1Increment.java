/*
 * Sends FF10 with P1 4 to add a value to an M1 block, then signals success to the listener when a
 * reply is processed.
 */
package com.landicorp.mpos.m1card;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;

/**
 * M1卡加区块内的值
 */
public class M1Increment extends BaseCommandCell {

	public M1Increment(){
		super("FF10");
		ucP1 = 4;
		ucP2 = 0;
	}

	/** 区块 */
	public int blockNo;
	/** 数据 */
	public int data;

	public BasicReaderListeners.AddDataToM1CardListener addDataM1CardListener=null;

	@Override
	public byte[] toBytes() {
		map.put("DF37", String.format("%02X", blockNo));
		// The amount is sent as eight uppercase hex digits, so 255 gives 000000FF and -1 gives
		// FFFFFFFF.
		map.put("DF39", String.format("%08X", data));
		return super.toBytes();
	}

	@Override
	protected void processResponseData() {
		if(addDataM1CardListener!=null)
			addDataM1CardListener.onAddDataToM1CardSucc();
	}


}
