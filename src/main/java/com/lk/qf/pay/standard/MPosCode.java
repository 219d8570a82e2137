package com.lk.qf.pay.standard;

/**
 * 错误代码
 *
 */
public class MPosCode {
	/** 无错误，执行正确 */
	public static final int NOERROR = 0;

	/** 取消操作 */
	public static final int CANCEL = 1;

	/** 连接PinPad */
	public static final int CONNECT_MPOS = 1001;

	/** 断开PinPad */
	public static final int DISCONNECT_ABNORMAL = 1002;

	/** 获取MPOS设备信息 */
	public static final int MPOS_INFO = 2001;

	/** 下载主密钥 */
	public static final int MAIN_KEY = 2002;

	/** 下载工作密钥 */
	public static final int WORK_KEY = 2003;

	/** 获取卡号 */
	public static final int CARD_NUMBER = 2004;

	/** 获取磁卡信息 */
	public static final int CARD_INFO = 2005;

	/** 获取密码 */
	public static final int PIN_BLOCK = 2006;

	/** DES3 ECB加密 */
	public static final int DES3_ENCRYPT = 2007;

	/** 取消操作 */
	public static final int CANCEL_OPERATE = 2008;

	/** 获取设备电量 */
	public static final int MPOS_ELECTRICITY = 2009;

	/** 获取设备时间 */
	public static final int MPOS_DATETIME = 2010;

	/** 下载单个工作密钥 */
	public static final int AWORK_KEY = 2011;

	
}
