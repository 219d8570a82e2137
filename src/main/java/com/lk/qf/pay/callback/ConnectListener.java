package com.lk.qf.pay.callback;

/**
 * 连接MPOS回调
 * 
 */
public interface ConnectListener {
	/**
	 * 连接MPOS成功
	 */
	void onSuccess();

	/**
	 * 连接MPOS失败
	 *@param errorCode
	 *            错误码
	 *@param e
	 *            错误信息
	 */
	void onError(int errorCode, String e);

}
