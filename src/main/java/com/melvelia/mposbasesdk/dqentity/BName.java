/*
 * Keeps only the result code that ParseRespondCode derives from the code bytes and the reply; the
 * reply content itself is not stored.
 */
package com.melvelia.mposbasesdk.dqentity;

import com.melvelia.mposbasesdk.utils.ParseRespondCode;

import java.io.Serializable;

/**
* 获取蓝牙名称
*/
public class BName implements Serializable
{
	private int stateCommand;
	
	public BName(byte[] data, byte[] stateCommand)
	{
		this.stateCommand = ParseRespondCode.isRespondSuccess(stateCommand, data);
	}

	public int getStateCommand() {
		return stateCommand;
	}

}
