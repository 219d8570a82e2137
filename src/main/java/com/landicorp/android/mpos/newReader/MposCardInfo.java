/*
 * Plain mutable holder for the data from one card read: holder name, account, track data,
 * encrypted PIN, IC tag-55 bytes, reader serials, random number and related values. It has no
 * logic. Each field stays null, or false for the flag, until a setter fills it. ReadCardListener
 * callbacks such as readCardSuccess and requestInputPin receive it.
 */
package com.landicorp.android.mpos.newReader;

import com.landicorp.mpos.readerBase.BasicReaderListeners;

/**
 * 卡信息
 */
public class MposCardInfo {

	/**卡姓名*/
	private String cardHolderName;
	/**读卡器生成序列号*/
	private String tusn;
	/**读卡器加密序列号*/
	private String tusnEnc;
	/**卡类型*/
	private BasicReaderListeners.CardType cardType;
	/**卡号*/
	private String account;
	/**二磁道数据*/
	private String track2Data;
	/**三磁道数据*/
	private String track3Data;
	/**一磁道数据*/
	private String track1Data;
	/**加密后PIN*/
	private byte[] encrypPin;
	/**IC卡Tag55域数据*/
	private byte[] icTag55Data;
	/**IC卡序列号*/
	private String icCardSeqNumber;
	/**有效期YYMM*/
	private String cardExpDate;
	/**随机数*/
	private String randomNum;
	private String mac;

	private String filed117;
	
	public String getFiled117() {
		return filed117;
	}

	public void setFiled117(String filed117) {
		this.filed117 = filed117;
	}

	/**
	 * The getter and setter pair makes the bean property name qpsNoPin, not isQpsNoPin.
	 */
	private boolean isQpsNoPin;

	public boolean isQpsNoPin() {
		return isQpsNoPin;
	}

	public void setQpsNoPin(boolean qpsNoPin) {
		this.isQpsNoPin = qpsNoPin;
	}
	
	public String getCardHolderName() {
		return cardHolderName;
	}
	public void setCardHolderName(String cardHolderName) {
		this.cardHolderName = cardHolderName;
	}
	public String getTusn() {
		return tusn;
	}
	public void setTusn(String tusn) {
		this.tusn = tusn;
	}
	public String getTusnEnc() {
		return tusnEnc;
	}
	public void setTusnEnc(String tusnEnc) {
		this.tusnEnc = tusnEnc;
	}
	public BasicReaderListeners.CardType getCardType() {
		return cardType;
	}
	public void setCardType(BasicReaderListeners.CardType cardType) {
		this.cardType = cardType;
	}
	public String getAccount() {
		return account;
	}
	public void setAccount(String account) {
		this.account = account;
	}
	public String getTrack1Data() {
		return track1Data;
	}
	public void setTrack1Data(String track1Data) {
		this.track1Data = track1Data;
	}
	public String getTrack2Data() {
		return track2Data;
	}
	public void setTrack2Data(String track2Data) {
		this.track2Data = track2Data;
	}
	public String getTrack3Data() {
		return track3Data;
	}
	public void setTrack3Data(String track3Data) {
		this.track3Data = track3Data;
	}
	/**
	 * Returns the stored array itself, not a copy, so changes the caller makes to it show up in
	 * this object.
	 */
	public byte[] getEncrypPin() {
		return encrypPin;
	}
	/**
	 * Keeps a reference to the caller's array, so later changes to that array change the stored
	 * PIN data; the tag-55 setter behaves the same way.
	 */
	public void setEncrypPin(byte[] encrypPin) {
		this.encrypPin = encrypPin;
	}
	public byte[] getIcTag55Data() {
		return icTag55Data;
	}
	public void setIcTag55Data(byte[] icTag55Data) {
		this.icTag55Data = icTag55Data;
	}
	public String getIcCardSeqNumber() {
		return icCardSeqNumber;
	}
	public void setIcCardSeqNumber(String icCardSeqNumber) {
		this.icCardSeqNumber = icCardSeqNumber;
	}
	public String getCardExpDate() {
		return cardExpDate;
	}
	public void setCardExpDate(String cardExpDate) {
		this.cardExpDate = cardExpDate;
	}
	public String getRandomNum() {
		return randomNum;
	}
	public void setRandomNum(String randomNum) {
		this.randomNum = randomNum;
	}
	public String getMac() {
		return mac;
	}
	public void setMac(String mac) {
		this.mac = mac;
	}

	
}
