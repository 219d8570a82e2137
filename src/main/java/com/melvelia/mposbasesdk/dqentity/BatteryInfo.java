/*
 * Turns a successful battery reply into a voltage. The first two reply bytes are decoded as BCD,
 * left-padded to four digits, and given a decimal point after the first digit.
 */
package com.melvelia.mposbasesdk.dqentity;

import com.melvelia.mposbasesdk.utils.ByteUtils;
import com.melvelia.mposbasesdk.utils.ParseRespondCode;

import java.io.Serializable;

/**
 * 电池电压查询
 */
public class BatteryInfo implements Serializable{
	private int stateCommand;
	private double battery;
	public BatteryInfo(byte[] data, byte[] stateCommand) {
		this.stateCommand = ParseRespondCode.isRespondSuccess(stateCommand, data);
		if(this.stateCommand != 0){
			return;
		}
		byte[] bs = new byte[2];
		// The reply must hold at least two bytes, or arraycopy throws.
		System.arraycopy(data, 0, bs, 0, 2);
		
		String mV = ""+ByteUtils.bcdByteArray2Int(bs);
		switch (mV.length()) {
		case 0:
			mV = "0000";
			break;
		case 1:
			mV = "000"+mV;
			break;
		case 2:
			mV = "00"+mV;
			break;
		case 3:
			mV = "0" +mV;
			break;

		default:
			break;
		}
		StringBuffer stringBuffer = new StringBuffer(mV);
		// Example: a decoded value of 385 is padded to "0385" and becomes 0.385, while 4120
		// becomes 4.12.
		stringBuffer.insert(1, ".");
		
		this.battery = Double.parseDouble(stringBuffer.toString());
	}

	public double getBatttery() {
		return battery;
	}

	public int getStateCommand() {
		return stateCommand;
	}

	public void setmV(double mV) {
		this.battery = mV;
	}

	

}
