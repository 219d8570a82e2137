/*
 * Records the result code of a close request. Any negative code from ParseRespondCode is rewritten
 * to 0 so it reads as success, and positive codes pass through unchanged.
 */
package com.melvelia.mposbasesdk.dqentity;

import com.melvelia.mposbasesdk.utils.ParseRespondCode;

import java.io.Serializable;

public class CloseDevice implements Serializable {
	private int stateCommand;
	public CloseDevice(byte[] data, byte[] code) {
		this.stateCommand = ParseRespondCode.isRespondSuccess(code, data);
		/**
		 *  返回负值时视为执行成功
		 */
		if(stateCommand != 0){
			if(stateCommand < 0){
				stateCommand = 0;
			}
		}
	}
	public int getStateCommand(){
		return stateCommand;
	}

}
