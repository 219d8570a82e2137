/*
 * Stores the raw card-status bytes of a successful reply. An empty reply still keeps the array but
 * marks Status ERROR, while a nonzero result code leaves state null and Status OK.
 */
package com.melvelia.mposbasesdk.dqentity;

import com.melvelia.mposbasesdk.utils.ParseRespondCode;

import java.io.Serializable;

/**
 * IC卡返回的状态
 */
public class ICCardState extends Status implements Serializable{
	private byte[] state;
	private int stateCommand;
	
	public ICCardState(byte[] state,byte[] stateCommand) {
		super(Status.OK);
		this.stateCommand = ParseRespondCode.isRespondSuccess(stateCommand, state);
		if(this.stateCommand != 0){
			return;
		}
		if (state.length == 0){
			setStatus(Status.ERROR);
		}
		this.state = state;
	}

	public byte[] getState() {
		return state;
	}

	public int getStateCommand() {
		return stateCommand;
	}

	
}
