/*
 * Reports whether Tusn is supported, along with the tusn value and its ciphertext as strings.
 */
package com.landicorp.mpos.commonClass;

public class MPosTusnInfo {

	/**
	 * 是否支持Tusn
	 */
	private boolean isSupportTusn;

	/**
	 * 终端通用序列号
	 */
	private String tusn;

	/**
	 * 终端通用序列号密文
	 */
	private String tusnEnc;

	/**
	 * 是否支持Tusn
	 */
	public boolean isSupportTusn() {
		return isSupportTusn;
	}

	/**
	 * 设置是否支持TuSN
	 */
	public void setSupportTusn(boolean isSupportTusn) {
		this.isSupportTusn = isSupportTusn;
	}

	public String getTusn() {
		return tusn;
	}

	public void setTusn(String tusn) {
		this.tusn = tusn;
	}

	/**
	 * 获取终端通用序列号密文
	 */
	public String getTusnEnc() {
		return tusnEnc;
	}

	/**
	 * 设置终端通用序列号密文
	 */
	public void setTusnEnc(String tusnEnc) {
		this.tusnEnc = tusnEnc;
	}

}
