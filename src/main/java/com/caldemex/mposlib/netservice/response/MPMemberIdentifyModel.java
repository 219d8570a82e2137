/*
 * Response holding a card binding id and a real-name status, both Strings that stay null until
 * set.
 */
package com.caldemex.mposlib.netservice.response;

public class MPMemberIdentifyModel extends MPBaseModel{

	/**
	 * 绑卡id
	 */
	private String bindId;
	/**
	 * 实名状态
	 */
	private String realNameStatus;

	public String getBindId() {
		return bindId;
	}

	public void setBindId(String bindId) {
		this.bindId = bindId;
	}

	public String getRealNameStatus() {
		return realNameStatus;
	}

	public void setRealNameStatus(String realNameStatus) {
		this.realNameStatus = realNameStatus;
	}
}
