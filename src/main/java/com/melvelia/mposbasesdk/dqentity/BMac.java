package com.melvelia.mposbasesdk.dqentity;

import com.melvelia.mposbasesdk.utils.ParseRespondCode;

import java.io.Serializable;

/**
 * The reader's reply to setting its Bluetooth MAC address: only the parsed status is kept.
 */
public class BMac implements Serializable {
	private int stateCommand;

	public BMac(byte[] data, byte[] stateCommand) {
		this.stateCommand = ParseRespondCode.isRespondSuccess(stateCommand, data);
	}

	public int getStateCommand() {
		return stateCommand;
	}
}
