package com.lk.qf.pay.callback;

import com.lk.qf.pay.standard.CardInfo;

/**
 * Callback for reading magnetic card data, delivering either a CardInfo or an error code and
 * message.
 */
public interface GetCardInfoListener {
	/**
	 * 获取磁卡数据成功
	 * 
	 * @param cardInfo
	 *            磁卡信息
	 */
	void onSuccess(CardInfo cardInfo);

	/**
	 * 获取磁卡数据失败
	 * 
	 *@param errorCode
	 *            错误码
	 *@param e
	 *            错误信息
	 */
	void onError(int errorCode, String e);
}
