/*
 * Holds the card-source type taken from the first byte of a successful reply, together with the
 * device result code.
 */
package com.melvelia.mposbasesdk.dqentity;

import com.melvelia.mposbasesdk.utils.ParseRespondCode;

import java.io.Serializable;

/** 
* 刷卡设备类型查询
*/
public class CardTypeInfo implements Serializable{
	private int cardType;
	private int stateCommand;

	/**
	 * Copies only cardType; stateCommand stays 0.
	 */
	public CardTypeInfo(CardTypeInfo cardTypeInfo) {
		cardType = cardTypeInfo.getCardType();
	}

	public CardTypeInfo(byte[] data, byte[] stateCommand) {
		this.stateCommand = ParseRespondCode.isRespondSuccess(stateCommand, data);
		if(this.stateCommand != 0){
			return;
		}
		// An empty successful reply leaves cardType at 0. A first byte of 0x80 or above is stored
		// as a negative int.
		if (data.length > 0) {
			cardType = data[0];
		}

	}

	public int getCardType() {
		return cardType;
	}
	
	public int getStateCommand(){
		return stateCommand;
	}

	public void setCardType(int cardType) {
		this.cardType = cardType;
	}

}
