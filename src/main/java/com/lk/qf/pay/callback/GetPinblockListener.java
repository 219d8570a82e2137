package com.lk.qf.pay.callback;

/**
 * 获取密码回调
 * 
 */
public interface GetPinblockListener {
	/**
	 * 获取密码成功
	 * 
	 * @param pinBlock
	 *            密码
	 */
	void onSuccess(String pinBlock);

	/**
	 * 获取密码失败
	 * 
	 *@param errorCode
	 *            错误码
	 *@param e
	 *            错误信息
	 */
	void onError(int errorCode, String e);
}
