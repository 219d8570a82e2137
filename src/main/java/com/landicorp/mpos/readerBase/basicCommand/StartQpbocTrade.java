/*
 * Builds the FF81 command that starts a QPBOC trade and decodes the reader's reply. toBytes copies
 * each set field of mPosQPBOCStartTradeParameter into the inherited tag map, then delegates to
 * BaseCommandCell.toBytes. processResponseData maps the one-byte FF71 code to a QpbocStartTrade
 * outcome. It passes that outcome and the card data tags to one of the two result listeners, or
 * reports a failure through onErrorListener.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.robert.comm.util.StringUtil;

import java.util.Hashtable;

public class StartQpbocTrade extends BaseCommandCell {

	/**
	 * Must be assigned before toBytes runs, because every branch there calls its getters without
	 * checking it for null.
	 */
	public MPosQPBOCStartTradeParameter mPosQPBOCStartTradeParameter = null;
	public BasicReaderListeners.QpbocStartListener qpbocStartListener = null;
	public BasicReaderListeners.QpbocStartRandomCodeListener qpbocStartRandomListener = null;

	// 构造
	public StartQpbocTrade() {
		super("FF81");

		ucP1 = (byte) 0x20;
		ucP2 = (byte) 0x00;

	}

	@Override
	public byte[] toBytes() {

		// Each tag is written only when its field is non-null, so an unset field is left out of
		// the request rather than sent empty.
		if (this.mPosQPBOCStartTradeParameter.getUserData() != null) {
			this.map.put("DF03",
					StringUtil.byte2HexStr(this.mPosQPBOCStartTradeParameter
							.getUserData()));
		}

		if (this.mPosQPBOCStartTradeParameter.getTradeType() != null) {
			// The trade type and the online flag become two upper-case hex digits, so 0x31 gives
			// "31". The amounts, date, time and PAN are passed on as the strings the parameter
			// already holds.
			this.map.put("9C", String.format("%02X",
					this.mPosQPBOCStartTradeParameter.getTradeType()));
		}

		if (this.mPosQPBOCStartTradeParameter.getTradeAmount() != null) {
			this.map.put("9F02",
					this.mPosQPBOCStartTradeParameter.getTradeAmount());
		}

		if (this.mPosQPBOCStartTradeParameter.getOtherAmount() != null) {
			this.map.put("9F03",
					this.mPosQPBOCStartTradeParameter.getOtherAmount());
		}

		if (this.mPosQPBOCStartTradeParameter.getDate() != null) {
			this.map.put("9A", this.mPosQPBOCStartTradeParameter.getDate());
		}

		if (this.mPosQPBOCStartTradeParameter.getTime() != null) {
			this.map.put("9F21", this.mPosQPBOCStartTradeParameter.getTime());
		}

		if (this.mPosQPBOCStartTradeParameter.getPan() != null) {
			this.map.put("FF03", this.mPosQPBOCStartTradeParameter.getPan());
		}

		if (this.mPosQPBOCStartTradeParameter.getOnlineFlag() != null) {
			this.map.put("FF49", String.format("%02X",
					this.mPosQPBOCStartTradeParameter.getOnlineFlag()));
		}

		return super.toBytes();
	}

	
	@Override
	protected void processResponseData() {
		Hashtable<String, BERTLV> tlvMap = this.parseRespDataToMap();
		BERTLV ff71 = tlvMap.get("FF71");

		BERTLV ff56 = tlvMap.get("FF56");
		BERTLV PanTlv = tlvMap.get("FF03");
		BERTLV Track2Tlv = tlvMap.get("57");
		BERTLV ff24Tlv = tlvMap.get("FF24");
		BERTLV SeqTlv = tlvMap.get("5F34");
		BERTLV expTlv = tlvMap.get("5F24");

		// The result code must be exactly one byte. A missing FF71, a null value or a longer value
		// goes to the error at the end.
		if (ff71 != null && ff71.getValueBytes() != null
				&& ff71.getValueBytes().length == 1) {

			BasicReaderListeners.QpbocStartTrade result = BasicReaderListeners.QpbocStartTrade.FAILURE;

			// Bytes are signed, so -3 and -1 match 0xFD and 0xFF. Any other value reports error
			// 0xFFFF and returns without calling a result listener.
			if (ff71.getValueBytes()[0] == 0) {
				result = BasicReaderListeners.QpbocStartTrade.OFFLINE_APPROVE;
			} else if (ff71.getValueBytes()[0] == 1) {
				result = BasicReaderListeners.QpbocStartTrade.OFFLINE_REFUSE;
			} else if (ff71.getValueBytes()[0] == 2) {
				result = BasicReaderListeners.QpbocStartTrade.TURN_ONLINE;
			} else if (ff71.getValueBytes()[0] == -3) {
				result = BasicReaderListeners.QpbocStartTrade.TURN_PAYOFF;
			} else if (ff71.getValueBytes()[0] == -1) {
				result = BasicReaderListeners.QpbocStartTrade.FAILURE;
			} else {
				this.onErrorListener.onError(0xFFFF, "终端应答Q交易应答码错");
				return;
			}

			// Absent tags fall back to empty strings, and the sequence number to "000", so
			// listeners never get null. FF56 is hex-encoded. PAN, track 2, expiry and FF24 are
			// decoded with the platform default charset.
			String iccData = "";
			if (ff56 != null && ff56.getValueBytes() != null) {
				iccData = ByteUtils.byte2hex(ff56.getValueBytes());
			}

			String pan = "";
			if (PanTlv != null && PanTlv.getValueBytes() != null) {
				pan = new String(PanTlv.getValueBytes());
			}

			String track2 = "";
			if (Track2Tlv != null && Track2Tlv.getValueBytes() != null) {
				track2 = new String(Track2Tlv.getValueBytes());
			}

			String seq = "000";
			if (SeqTlv != null && SeqTlv.getValueBytes() != null) {
				seq = new String(SeqTlv.getValueBytes());
			}

			String exp = "";
			if (expTlv != null && expTlv.getValueBytes() != null) {
				exp = new String(expTlv.getValueBytes());
			}

			String track3 = "";
			if (ff24Tlv != null && ff24Tlv.getValueBytes() != null) {
				track3 = new String(ff24Tlv.getValueBytes());
			}

			String LogResp = "";
			// FF40 is hex-encoded for the extended listener; if the conversion throws, the value
			// stays empty and the callback still runs.
			BERTLV origin = tlvMap.get("FF40");
			if (origin != null && origin.getValueBytes() != null) {
				try {
					LogResp = StringUtil.byte2HexStr(origin.getValueBytes());
				} catch (Exception e) {
					LogResp = "";
				}
			}

			// The random-code listener wins when both listeners are set, and only it receives the
			// FF40 string. With neither set, the result is dropped.
			if (this.qpbocStartRandomListener != null) {
				this.qpbocStartRandomListener.onQpbocStartSucc(result, iccData,
						pan, track2, seq, exp, track3,LogResp);
			} else if (this.qpbocStartListener != null) {
				this.qpbocStartListener.onQpbocStartSucc(result, iccData, pan,
						track2, seq, exp, track3);
			}

		} else {
			this.onErrorListener.onError(0xFFFF, "解析Q交易应答码失败");
		}

	}

}
