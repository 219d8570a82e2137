/*
 * Builds the FF10 command with P1 0 to activate an M1 card. It then decodes the reader's TLV reply
 * into card type, UID and ATS as hex strings and hands them to the registered listener.
 */
package com.landicorp.mpos.m1card;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.mpos.readerBase.basicCommand.BERTLV;
import com.landicorp.robert.comm.util.StringUtil;

import java.util.Hashtable;

/**
 * 激活M1卡
 */
public class M1CardActive extends BaseCommandCell {

	public M1CardActive(){
		super("FF10");
		ucP1 = 0x00;
		ucP2 = 0x00;
	}

	public BasicReaderListeners.ActiveM1CardListener activeM1Listener=null;

	@Override
	protected void processResponseData() {
		Hashtable<String, BERTLV> hashtable = parseRespDataToMap();
		// tag_DF30 卡片类型
		BERTLV tag_DF30 = hashtable.get("DF30");
		// A missing tag leaves its value as an empty string, so the listener is still called with
		// all three arguments.
		String cardType = "";
		if(tag_DF30!=null)
		cardType = StringUtil.byte2HexStr(tag_DF30.getValueBytes());

		// tag_DF31 UID
		BERTLV tag_DF31 = hashtable.get("DF31");
		String uid="";
		if(tag_DF31!=null){
			uid = StringUtil.byte2HexStr(tag_DF31.getValueBytes());
		}
		// tag_DF32 ATS
		BERTLV tag_DF32 = hashtable.get("DF32");
		String ats = "";
		if(tag_DF32!=null){
		ats= StringUtil.byte2HexStr(tag_DF32.getValueBytes());
		}
		if(activeM1Listener!=null)
		activeM1Listener.onActiveM1CardSucc(cardType,uid,ats);
	}


}
