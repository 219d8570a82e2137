/*
 * Sends FF10 with P1 3 to write blockData into an M1 block. toBytes places the block number in
 * DF37 and the data as a hex string in DF38, and the reply only triggers the success callback.
 */
package com.landicorp.mpos.m1card;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.robert.comm.util.StringUtil;

/**
 * 向M1卡区块内写数据
 */
public class M1WriteBlock extends BaseCommandCell {

	public M1WriteBlock(){
		super("FF10");
		ucP1 = 3;
		ucP2 = 0;
	}

	/** 区块 */
	public int blockNo;
	public byte[] blockData;

	public BasicReaderListeners.WriteM1CardDataListener writeM1CardDataListener=null;

	@Override
	public byte[] toBytes() {
		map.put("DF37", String.format("%02X", blockNo));
		map.put("DF38", StringUtil.byte2HexStr(blockData));
		return super.toBytes();
	}

	@Override
	protected void processResponseData() {
		if(writeM1CardDataListener!=null)
			writeM1CardDataListener.onWriteM1CardDataSucc();
	}


}
