/*
 * Holds the values sent to set up an order and bind a terminal: device and PSAM identifiers, the
 * amount, the transaction log number and date, the agent order id, and POS type, device and
 * firmware details. Every field is a String that stays null until its setter runs. No setter
 * checks its value.
 */
package com.caldemex.mposlib.netservice.request;

public class MPPreOrderAndTerminalBindRequest extends MPBaseRequest {
	
	private String deviceId;
	private String psamId;
	private String orderAmt;
	/**
	 * This property is spelled transLogno, with a lower-case n. MPPayRequest and
	 * MPPreOrderAndTerminalBindModel use transLogNo, so a value copied between them by name will
	 * not match.
	 */
	private String transLogno;
	private String transDate;
	
	private String agentOrderId;
	private String posType;
	private String posDev;
	private String posFirmwareVersion;
	
	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getPsamId() {
		return psamId;
	}

	public void setPsamId(String psamId) {
		this.psamId = psamId;
	}

	public String getOrderAmt() {
		return orderAmt;
	}

	public void setOrderAmt(String orderAmt) {
		this.orderAmt = orderAmt;
	}

	public String getTransLogno() {
		return transLogno;
	}

	public void setTransLogno(String transLogno) {
		this.transLogno = transLogno;
	}

	public String getTransDate() {
		return transDate;
	}

	public void setTransDate(String transDate) {
		this.transDate = transDate;
	}

	public String getAgentOrderId() {
		return agentOrderId;
	}

	public void setAgentOrderId(String agentOrderId) {
		this.agentOrderId = agentOrderId;
	}

	public String getPosType() {
		return posType;
	}

	public void setPosType(String posType) {
		this.posType = posType;
	}

	public String getPosDev() {
		return posDev;
	}

	public void setPosDev(String posDev) {
		this.posDev = posDev;
	}

	public String getPosFirmwareVersion() {
		return posFirmwareVersion;
	}

	public void setPosFirmwareVersion(String posFirmwareVersion) {
		this.posFirmwareVersion = posFirmwareVersion;
	}

}
