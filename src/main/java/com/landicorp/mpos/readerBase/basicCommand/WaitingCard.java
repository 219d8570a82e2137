/*
 * Builds the FF01 command that waits for a card. It sends the timeout, the amount, optional
 * display text and the accepted card kinds, and reports which kind the reader found. The instance
 * registers itself as its own progress listener, so progress messages are passed on to
 * waitingCardListener.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.mpos.readerBase.OnProgressMsgListener;
import com.landicorp.robert.comm.util.StringUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Hashtable;

public class WaitingCard extends BaseCommandCell implements OnProgressMsgListener {

	public int readcardTimeout; // 刷卡超时时间
	public String amount; // 交易金额
	public String displayData; // 待显示数据
	public BasicReaderListeners.WaitCardType type; // 等待卡的类型 IC/MAG/RF
	

	public BasicReaderListeners.WaitingCardListener waitingCardListener = null;

	// 构造
	public WaitingCard() {
		super("FF01");

		ucP1 = 0x01;
		ucP2 = 0x00;
		setOnProgressMsgListener(this);
	}

	@Override
	public byte[] toBytes() {
		// Only the low byte of readcardTimeout is sent: 30 becomes "1E" and 300 becomes "2C".
		map.put("FF06", String.format("%02X",
				(byte) (this.readcardTimeout & 0xFF)));
		map.put("9F02", this.amount); // FF15也能用
		map.put("FF15", this.amount);
		if(null != displayData)
		{
			ByteArrayOutputStream bOutputStream = new ByteArrayOutputStream();
			MPosScreenLine mPosScreenLine = new MPosScreenLine(1,MPosScreenLine.AlignPosition.MID,displayData);
			try {
				bOutputStream.write(mPosScreenLine.toBytesArray());
			} catch (IOException e) {
				e.printStackTrace();
			}
			map.put("FF15", StringUtil.byte2HexStr(bOutputStream.toByteArray()));
		}
		// A null or unmatched type keeps -1, which %02x sends as lower-case "ff"; the
		// three-interface type maps to 7.
		int typeValue = -1;
		if(type == BasicReaderListeners.WaitCardType.MAGNETIC_CARD)
		{
			typeValue = 1;
		}else if (type == BasicReaderListeners.WaitCardType.IC_CARD) {
			typeValue = 2;
		}else if(type ==	BasicReaderListeners.WaitCardType.MAGNETIC_IC_CARD)
		{
			typeValue = 3;
		}else if(type == BasicReaderListeners.WaitCardType.RF_CARD)
		{
			typeValue = 4;
		}else if(type == BasicReaderListeners.WaitCardType.MAGNETIC_IC_CARD_RFCARD) {
			typeValue = 7;
		}
		map.put("FF4E", String.format("%02x", (byte)typeValue));
		return super.toBytes();
	}

	@Override
	protected void processResponseData() {

		Hashtable<String, BERTLV> tmpMap = this.parseRespDataToMap();
		BERTLV ff4e = tmpMap.get("FF4E");

		// These error paths call waitingCardListener without a null check, so it must be set
		// before a reply is processed.
		if (ff4e == null) {
			this.waitingCardListener.onError(0XFFFE, "解析终端应答数据错");
			return;
		}
		if (ff4e.getLength() != 1) {
			this.waitingCardListener.onError(0XFFFE, "解析终端应答数据错");
			return;
		}

		byte[] tmp = ff4e.getValueBytes();
		BasicReaderListeners.CardType resultCardType = BasicReaderListeners.CardType.MAGNETIC_CARD;

		// Only 1, 2 and 4 are accepted. The combined request codes 3 and 7 are reported as a parse
		// error.
		if (tmp[0] == 2) {
			resultCardType = BasicReaderListeners.CardType.IC_CARD;
		} else if (tmp[0] == 1) {
			resultCardType = BasicReaderListeners.CardType.MAGNETIC_CARD;
		} else if (tmp[0] == 4) {
			resultCardType = BasicReaderListeners.CardType.RF_CARD;
		} else {
			this.waitingCardListener.onError(0XFFFE, "解析终端应答数据错");
			return;
		}

		if (this.waitingCardListener != null) {
			this.waitingCardListener.onWaitingCardSucc(resultCardType);
		}

	}

	@Override
	public void onProgressMsg(int progress, String msg) {
		if(waitingCardListener != null)
		{
			waitingCardListener.onProgressMsg(msg);
		}
		
	}

}
