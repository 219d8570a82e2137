/*
 * Records the result code of closing the card reader. A -1 from ParseRespondCode is rewritten to 0
 * so it reads as success, and other nonzero codes are kept.
 */
package com.melvelia.mposbasesdk.dqentity;

import com.melvelia.mposbasesdk.utils.ParseRespondCode;

import java.io.Serializable;

/**
 * 关闭读卡设备
 */
public class CloseCard implements Serializable{
	private int stateCommand;
	
	public CloseCard(byte[] data, byte[] stateCommand)	{
		this.stateCommand = ParseRespondCode.isRespondSuccess(stateCommand, data);
		/**
		 *  返回 -1 时视为执行成功
		 */
		if(this.stateCommand == -1)
		{
			this.stateCommand = 0;
		}
	}

	public int getStateCommand(){
		return  stateCommand;
	}

	
}
