/*
 * Sends FF10 with P1 7 and no TLV data to power down the M1 card; processing the reply only
 * notifies the listener, if one is set.
 */
package com.landicorp.mpos.m1card;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;

/**
 * M1卡下电
 */
public class M1PowerDown extends BaseCommandCell {

	public M1PowerDown(){
		super("FF10");
		ucP1 = 7;
		ucP2 = 0;
	}

	public BasicReaderListeners.PowerOffW1CardListener powerOffW1CardListener=null;

	@Override
	protected void processResponseData() {
		if(powerOffW1CardListener!=null)
			powerOffW1CardListener.onPowerOffW1CardSucc();
	}

}
