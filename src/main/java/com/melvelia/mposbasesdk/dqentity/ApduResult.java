/*
 * Parses a card-reader APDU reply into a status, a leading state byte and a payload. The device
 * result code from ParseRespondCode is checked first. Only when that code is 0 does the
 * constructor read the body, laid out as a state byte, a two-byte length, then the data. It marks
 * the inherited Status as ERROR when the body is too short for that layout.
 */
package com.melvelia.mposbasesdk.dqentity;

import com.melvelia.mposbasesdk.utils.ByteUtils;
import com.melvelia.mposbasesdk.utils.ParseRespondCode;

import java.io.Serializable;

/**
* 发送apdu指令返回
*/
public class ApduResult extends Status implements Serializable{
	private int state;
	private byte[] respondData;
	private int stateCommand;

	public ApduResult(){}

	/**
	 * ApduResult
	 * @param response 返回数据
	 * @param stateCommand 指令执行状态
	 */
	public ApduResult(byte[] response, byte[] stateCommand) {
		super(Status.OK);
		// A nonzero code returns at once: Status stays OK, state stays 0 and respondData stays
		// null, so callers must check getStateCommand before trusting them.
		this.stateCommand = ParseRespondCode.isRespondSuccess(stateCommand, response);
		if(this.stateCommand != 0){
			return;
		}
		if(response.length == 0){
			setStatus(Status.ERROR);
			return;
		}
		state = response[0];
		// 状态为3且没有后续数据时视为出错
		if (state == 3 && response.length == 1){
			setStatus(Status.ERROR);
			return;
		}
		if (response.length < 3){
			setStatus(Status.ERROR);
			return;
		}
		int lens = ByteUtils.byte2int(response[1], response[2]);
		// The copy is capped at the bytes actually present, so a declared length of 10 with only 5
		// bytes after the header yields 5 bytes.
		respondData = new byte[Math.min(lens, response.length - 3)];
		System.arraycopy(response, 3, respondData, 0, Math.min(lens, response.length - 3));
	}
	
	/**
	 * 获取apdu指令返回数据
	 */
	public byte[] getRespondData() {
		return respondData;
	}
	public int getState() {
		return state;
	}
	public int getStateCommand(){
		return stateCommand;
	}
	

	public void setRespondData(byte[] respondData) {
		this.respondData = respondData;
	}

	public void setState(int state) {
		this.state = state;
	}

	
	
}
