package com.lk.qf.pay.callback;

/**
 * 终止刷卡/指令操作回调
 * 
 */
public interface CancelOperateListener {
	/**
	 * 终止刷卡/指令操作成功
	 */
	void onSuccess();

	/**
	 * 终止刷卡/指令操作失败
	 *@param errorCode
	 *            错误码 
	 *@param e
	 *            错误信息
	 */
	void onError(int errorCode, String e);
}
