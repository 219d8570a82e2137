package com.lk.qf.pay.callback;

/**
 * 
 * 下载CAPK参数回调
 */
public interface LoadCapkListener {

	/**
	 * 下载CAPK参数成功
	 */
	void onSuccess();

	/**
	 * 下载CAPK参数失败
	 * 
	 *@param errorCode
	 *            错误码
	 *@param e
	 *            错误信息
	 */
	void onError(int errorCode, String e);

}
