/*
 * Keeps only the result code that ParseRespondCode computes from the code bytes and the reply; the
 * reply body is ignored.
 */
package com.melvelia.mposbasesdk.dqentity;

import com.melvelia.mposbasesdk.utils.ParseRespondCode;

import java.io.Serializable;

/**
 * reset
 */
public class MposReset implements Serializable
{
	private int stateCommand;
	public MposReset(byte[] data, byte[] stateCommand)
	{
		this.stateCommand = ParseRespondCode.isRespondSuccess(stateCommand, data);
	}
	public int getStateCommand(){
		return stateCommand;
	}
}
