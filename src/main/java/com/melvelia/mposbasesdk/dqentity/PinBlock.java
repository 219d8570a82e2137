/*
 * Parses a successful PIN-entry reply laid out as a type byte, an unsigned length byte, the PIN
 * block, then any remaining bytes kept as pinRandom. A nonzero result code or a null or empty
 * reply leaves every field at its default.
 */
package com.melvelia.mposbasesdk.dqentity;

import com.melvelia.mposbasesdk.utils.ParseRespondCode;

import java.io.Serializable;

/**
* pinpad返回pinblock
*/
public class PinBlock implements Serializable {
	private int pinblocklen;
	private byte[] pinblockdata;
	private byte[] pinRandom;
	private int type;
	private int stateCommand;
	public PinBlock(byte[] response, byte[] stateCommand) {

		this.stateCommand = ParseRespondCode.isRespondSuccess(stateCommand, response);
		if(this.stateCommand != 0){
			return;
		}
		if (response == null)
			return;
		if (response.length <= 0)
			return;
		// A one-byte reply means no PIN block: the length is 0, the block is an empty array, and
		// type stays 0.
		if(response.length == 1) {
			this.pinblocklen = 0x00;
			pinblockdata = new byte[0];
			return;
		}else{
			byte[] typeByte = new byte[1];
			System.arraycopy(response, 0, typeByte, 0, 1);
			type = typeByte[0];
			// Example: a 14-byte reply with length byte 8 gives 8 block bytes and 4 random bytes.
			// A length byte larger than what follows is capped, leaving pinRandom null.
			this.pinblocklen = Math.min(0xff & response[1], response.length - 2);
			pinblockdata = new byte[pinblocklen];
			System.arraycopy(response, 2, pinblockdata, 0, pinblocklen);
			int pinRandomLen = response.length - 2 - pinblocklen;
			if (pinRandomLen > 0) {
				pinRandom = new byte[pinRandomLen];
				System.arraycopy(response, 2 + pinblocklen, pinRandom, 0,
						pinRandomLen);
			}

		}


	}

	public byte[] getPinRandom() {
		return pinRandom;
	}
	
	public int getStateCommand(){
		return stateCommand;
	}

	public int getType() {
		return type;
	}
	public byte[] getpinblockdata(){
		return pinblockdata;
	}
	public int getpinblocklen(){
		return pinblocklen;
	}
}
