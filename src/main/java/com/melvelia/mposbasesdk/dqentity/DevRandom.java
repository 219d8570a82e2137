/*
 * Extracts up to eight random bytes from a successful reply and keeps the device result code.
 */
package com.melvelia.mposbasesdk.dqentity;

import com.melvelia.mposbasesdk.utils.ParseRespondCode;

import java.io.Serializable;

/**
* 获取随机数
*/
public class DevRandom implements Serializable{
	private int stateCommand;
	private byte[] randomData;

	public DevRandom(byte[] response, byte[] stateCommand) {
		this.stateCommand = ParseRespondCode.isRespondSuccess(stateCommand, response);
		if(this.stateCommand != 0){
			return;
		}
		if (response.length <= 0)
			return;
		// Replies longer than 8 bytes are truncated and shorter ones are kept whole, so a 5-byte
		// reply yields 5 bytes. An empty reply leaves randomData null.
		randomData = new byte[Math.min(response.length, 8)];
		System.arraycopy(response, 0, randomData, 0, randomData.length); // 此处获取8位随机数
	}


	public byte[] getRandomData() {
		return randomData;
	}

	public int getStateCommand() {
		return stateCommand;
	}

}
