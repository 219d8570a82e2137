package com.lk.qf.pay.callback;

/**
 * Receives device status changes; status values are the constants in MPosStatus.
 */
public interface MPosStatusListener {
	/**
	 * MPOS设备状态改变
	 */
	void onChange(int status);
	
	/**
	 * 设备错误返回
	 * @param errorCode		错误码
	 * @param errorMsg		错误信息
	 */
	void onError(int errorCode, String errorMsg);

}
