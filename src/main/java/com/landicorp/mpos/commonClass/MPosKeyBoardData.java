package com.landicorp.mpos.commonClass;

/**
 * Key and input outcome flags. Several can be false at once, for example before any input.
 */
public class MPosKeyBoardData {
	/*
	 * 8666扫码 8583扫码、输入，8620不用
	 */
	public boolean cancle; // 提前还未输入扫码就取消（M60除外）
	public boolean inputCancle;// 商户输入金额后按取消
	public boolean inputConfirm;// 商户输入金额后按确定
	/**
	 * Set when input timed out, as opposed to a cancel or confirm.
	 */
	public boolean isTimeOut;// 输入超时

	/**
	 * @return the cancle
	 */
	public boolean isCancle() {
		return cancle;
	}

	/**
	 * @param cancle
	 *            the cancle to set
	 */
	public void setCancle(boolean cancle) {
		this.cancle = cancle;
	}

	/**
	 * @return the inputConfirm
	 */
	public boolean isInputConfirm() {
		return inputConfirm;
	}

	/**
	 * @param inputConfirm
	 *            the inputConfirm to set
	 */
	public void setInputConfirm(boolean inputConfirm) {
		this.inputConfirm = inputConfirm;
	}

	/**
	 * @return the inputCancle
	 */
	public boolean isInputCancle() {
		return inputCancle;
	}

	/**
	 * @param inputCancle
	 *            the inputCancle to set
	 */
	public void setInputCancle(boolean inputCancle) {
		this.inputCancle = inputCancle;
	}

	public boolean isTimeOut() {
		return isTimeOut;
	}

	public void setTimeOut(boolean isTimeOut) {
		this.isTimeOut = isTimeOut;
	}

}
