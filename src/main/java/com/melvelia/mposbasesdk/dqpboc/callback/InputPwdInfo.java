package com.melvelia.mposbasesdk.dqpboc.callback;

/**
 * Request for a PIN entry; iccEncryptWay holds one of the SDK_PED constants below.
 */
public class InputPwdInfo {
	public static final int SDK_PED_IC_ONLINE_PIN = 0x00;   // IC卡联机PIN
	public static final int SDK_PED_IC_OFFLINE_PIN = 0x01;  // IC卡脱机PIN
	public static final int SDK_PED_MAG_PIN = 0x02;         // 磁条卡联机PIN
	
	/**
	 * Amount is kept as a string, so no numeric format is enforced here.
	 */
	private String amount;
	private int iccEncryptWay;
	/**
	 * Left at zero unless set; the value is passed through without any range check.
	 */
	private int pinTryCount;
	
	
	/**
	 * @return String 返回 amount
	 */
	public String getAmount() {
		return amount;
	}
	

	/**
	 * @return int 返回 iccEncryptWay
	 */
	public int getIccEncryptWay() {
		return iccEncryptWay;
	}
	

	/**
	 * @return int 返回 pinTryCount
	 */
	public int getPinTryCount() {
		return pinTryCount;
	}
	
	
	/**
	 * @param amount 要设置的 amount
	 */
	public void setAmount(String amount) {
		this.amount = amount;
	}
	
	
	/**
	 * @param iccEncryptWay 要设置的 iccEncryptWay
	 */
	public void setIccEncryptWay(int iccEncryptWay) {
		this.iccEncryptWay = iccEncryptWay;
	}
	
	
	/**
	 * @param pinTryCount 要设置的 pinTryCount
	 */
	public void setPinTryCount(int pinTryCount) {
		this.pinTryCount = pinTryCount;
	}
	
	
}
