package com.lk.qf.pay.callback;

/**
 * 下载主密钥回调
 * 
 */
public interface LoadMainKeyListener {
	/**
	 * 下载主密钥成功
	 */
	void onSuccess();

	/**
	 * 下载主密钥失败
	 *@param errorCode
	 *            错误码
	 *@param e
	 *            错误信息
	 */
	void onError(int errorCode, String e);
}
