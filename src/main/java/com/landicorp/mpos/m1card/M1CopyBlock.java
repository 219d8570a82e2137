/*
 * Sends FF10 with P1 6 to copy an M1 block to another block. The source goes in DF37 and the
 * target in DF39, and a reply only triggers the listener's success callback.
 */
package com.landicorp.mpos.m1card;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;

/**
 * 拷贝M1卡区块
 */
public class M1CopyBlock extends BaseCommandCell {

	public M1CopyBlock(){
		super("FF10");
		ucP1 = 6;
		ucP2 = 0;
	}

	/** 源区块 */
	public int fromBlockNo;
	/** 目标区块 */
	public int toBlockNO;

	public BasicReaderListeners.CopyDataFromM1CardListener copyDataFromM1CardListener=null;

	@Override
	public byte[] toBytes() {
		// Block numbers become two uppercase hex digits, so 12 gives 0C.
		map.put("DF37", String.format("%02X", fromBlockNo));
		map.put("DF39", String.format("%02X", toBlockNO));
		return super.toBytes();
	}

	@Override
	protected void processResponseData() {
		if(copyDataFromM1CardListener!=null)
			copyDataFromM1CardListener.onCopyDataFromM1CardSucc();
	}


}
