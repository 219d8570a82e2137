package com.lk.qf.pay.callback;

/**
 * 断开MPOS回调
 * 
 */
public interface DisconnectMPosListener {
	/**
	 * 断开MPOS成功
	 */
	void onSuccess();

	/**
	 * 断开MPOS失败
	 *@param errorCode
	 *            错误码
	 *@param e
	 *            错误信息
	 */
	void onError(int errorCode, String e);
}
