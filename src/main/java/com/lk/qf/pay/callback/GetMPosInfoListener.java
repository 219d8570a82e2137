package com.lk.qf.pay.callback;

import com.lk.qf.pay.standard.MPosInfo;

/**
 * Callback for reading device information, delivered as an MPosInfo.
 */
public interface GetMPosInfoListener {
	/**
	 * 获取MPOS信息成功
	 * 
	 * @param mPosInfo
	 *            MPOS信息
	 */
	void onSuccess(MPosInfo mPosInfo);

	/**
	 * 获取MPOS信息失败
	 * 
	 * @param errorCode
	 *            错误码
	 *@param e
	 *            错误信息
	 */
	void onError(int errorCode, String e);
}
