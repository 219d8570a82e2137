package com.lk.qf.pay.callback;

/**
 * 
 * 下载AID参数回调
 *
 */
public interface LoadAidListener {

	/**
	 * Aid参数下载成功
	 */
	void onSuccess();

	/**
	 * Aid参数下载失败
	 *@param errorCode
	 *            错误码
	 *@param e
	 *            错误提示
	 */
	void onError(int errorCode, String e);

}
