/*
 * Reads a serial number from a successful reply laid out as one unsigned length byte followed by
 * ASCII characters.
 */
package com.melvelia.mposbasesdk.dqentity;

import com.melvelia.mposbasesdk.utils.ByteUtils;
import com.melvelia.mposbasesdk.utils.ParseRespondCode;

import java.io.Serializable;

/**
* 获取SN号
*/
public class GetSNResult implements Serializable{
	private String SN;
	private int stateCommand;
	public GetSNResult(byte[] response, byte[] stateCommand) {
		this.stateCommand = ParseRespondCode.isRespondSuccess(stateCommand, response);
		if(this.stateCommand != 0){
			return;
		}
		if (response == null || response.length == 0)
			return;
		// The length is capped at the bytes present, so a declared 0x10 with 12 following bytes
		// yields a 12-character SN.
		int lensn = Math.min(response[0] & 0xff, response.length - 1);// 获得sn的长度
		byte[] snb = new byte[lensn];
		System.arraycopy(response, 1, snb, 0, lensn);
		SN = ByteUtils.asciiByteArray2String(snb);

	}

	public String getSN() {
		return SN;
	}

	public int getStateCommand() {
		return stateCommand;
	}

	
}
