package com.lk.qf.pay.callback;

/**
 * Callback for reading the device clock; the time arrives as a string.
 */
public interface GetMPosDateTimeListener {
	/**
	 * 获取MPOS设备时间成功
	 * @param datetime
	 *            设备时间
	 */
	void onSuccess(String datetime);

	/**
	 * 获取MPOS设备时间失败
	 *@param errorCode
	 *            错误码
	 *@param e
	 *            错误信息
	 */
	void onError(int errorCode, String e);
}
