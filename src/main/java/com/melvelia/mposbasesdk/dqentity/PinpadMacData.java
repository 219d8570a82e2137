/*
 * Splits a successful MAC reply into a type byte, a MAC and trailing random bytes. Types 5 and
 * 0x0a carry an 8-byte MAC, and every other type carries 4.
 */
package com.melvelia.mposbasesdk.dqentity;

import com.melvelia.mposbasesdk.utils.ParseRespondCode;

import java.io.Serializable;

/**
* macdata
*/
public class PinpadMacData implements Serializable {
	private int type;
	private byte[] macdata;
	private byte[] macRandom;
	private int stateCommand;
	public PinpadMacData(byte[] response, byte[] stateCommand) {
		this.stateCommand = ParseRespondCode.isRespondSuccess(stateCommand, response);
		if(this.stateCommand != 0){
			return;
		}
		if (response == null || response.length == 0)
			return;
		if(response.length <=0)
			return;
		// type is the signed reply byte, so values of 0x80 and above become negative and take the
		// 4-byte path.
		this.type =response[0];
		// 类型5和0x0a的MAC为8字节，其余为4字节
		if ((type == 5) || (type == 0x0a))
		{

			macdata = new byte[8];
			// The reply must hold at least 9 bytes here, and at least 5 in the other branch, or
			// arraycopy throws.
			System.arraycopy(response, 1, macdata, 0, 8);
			// Bytes after the MAC become macRandom, so a 17-byte reply gives 8 random bytes. When
			// nothing follows, macRandom is an empty array rather than null.
			if (response.length > 9)
			{
				macRandom = new byte[response.length - 9];
				System.arraycopy(response, 9, macRandom, 0, response.length - 9);
			}
			else
			{
				macRandom = new byte[0];
			}
		}
		else {

			macdata = new byte[4];
			System.arraycopy(response, 1, macdata, 0, 4);
			if (response.length > 5)
			{
				macRandom = new byte[response.length - 5];
				System.arraycopy(response, 5, macRandom, 0, response.length - 5);
			}
			else
			{
				macRandom = new byte[0];
			}

		}
	}

	public byte[] getMacData() {
		return macdata;
	}

	public int getStateCommand() {
		return stateCommand;
	}

	public int getType() {
		return type;
	}


	public byte[] getmacRandom() {
		return macRandom;
	}

}
