/*
 * Plain carrier for an encrypted PIN block, the card number it belongs to and the key index used;
 * its fields are public and are also exposed through getters and setters.
 */
package com.landicorp.mpos.commonClass;

public class EncryptPinData {
	//加密得到的PinBlock
	public String pinData;	
	//卡号
	public String cardNO;
	//密钥的索引号
	public Byte pinKeyIndex;
	
	
	public String getCardNO() {
		return cardNO;
	}
	public void setCardNO(String cardNO) {
		this.cardNO = cardNO;
	}
	public String getPinData() {
		return pinData;
	}
	public void setPinData(String pinData) {
		this.pinData = pinData;
	}
	public Byte getPinKeyIndex() {
		return pinKeyIndex;
	}
	public void setPinKeyIndex(Byte pinKeyIndex) {
		this.pinKeyIndex = pinKeyIndex;
	}
	
	
	
	
	

}
