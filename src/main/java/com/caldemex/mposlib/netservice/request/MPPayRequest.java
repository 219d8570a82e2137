/*
 * Holds the data sent for one payment: order identifiers, card data, the device serial number,
 * location, the split rule and two "1"/"0" option flags. Every field is a String with a plain
 * getter and setter. No setter checks or converts its value, so any format rules for amounts,
 * times or flags must be met before the setter is called. The splitRule field is the only one
 * marked @Mask.
 */
package com.caldemex.mposlib.netservice.request;

import com.caldemex.mposlib.data.annotation.Mask;

public class MPPayRequest extends MPBaseRequest {
	
	private String agentOrderId;
		
	private String bindId;
	private String consumptionId;
	private String subMerchantId;
	@Mask(enabled = true)
	private String splitRule;
	private String description;
	
	private String latitude;
	private String longitude;
	private String cityName;
	
	/**
	 * Holds the serial number of the device.
	 */
	private String snNo; //设备的序列号
	private String orderAmt;
	private String cardInfo;
	private String ICCardInfo;
	private String transLogNo;
	private String transTime;
	private String orderId;
	
	private String expireDate;
	private String cardPassword;
	private String swingCardType;
	
	
	/**
	 * Expected to hold TRANSFER_TO_QUICK_YES or TRANSFER_TO_QUICK_NO, but it is null until set and
	 * setTransferToQuick accepts any string.
	 */
	private String transferToQuick; // 是否 转到隔天的快捷
	/**
	 * Expected to hold FLASH_PAY_YES or FLASH_PAY_NO, but it is null until set and setFlashPay
	 * accepts any string.
	 */
	private String flashPay; // 是否 使用闪付
	// 是否 转到隔天的快捷 ，传1 或 0字符串
	public static final String TRANSFER_TO_QUICK_YES = "1"; // 是
	public static final String TRANSFER_TO_QUICK_NO = "0"; // 否
	
	
	public static final String FLASH_PAY_YES = "1"; // 是
	public static final String FLASH_PAY_NO = "0"; // 否
	
	/**
	 * Leaves every field null, so the request has only the values that setters later give it.
	 */
	public MPPayRequest() {
		
	}
	
	public String getSnNo() {
		return snNo;
	}
	
	public void setSnNo(String snNo) {
		this.snNo = snNo;
	}
	
	public String getTransTime() {
		return transTime;
	}

	public void setTransTime(String transTime) {
		this.transTime = transTime;
	}

	public String getOrderAmt() {
		return orderAmt;
	}
	
	public void setOrderAmt(String orderAmt) {
		this.orderAmt = orderAmt;
	}
	
	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getCardPassword() {
		return cardPassword;
	}

	public void setCardPassword(String cardPassword) {
		this.cardPassword = cardPassword;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getCardInfo() {
		return cardInfo;
	}
	
	public void setCardInfo(String cardInfo) {
		this.cardInfo = cardInfo;
	}

	public String getICCardInfo() {
		return ICCardInfo;
	}

	/**
	 * The parameter name differs from the field ICCardInfo only in case, so the assignment needs
	 * no "this." qualifier.
	 */
	public void setICCardInfo(String iCCardInfo) {
		ICCardInfo = iCCardInfo;
	}

	public String getTransLogNo() {
		return transLogNo;
	}

	public void setTransLogNo(String transLogNo) {
		this.transLogNo = transLogNo;
	}

	public String getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}

	public String getSwingCardType() {
		return swingCardType;
	}

	public void setSwingCardType(String swingCardType) {
		this.swingCardType = swingCardType;
	}

	public String getAgentOrderId() {
		return agentOrderId;
	}

	public void setAgentOrderId(String agentOrderId) {
		this.agentOrderId = agentOrderId;
	}
	
	public String getBindId() {
		return bindId;
	}

	public void setBindId(String bindId) {
		this.bindId = bindId;
	}

	public String getConsumptionId() {
		return consumptionId;
	}

	public void setConsumptionId(String consumptionId) {
		this.consumptionId = consumptionId;
	}

	public String getSubMerchantId() {
		return subMerchantId;
	}

	public void setSubMerchantId(String subMerchantId) {
		this.subMerchantId = subMerchantId;
	}

	public String getSplitRule() {
		return splitRule;
	}

	public void setSplitRule(String splitRule) {
		this.splitRule = splitRule;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	
	public String getTransferToQuick() {
		return transferToQuick;
	}

	/**
	 * Stores the value as given, with no check against TRANSFER_TO_QUICK_YES or
	 * TRANSFER_TO_QUICK_NO.
	 */
	public void setTransferToQuick(String transferToQuick) {
		this.transferToQuick = transferToQuick;
	}

	public String getFlashPay() {
		return flashPay;
	}

	/**
	 * Stores the value as given, with no check against FLASH_PAY_YES or FLASH_PAY_NO.
	 */
	public void setFlashPay(String flashPay) {
		this.flashPay = flashPay;
	}

	
	
	
}
