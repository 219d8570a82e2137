package com.caldemex.mposlib.netservice.response;

import com.caldemex.mposlib.data.annotation.Mask;

import java.util.List;

public class MPMemberQueryModel extends MPBaseModel {

	// 商户状态
	private String memberStatus;
	// 是否实名认证标识
	private String realNameStatus;
	// 快捷模式
	private String quickMode;
	// 预留手机号
	@Mask(enabled = true)
	private String phoneNo;
	// 支付人姓名
	private String payerName;
	// 支付人身份证号
	@Mask(enabled = true)
	private String idCardNo;
	// 人脸接口开通标识
	private String faceSwitch;
	// 二级商户入网错误信息
	private String checkMsg;
	// 终端类型
	private String agentMccType;
	// 设备号
	private List<String> deviceIds;
	// 订单号
	private String orderId;
        // 未完成订单号
	private String unCompleteOrderNo;
        // 是否需要二次识别标识
        private String sdkIdentify;
        // 是否需要商户类型标识
        private String sdkMccSelect;
        
	

	public String getMemberStatus() {
		return memberStatus;
	}

	public void setMemberStatus(String memberStatus) {
		this.memberStatus = memberStatus;
	}

	public String getRealNameStatus() {
		return realNameStatus;
	}

	public void setRealNameStatus(String realNameStatus) {
		this.realNameStatus = realNameStatus;
	}

	public String getQuickMode() {
		return quickMode;
	}

	public void setQuickMode(String quickMode) {
		this.quickMode = quickMode;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getPayerName() {
		return payerName;
	}

	public void setPayerName(String payerName) {
		this.payerName = payerName;
	}

	public String getIdCardNo() {
		return idCardNo;
	}

	public void setIdCardNo(String idCardNo) {
		this.idCardNo = idCardNo;
	}

	public String getFaceSwitch() {
		return faceSwitch;
	}

	public void setFaceSwitch(String faceSwitch) {
		this.faceSwitch = faceSwitch;
	}

	public String getCheckMsg() {
		return checkMsg;
	}

	public void setCheckMsg(String checkMsg) {
		this.checkMsg = checkMsg;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller that changes it also changes this
	 * model. Returns null if setDeviceIds was never called.
	 */
	public List<String> getDeviceIds() {
		return deviceIds;
	}

	/**
	 * Keeps the caller's list reference, so later changes the caller makes to that list show up
	 * here.
	 */
	public void setDeviceIds(List<String> deviceIds) {
		this.deviceIds = deviceIds;
	}

	public String getAgentMccType() {
		return agentMccType;
	}

	public void setAgentMccType(String agentMccType) {
		this.agentMccType = agentMccType;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getSdkIdentify() {
		return sdkIdentify;
	}

	public void setSdkIdentify(String sdkIdentify) {
		this.sdkIdentify = sdkIdentify;
	}

	public String getSdkMccSelect() {
		return sdkMccSelect;
	}

	public void setSdkMccSelect(String sdkMccSelect) {
		this.sdkMccSelect = sdkMccSelect;
	}

	public String getUnCompleteOrderNo() {
		return unCompleteOrderNo;
	}

	public void setUnCompleteOrderNo(String unCompleteOrderNo) {
		this.unCompleteOrderNo = unCompleteOrderNo;
	}

}
