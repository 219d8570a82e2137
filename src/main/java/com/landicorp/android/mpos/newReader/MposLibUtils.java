/*
 * Builds the MPosInputPinDataIn request used to ask the reader for a PIN. Manufacturer code, key
 * index, timeout and amount are copied in as given. Only when a non-empty PAN is supplied does it
 * also set the PAN's GBK bytes and a 16-digit PAN block from formatPan; with a null or empty PAN
 * both stay unset.
 */
package com.landicorp.android.mpos.newReader;

import com.landicorp.mpos.commonClass.MPosInputPinDataIn;
import com.landicorp.robert.comm.util.StringUtil;

public class MposLibUtils {
	private MposLibUtils(){}

	public static final MPosInputPinDataIn createMPosInputPinDataIn(byte manufacturerCode,byte pinKeyIndex ,
			byte timeOut, byte[] dispatchedAmount,String pan){
		MPosInputPinDataIn inputPinDataIn = new MPosInputPinDataIn();
		inputPinDataIn.setManufacturerCode(manufacturerCode);
		inputPinDataIn.setPinKeyIndex(pinKeyIndex);
		inputPinDataIn.setTimeout(timeOut);
		inputPinDataIn.setAmount(dispatchedAmount);

		if (pan != null && !pan.equals("")) {
			try {
				inputPinDataIn.setPan(pan.getBytes("GBK"));
			} catch (Exception e) {
			}
			// The padded or trimmed 16-character PAN string is converted to bytes by
			// StringUtil.hexStr2Bytes.
			inputPinDataIn.setFormatPANBlock(StringUtil.hexStr2Bytes(formatPan(pan)));
		}
		return inputPinDataIn;
	}
	
	//把卡号补齐或截取为16位：不足左补0，超出取后16位
	private static String formatPan(String pan) {
		StringBuilder fixedSizePan = new StringBuilder();
		// Example: "6225881234" (10 digits) gets six zeros in front, giving "0000006225881234".
		if (pan.length() < 16) {
			for (int i = 0; i < 16 - pan.length(); i++) {
				fixedSizePan.append("0");
			}
			fixedSizePan.append(pan);
		} else {
			int length = pan.length();
			// Example: the 19-digit "6222021234567890123" keeps its last 16 characters,
			// "2021234567890123"; a 16-digit PAN is kept whole.
			fixedSizePan.append(pan.substring(pan.length() - 16, length));
		}
		return fixedSizePan.toString();
	}
	
}
