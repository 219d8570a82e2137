/*
 * Holds a raw card-source byte alongside the values MAG, IC and RF, which are distinct single bits
 * (1, 2, 4).
 */
package com.melvelia.mposbasesdk.dqentity;

import java.io.Serializable;

/**
* 刷卡设备
*/
public class CardType implements Serializable{
	public static final int MAG = 1;
	public static final int IC = 2;
	public static final int RF = 4;
	private byte type;
	public CardType(byte type){
		this.type = type;
	}

	public byte getType() {
		return type;
	}

	
}
