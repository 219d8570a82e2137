/*
 * Asks the reader to collect a PIN using the options in mPosInputPinDataIn and hands the resulting
 * PIN block to inputPinListener. toBytes adds one tag per option that is present, so
 * mPosInputPinDataIn must be set before the command is serialised. processResponseData passes on
 * the value of FF07, or null when the reply lacks that tag.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.commonClass.MPosInputPinDataIn;
import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.robert.comm.util.StringUtil;

import java.util.Hashtable;

public class InputPin extends BaseCommandCell {
	public MPosInputPinDataIn mPosInputPinDataIn = null;//输入pin时需要传入的参数
	public BasicReaderListeners.InputPinListener inputPinListener = null;

	public InputPin() {
		super("FF8A");
		this.ucP1 = (byte) 0x03;
		this.ucP2 = (byte) 0x00;
	}

	public byte[] toBytes() {
		this.map.put("FF1C","01");
		if(mPosInputPinDataIn.getFormatPANBlock()!=null){
			this.map.put("FF18",StringUtil.byte2HexStr(mPosInputPinDataIn.getFormatPANBlock()));
		}
		if (mPosInputPinDataIn.getAmount() != null) {
			this.map.put("FF04", StringUtil.byte2HexStr(mPosInputPinDataIn.getAmount()));
		}
		if(mPosInputPinDataIn.getRandom()!= null){
			this.map.put("FF40",StringUtil.byte2HexStr(mPosInputPinDataIn.getRandom()));
		}
		if(mPosInputPinDataIn.getPinKeyIndex() != null){
			// %02x writes the index as at least two lowercase hex digits, e.g. 10 becomes "0a".
			this.map.put("FF42",String.format("%02x", mPosInputPinDataIn.getPinKeyIndex()));
		}
		if (mPosInputPinDataIn.getTimeout() != null) {
			this.map.put("FF05", String.format("%02x", mPosInputPinDataIn.getTimeout()));
		}
		if (mPosInputPinDataIn.getPan() != null) {
			this.map.put("FF03", StringUtil.byte2HexStr(mPosInputPinDataIn.getPan()));
		}

		// The PIN lengths use 0 to mean "not set", so a zero length is never sent.
		if (mPosInputPinDataIn.getMinPinLen() != 0) {
			this.map.put("FF77", String.format("%02x", mPosInputPinDataIn.getMinPinLen()));
		}
		if (mPosInputPinDataIn.getMaxPinLen() != 0) {
			// The maximum length is sent under both FF78 and FF7E with the same value.
			this.map.put("FF78", String.format("%02x", mPosInputPinDataIn.getMaxPinLen()));
			this.map.put("FF7E", String.format("%02x", mPosInputPinDataIn.getMaxPinLen()));
		}
		return super.toBytes();
	}

	@Override
	protected void processResponseData() {
		Hashtable<String, BERTLV> tlvMap = this.parseRespDataToMap();
		byte[] pinBlock=null;
		BERTLV pinBlockTLV = tlvMap.get("FF07");
		if(pinBlockTLV != null)
		{
			pinBlock = pinBlockTLV.getValueBytes();
		}
		if (this.inputPinListener != null) {
			this.inputPinListener.onInputPinSucc(pinBlock);
		}
	}

}
