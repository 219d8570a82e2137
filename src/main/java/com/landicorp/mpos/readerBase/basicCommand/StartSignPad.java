/*
 * Builds the FF11 command that opens the signature pad. It sends the timeout in FF06 and the
 * hex-encoded attribute code in FF34, then passes the FF35 image bytes from the reply to
 * getSignImageListener.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.robert.comm.util.StringUtil;

import java.util.Hashtable;

public class StartSignPad extends BaseCommandCell {

	public Byte timeOut;
	public byte[] attributeCode;

	public BasicReaderListeners.GetSignImageListener getSignImageListener = null;

	// 构造
	public StartSignPad() {
		super("FF11");

		ucP1 = 0x00;
		ucP2 = 0x00;
	}

	@Override
	public byte[] toBytes() {

		// The timeout is sent as two hex digits, so 60 goes out as "3C".
		map.put("FF06", String.format("%02X", timeOut));
		map.put("FF34", StringUtil.byte2HexStr(attributeCode));

		return super.toBytes();
	}


	@Override
	protected void processResponseData() {

		Hashtable<String, BERTLV> temparr = this.parseRespDataToMap();
		BERTLV ff35 = temparr.get("FF35");
		byte[] imageData = null;

		if (ff35 != null) {
			// imageData stays null when FF35 is absent, and the listener is still called.
			imageData = ff35.getValueBytes();
		}

		if (this.getSignImageListener != null) {
			this.getSignImageListener.onGetSignImageSucc(imageData);
		}
	}
}
