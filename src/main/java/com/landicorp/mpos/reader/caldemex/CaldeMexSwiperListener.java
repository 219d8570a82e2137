/*
 * Callback set for a card swiper, covering connection, card reads, PIN entry, MAC, KSN and
 * firmware-update outcomes. Each event has its own method, so an implementer must supply all of
 * them.
 */
package com.landicorp.mpos.reader.caldemex;

public interface CaldeMexSwiperListener {
	
	/**
	 *	当连接成功时回调
	 */
	void onConnectSuccess();
	
	/**
	 *	当连接超时时回调
	 */
	void  onConnectTimeOut();
	
	/**
	 * 当在读卡操作中检测到刷卡头未插时回调.
	 */
	void onDeviceDisconnect();
	
	/**
	 * 当刷卡设备发送错误时回调
	 */
	void onError(int errorCode, String errorMessage);
	
	/**
	 * 当读卡成功时回调
	 */
	void onReadCardSuccess(CaldeMexCardInfo info);
	
	/**
	 * 当读卡时超时回调
	 */
	void onReadCardTimeOut();

	/**
	 * 当取消读卡或设备端超时未读卡，则执行取消读卡时回调
	 */
	void onDeviceCancel();

	/**
	 * 当IC卡进行二次check卡时需做密码校验，回调此方法
	 */
	void onIcCardSecondedVerify();
	
	/**
	 * 当请求PIN输入，获取PIN时超时回调
	 */
	void onInputPwdTimeout();

	/**
	 * 当用户取消输入PIN时回调
	 */
	void onCancelInputPin();

	/**
	 * 当读卡器返回pin密码失败时回调
	 */
	void onFailReadPin();

	/**
	 * 当PIN请求成功时回调
	 * @param pinBlock PIN密码
	 */
	void onInputPwdCompleted(String pinBlock);

	/**
	 * 当MAC请求成功时回调
	 * @param mac 计算得出的MAC值
	 */
	void onGetMacSuccess(String mac);

	/**
	 * 获取MPOS的KSN回调
	 */
	void onGetKsn(String ksn);

	/**
	 * Receives an int progress value during a firmware update; the interface sets no range for it.
	 */
	void onUpdateFirmwarePercent(int percent);
	void onUpdateFirmwareSuccess();
	/**
	 * Failure is reported with two version strings rather than an error code.
	 */
	void onUpdateFirmwareFailed(String oldVersion, String newVersion);
}
