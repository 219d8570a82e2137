/*
 * Input for starting an EMV transaction: transaction type, force-online flag, amounts as strings,
 * PIN key index, and date and time strings.
 */
package com.landicorp.mpos.commonClass;

public class MPosEMVStartParameter {
	private Byte transactionType;
	private Boolean forceOnline;
	private String authorizedAmount;
	private String otherAmount;
	private byte pinkeyIndex;
	private String date;
	private String time;
	
	
	
	/**
	 * Returns a Boolean that is null until setForceOnline runs, so unboxing it before then throws
	 * NullPointerException; the same holds for getTransactionType.
	 */
	public Boolean getForceOnline() {
		return forceOnline;
	}
	public void setForceOnline(boolean forceOnline) {
		this.forceOnline = forceOnline;
	}
	public Byte getTransactionType() {
		return transactionType;
	}
	public void setTransactionType(byte transactionType) {
		this.transactionType = transactionType;
	}
	public String getAuthorizedAmount() {
		return authorizedAmount;
	}
	public void setAuthorizedAmount(String authorizedAmount) {
		this.authorizedAmount = authorizedAmount;
	}
	public String getOtherAmount() {
		return otherAmount;
	}
	public void setOtherAmount(String otherAmount) {
		this.otherAmount = otherAmount;
	}
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	/**
	 * A primitive field, so it reads 0 when never set.
	 */
	public byte getPinkeyIndex() {
		return pinkeyIndex;
	}
	public void setPinkeyIndex(byte pinkeyIndex) {
		this.pinkeyIndex = pinkeyIndex;
	}
	
	
	
	

}
