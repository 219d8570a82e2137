package com.lk.qf.pay.callback;

/**
 * Callback for reading device battery level as a percentage.
 */
public interface GetMPosElectricityListener {
	/**
	 * 获取MPOS设备电量百分比成功
	 * @param electricity 电量百分比
	 */
	void onSuccess(int electricity);
	
	/**
	 * 获取MPOS设备电量百分比失败
	 *@param errorCode
	 *            错误码
	 *@param e
	 *            错误信息
	 */
	void onError(int errorCode, String e);
}
