/*
 * Holds the response to an order and terminal binding request: the order id, transaction log
 * number and date, the ordered amount, a file path and the real amount. All fields are Strings.
 * Nothing here relates orderAmt to realAmt.
 */
package com.caldemex.mposlib.netservice.response;

public class MPPreOrderAndTerminalBindModel extends MPBaseModel {

	private String orderId;
	private String transLogNo;
	private String transDate;
	private String orderAmt;
	private String filePath;
	private String realAmt;
	
	/**
	 * realAmt is stored apart from orderAmt, and neither setter compares the two.
	 */
	public String getRealAmt() {
		return realAmt;
	}

	public void setRealAmt(String realAmt) {
		this.realAmt = realAmt;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getTransLogNo() {
		return transLogNo;
	}

	public void setTransLogNo(String transLogNo) {
		this.transLogNo = transLogNo;
	}

	public String getTransDate() {
		return transDate;
	}

	public void setTransDate(String transDate) {
		this.transDate = transDate;
	}

	public String getOrderAmt() {
		return orderAmt;
	}

	public void setOrderAmt(String orderAmt) {
		this.orderAmt = orderAmt;
	}

	public String getFilePath() {
		return filePath;
	}
	
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
	
	

}
