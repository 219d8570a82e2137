/*
 * Parses an APDU reply with the same layout as ApduResult (state byte, two-byte length, payload)
 * but carries no Status. A nonzero result code or a reply under three bytes leaves respondData
 * null and state 0.
 */
package com.melvelia.mposbasesdk.dqentity;

import com.melvelia.mposbasesdk.utils.ByteUtils;
import com.melvelia.mposbasesdk.utils.ParseRespondCode;

/**
* 身份证发送apdu指令返回
*/
public class IDCardApduResult {
	private int state;
	private byte[] respondData;
	private int stateCommand;

	public IDCardApduResult(byte[] response, byte[] stateCommand) {
		this.stateCommand = ParseRespondCode.isRespondSuccess(stateCommand, response);
		if(this.stateCommand != 0 || response.length < 3){
			return;
		}
		state = response[0];
		int lens = ByteUtils.byte2int(response[1], response[2]);
		// The payload is capped at what follows the header, so a declared length of 300 with 40
		// trailing bytes copies 40.
		respondData = new byte[Math.min(lens, response.length - 3)];
		System.arraycopy(response, 3, respondData, 0, Math.min(lens, response.length - 3));
	}

	public byte[] getRespondData() {
		return respondData;
	}

	public int getState() {
		return state;
	}

	public int getStateCommand() {
		return stateCommand;
	}

	public void setRespondData(byte[] respondData) {
		this.respondData = respondData;
	}

	public void setState(int state) {
		this.state = state;
	}
}
