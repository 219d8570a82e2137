/*
 * Keeps only the result code that ParseRespondCode derives from the code bytes and the reply; the
 * reply bytes themselves are not stored.
 */
package com.melvelia.mposbasesdk.dqentity;

import com.melvelia.mposbasesdk.utils.ParseRespondCode;

import java.io.Serializable;

/**
 * 获取二维码
 */
public class DevQrcode implements Serializable
{
	private int stateCommand;
	
	public DevQrcode(byte[] data, byte[] stateCommand)
	{
		this.stateCommand = ParseRespondCode.isRespondSuccess(stateCommand, data);
	}

	public int getStateCommand() {
		return stateCommand;
	}

}
