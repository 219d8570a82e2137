/*
 * Sends FF10 with P1 1 to authenticate an M1 sector. Before the base class serializes the command,
 * the key, sector number and key type from authModel are put into the TLV map.
 */
package com.landicorp.mpos.m1card;

import com.landicorp.mpos.commonClass.M1CardAuthModel;
import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;

/**
 * M1卡扇区认证
 */
public class M1CardAuth extends BaseCommandCell {

	public M1CardAuth(){
		super("FF10");
		ucP1 = 1;
		ucP2 = 0;
	}


	public BasicReaderListeners.AuthM1CardListener authM1CardListener=null;
	public M1CardAuthModel authModel=null;

	@Override
	public byte[] toBytes() {
		// authModel must be set before toBytes is called; sector 10 formats as 0a.
		map.put("DF34", authModel.getCardCrypt());
		map.put("DF35", String.format("%02x", authModel.getSectorNo()));
		// CRYPT_A sends 00 and any other type sends 01.
		if(authModel.getCyptType().compareTo(BasicReaderListeners.CryptType.CRYPT_A)==0)
			map.put("DF36", "00");
		else
			map.put("DF36", "01");
		return super.toBytes();
	}

	@Override
	protected void processResponseData() {
		if(authM1CardListener!=null)
			authM1CardListener.onAuthM1CardSucc();
	}


}
