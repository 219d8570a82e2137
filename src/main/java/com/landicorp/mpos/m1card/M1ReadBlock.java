/*
 * Sends FF10 with P1 2 to read one M1 block, whose number goes in DF37. The block bytes from tag
 * DF38 of the reply are passed to the listener as a hex string.
 */
package com.landicorp.mpos.m1card;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.mpos.readerBase.basicCommand.BERTLV;
import com.landicorp.robert.comm.util.StringUtil;

import java.util.Hashtable;

/**
 * 读取M1卡区块内的数据
 */
public class M1ReadBlock extends BaseCommandCell {

	public M1ReadBlock(){
		super("FF10");
		ucP1 = 2;
		ucP2 = 0;
	}

	/** 区块 */
	public int blockNo;

	public BasicReaderListeners.ReadM1CardDataListener readM1CardDataListener=null;

	@Override
	public byte[] toBytes() {
		map.put("DF37", String.format("%02X", blockNo));
		return super.toBytes();
	}

	@Override
	protected void processResponseData() {
		Hashtable<String, BERTLV> hashtable = parseRespDataToMap();
		// tag_DF38 区块数据
		BERTLV tag_DF38 = hashtable.get("DF38");
		// If DF38 is absent, the listener receives an empty string rather than null.
		String blockData="";
		if(tag_DF38!=null)
			blockData = StringUtil.byte2HexStr(tag_DF38.getValueBytes());
		if(readM1CardDataListener!=null)
			readM1CardDataListener.onReadM1CardDataSucc(blockData);
	}

}
