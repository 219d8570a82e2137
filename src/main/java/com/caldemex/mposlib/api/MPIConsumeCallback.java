package com.caldemex.mposlib.api;

/**
 * onSuccess(mPosPayResult, result) ： 收款成功
 * onFailure(error, callback) ： 出错信息.
 */
public interface MPIConsumeCallback  extends IProguardControl {
	/**
	 * The varargs carry extra data defined by each caller.
	 */
	void onSuccess(MPPosResultModel result, Object... obj);
	void onFailure(MPApiError error, Object... obj);
}
