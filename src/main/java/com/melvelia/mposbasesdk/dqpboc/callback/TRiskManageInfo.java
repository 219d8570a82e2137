/*
 * Holds cardNo and cardSn, both fixed at construction with no setters; the one-argument
 * constructor leaves cardSn null.
 */
package com.melvelia.mposbasesdk.dqpboc.callback;

public class TRiskManageInfo {
	
	private String cardNo;
	private String cardSn;
	
	public TRiskManageInfo(String cardNo) {
		this(cardNo,null);
	}
	
	public TRiskManageInfo(String cardNo,String cardSn) {
		this.cardNo = cardNo;
		this.cardSn = cardSn;
	}
	/**
	 * @return String 返回 cardNo
	 */
	
	public String getCardNo() {
		return cardNo;
	}
	

	/**
	 * @return String 返回 cardSn
	 */
	public String getCardSn() {
		return cardSn;
	}
	
}
