/*
 * Carries three card values from an EMV step, the track 2 data, expiry date and PAN sequence
 * number, as strings that are stored and returned unchanged.
 */
package com.mf.mpos.lefu;

public class MPosEMVProcessResult {
	String track2;
	String expireData;
	String panSerial;

	public void setTrack2(String track2) {
		this.track2 = track2;
	}

	public void setExpireData(String expireData) {
		this.expireData = expireData;
	}

	public void setPanSerial(String panSerial) {
		this.panSerial = panSerial;
	}

	/**
	 * 获取二磁转义数据
	 */
	public String getTrack2() {
		return track2;
	}

	/**
	 * 获取卡片有效期
	 */
	public String getExpireData() {
		return expireData;
	}

	/**
	 * 获取卡片序号
	 */
	public String getPanSerial() {
		return panSerial;
	}
}
