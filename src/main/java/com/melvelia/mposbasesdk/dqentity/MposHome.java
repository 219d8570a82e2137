/*
 * Keeps only the result code that ParseRespondCode computes from the code bytes and the reply; the
 * reply body is ignored.
 */
package com.melvelia.mposbasesdk.dqentity;

import com.melvelia.mposbasesdk.utils.ParseRespondCode;

import java.io.Serializable;

/**
* InitHome
*/
public class MposHome implements Serializable
{
	private int stateCommand;
	public MposHome(byte[] data, byte[] stateCommand)
	{
		this.stateCommand = ParseRespondCode.isRespondSuccess(stateCommand, data);
	}
	public int getStateCommand(){
		return stateCommand;
	}
}
