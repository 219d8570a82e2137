package com.lk.qf.pay.callback;

/**
 * Callback for a DES3 ECB encryption request; failures report MPosCode.DES3_ENCRYPT-style codes
 * through onError.
 */
public interface Des3EncryptListener {
	/** 加密成功 */
	public void onSuccess(String text);

	/**
	 *@param errorCode
	 *            错误码
	 *@param e
	 *            错误信息
	 */
	public void onError(int errorCode, String e);
}
