/*
 * Builds a fixed sequence of six TLV items for a card transaction: amount, other amount,
 * transaction type, custom type, a process flag and a forced-online flag. The fields hold defaults
 * and can be changed through the setters before getTlv is called. getTlv encodes the items in that
 * order into a scratch buffer and returns only the bytes it used. Amounts are hex strings decoded
 * to bytes, with the length byte taken from the decoded size. The four integer values each go out
 * as one byte with length 1.
 */
package com.melvelia.mposbasesdk.dqentity;

import com.melvelia.mposbasesdk.utils.ByteUtils;

import java.io.Serializable;

/**
* 	PBOC电子现金流程属性
*/
public class PbocQPBOCProcessAttribute implements Serializable {
	/**
	 * 金额授权 Tag 0x02
	 * Length卡控
	 */
	private final String authTag = "9F02";
	/**
	 * 其他金额授权  TAG 0x03
	 * Length卡控
	 */
	private final String authOtherTag = "9F03";
	/**
	 * 交易类型 TAG 0x9C
	 * length 0x01
	 */
	private final String tradeTypeTag = "9C";

	/**
	 * Tag 0xDF7C定制交易类型
	 */
	private final String customTradeTypeTag = "DF7C";

	/**
	 * Tag written before the single byte from pbocProcess.
	 */
	private final String pbocProcessTag = "DF71";

	/**
	 * Tag written before the single byte from compulsoryOnlineId.
	 */
	private final String compulsoryOnlineIdTag = "DF72";

	/**
	 * 默认金额 AuthAccount
	 * 默认是 1
	 */
	private  String authAccount  = "000000000001";

	/**
	 * authAccountOther
	 */
	private String authAccountOther = "000000000000";

	/**
	 * 默认是0 消费 take money
	 */
	private int tradeType = 0x00;

	/**
	 * Tag 0xDF7C 默认是 1 消费
	 */
	private int customTradeType = 0x01;

	/**
	 * 默认是1 走 pboc qpboc
	 */
	private int pbocProcess = 0x01;

	/**
	 * 1默认强制联机  0 不强制联机
	 */
	private int compulsoryOnlineId = 0x01;

	/**
	 * 转为TLV
	 */
	public byte[] getTlv(){
		// Output is staged in 1024 bytes and trimmed at the end; amounts long enough to push the
		// total past this make arraycopy throw.
		byte[] jsonByte = new byte[1024];
		int index = 0;

		byte[] tagTransferInfo = ByteUtils.hexString2ByteArray(authTag);
		byte[] value = ByteUtils.hexString2ByteArray(authAccount);
		System.arraycopy(tagTransferInfo, 0, jsonByte, index, tagTransferInfo.length);
		index = index + tagTransferInfo.length;
		// The length is the decoded byte count, so the default 12-digit amount becomes 6 bytes,
		// giving 9F 02 06 followed by 00 00 00 00 00 01.
		jsonByte[index++] = (byte)value.length;
		System.arraycopy(value, 0, jsonByte, index, value.length);
		index = index + value.length;


		// The other amount follows the same tag, length, value pattern, and its default of twelve
		// zeros encodes as six zero bytes.
		tagTransferInfo = ByteUtils.hexString2ByteArray(authOtherTag);
		value = ByteUtils.hexString2ByteArray(authAccountOther);
		System.arraycopy(tagTransferInfo, 0, jsonByte, index, tagTransferInfo.length);
		index = index + tagTransferInfo.length;
		jsonByte[index++] = (byte)value.length;
		System.arraycopy(value, 0, jsonByte, index, value.length);
		index = index + value.length;


		tagTransferInfo = ByteUtils.hexString2ByteArray(tradeTypeTag);
		System.arraycopy(tagTransferInfo, 0, jsonByte, index, tagTransferInfo.length);
		index = index + tagTransferInfo.length;
		jsonByte[index++] = (byte)0x01;
		// Single-byte values are cast with (byte), so only the low eight bits of tradeType are
		// sent; the same holds for the three items below.
		jsonByte[index++] = (byte)tradeType;

		tagTransferInfo = ByteUtils.hexString2ByteArray(customTradeTypeTag);
		System.arraycopy(tagTransferInfo, 0, jsonByte, index, tagTransferInfo.length);
		index = index + tagTransferInfo.length;
		jsonByte[index++] = (byte)0x01;
		jsonByte[index++] = (byte)customTradeType;


		tagTransferInfo = ByteUtils.hexString2ByteArray(pbocProcessTag);
		System.arraycopy(tagTransferInfo, 0, jsonByte, index, tagTransferInfo.length);
		index = index + tagTransferInfo.length;
		jsonByte[index++] = (byte)0x01;
		jsonByte[index++] = (byte)pbocProcess;


		tagTransferInfo = ByteUtils.hexString2ByteArray(compulsoryOnlineIdTag);
		System.arraycopy(tagTransferInfo, 0, jsonByte, index, tagTransferInfo.length);
		index = index + tagTransferInfo.length;
		jsonByte[index++] = (byte)0x01;
		jsonByte[index++] = (byte)compulsoryOnlineId;

		// With default values the result is 33 bytes: 9 for each amount, 3 for 9C, and 4 each for
		// the three two-byte tags.
		byte[] result = new byte[index];
		System.arraycopy(jsonByte, 0, result, 0, index);

		return result;
	}


	public String getAuthAccount() {
		return authAccount;
	}

	public String getAuthAccountOther() {
		return authAccountOther;
	}

	public int getCompulsoryOnlineId() {
		return compulsoryOnlineId;
	}

	public int getCustomTradeType() {
		return customTradeType;
	}

	public int getPbocProcess() {
		return pbocProcess;
	}

	public int getTradeType() {
		return tradeType;
	}

	public void setAuthAccount(String authAccount) {
		this.authAccount = authAccount;
	}

	public void setAuthAccountOther(String authAccountOther) {
		this.authAccountOther = authAccountOther;
	}

	public void setCompulsoryOnlineId(int compulsoryOnlineId) {
		this.compulsoryOnlineId = compulsoryOnlineId;
	}

	public void setCustomTradeType(int customTradeType) {
		this.customTradeType = customTradeType;
	}

	public void setPbocProcess(int pbocProcess) {
		this.pbocProcess = pbocProcess;
	}

	public void setTradeType(int tradeType) {
		this.tradeType = tradeType;
	}

}
