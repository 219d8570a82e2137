/*
 * Groups the shared types of the reader API: a key-type enum, a trade-type enum and the callback
 * interfaces for connection events, firmware updates and card reading. TradeType maps each
 * constant to a one-byte code and back. Card data reaches the app through the listener methods as
 * MposCardInfo.
 */
package com.landicorp.android.mpos.newReader;

public interface PublicInterface {
	
	
	public enum KeyType {
		MASTER_KEY,PIN_KEY,MAC_KEY,TDK_KEY
	}

	/**
	 * 交易类型
	 */
	public enum TradeType{
		GOODS_AND_SERVER((byte)0), 
		CHEQUE_GUARANTEE((byte)3), 
		RETURNS((byte)0X20),
		BALANCE_INQUIRY((byte)0X31),
		;
		
		/**
		 * One-byte code for the trade type, for example 0x31 for BALANCE_INQUIRY.
		 */
		private final byte value;

		TradeType(byte value) {
			this.value = value;
		}

		public final byte value() {
			return value;
		}

		/**
		 * Linear search over the four constants, so 0x20 gives RETURNS, while an unknown byte such
		 * as 0x10 gives null, which callers must check.
		 */
		public static TradeType fromValue(byte value) {
			for (TradeType type : TradeType.values()) {
				if (type.value == value) {
					return type;
				}
			}

			return null;
		}
	}
	
	
	
	public interface ConnectDeviceListener{
		public void connectSuccess();
		public void connectFailed(String errorMsg);
		public void deviceDisconnect();
	}
	
	public interface UpdateFirmwareListener{
		public void onUpdateFirmwareSuccess();
		public void onUpdateFirmwarePercent(int percent);
		public void onUpdateFirmwareFailed(String errorMsg);
	}
	
	/**
	 * Same success and progress callbacks as UpdateFirmwareListener, but the failure callback also
	 * carries a numeric error code.
	 */
	public interface UpdateFirmwareWithErrorCodeListener{
		
		/**
		 * 固件升级成功
		 */
		public void onUpdateFirmwareSuccess();
		
		/**
		 * 固件升级进度
		 * @param percent 升级进度
		 */
		public void onUpdateFirmwarePercent(int percent);
		
		/**
		 * 固件升级失败
		 * @param errorCode 错误码
		 * @param errorMessage 错误信息
		 */
		public void onUpdateFirmwareFailed(int errorCode,String errorMessage);
	}
	
	public interface ReadCardListener{
		/**
		 * 操作超时
		 */
		public void operaTimeOut();
		
		/**
		 * 需要刷卡
		 */
		public void notifyReadCard();
		/**
		 * 需要插卡
		 */
		public void notifyInsertCard();
		/**
		 * 需要刷卡且电量低
		 */
		public void notifyReadCardAndLowPower();
		
		/**
		 * 取消输入密码
		 */
		public void cancelInputPin();
		
		/**
		 * 读卡成功
		 * @param cardInfo 卡基本信息
		 */
		public void readCardSuccess(MposCardInfo cardInfo);
		
		/**
		 * 需要输入PIN
		 */
		public void notifyInputPin();
		/**
		 * 读卡失败
		 */
		public void failReadCard();
		/**
		 * 要求重新刷卡
		 */
		public void reswipeCard();
		/**
		 * 取消读卡
		 */
		public void cancelReadCard();

		
		
		/**
		 * 插IC卡
		 */
		public void insertICcard();
		
		
		/**
		 * 请求输入PIN
		 * @param cardInfo 卡基本信息
		 */
		public void requestInputPin(MposCardInfo cardInfo);
		
		/**
		 * 读取PIN失败
		 */
		public void failReadPin();
		
		/**
		 * EMV二次发卡成功
		 */
		public void emvSecondIssuanceSuccess(MposCardInfo cardInfo);
		
		/**
		 * EMV二次发卡失败
		 */
		public void emvSecondIssuanceFail(MposCardInfo cardInfo);
	}
}
