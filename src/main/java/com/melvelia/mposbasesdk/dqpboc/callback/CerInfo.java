package com.melvelia.mposbasesdk.dqpboc.callback;

/**
 * Name and number pair used when the cardholder certificate is shown for checking.
 */
public class CerInfo {
	
	private String cerName;
	private String cerNo;
	
	
	/**
	 * @return String 返回 cerName
	 */
	public String getCerName() {
		return cerName;
	}
	

	/**
	 * @return String 返回 cerNo
	 */
	public String getCerNo() {
		return cerNo;
	}
	
	
	/**
	 * @param cerName 要设置的 cerName
	 */
	public void setCerName(String cerName) {
		this.cerName = cerName;
	}
	
	
	/**
	 * @param cerNo 要设置的 cerNo
	 */
	public void setCerNo(String cerNo) {
		this.cerNo = cerNo;
	}
	
	
}
