/*
 * Parses a card power-on reply into a state byte, an ATR hex string and a card type. When state is
 * 0, the second byte is a BCD length for the ATR that follows, and the byte after the ATR is the
 * card type. For any other state the card type sits at index 2. Lengths are not checked, so
 * replies shorter than this layout throw.
 */
package com.melvelia.mposbasesdk.dqentity;

import com.melvelia.mposbasesdk.utils.ByteUtils;
import com.melvelia.mposbasesdk.utils.ParseRespondCode;

import java.io.Serializable;

public class PowerOnICCardBean implements Serializable{
	private int state;
	/**
	 * Stays an empty string when the result code is nonzero or power-on fails.
	 */
	private String atrData = "";
	private int icCardType;
	private int stateCommand;
	
	public PowerOnICCardBean()
	{
		
	}
	
	public PowerOnICCardBean(byte[] response, byte[] stateCommand)
	{
		this.stateCommand = ParseRespondCode.isRespondSuccess(stateCommand, response);
		if(this.stateCommand != 0){
			return;
		}
		init(response);
	}
	
	private void init(byte[] response)
	{
		state = response[0];

		if (response[0] == 0x00)// 状态返回00，表示上电成功，否则上电失败
		{
			byte[] datastate = new byte[2];
			// A leading zero byte lets the single length byte go through the two-byte BCD decoder.
			datastate[0] = 0x00;
			datastate[1] = response[1];
			int lens = ByteUtils.bcdByteArray2Int(datastate);

			byte[] data = new byte[lens];

			System.arraycopy(response, 2, data, 0, lens);

			atrData = ByteUtils.byteArray2HexString(data);
			// Example: a length byte that decodes to 10 puts the ATR at indexes 2 to 11 and the
			// card type at index 12.
			icCardType = response[2 + lens];
			
		}
		else
		{
			icCardType = response[2];
		}
	}

	public String getAtrData() {
		return atrData;
	}


	public void setAtrData(String atrData) {
		this.atrData = atrData;
	}

	public int getIcCardType() {
		return icCardType;
	}

	public void setIcCardType(int icCardType) {
		this.icCardType = icCardType;
	}

	public int getState() {
		return state;
	}
	public int getStateCommand(){
		return stateCommand;
	}

	public void setState(int state) {
		this.state = state;
	}
}
