/*
 * Carries the raw error byte from a card search, which callers compare against the constants
 * below.
 */
package com.melvelia.mposbasesdk.dqentity;

import java.io.Serializable;

/**
* 寻卡返回错误
*/
public class CheckCardError implements Serializable{
	private byte code;
	/**
	 * 用户取消
	 */
	public static final int CANCELED = 0;
	/**
	 * 超时
	 */
	public static final int TIMEOUT = 0x10;//超时

	/**
	 * 读卡出错
	 */
	public static final int READ_ERROR = 0x11;

	/**
	 * 按键不识别
	 */
	public static final int KEY_UNKNOW = 0x21;

	/**
	 * 其他错误
	 */
	public static final int OTHERS = 0x31;

	/**
	 * The code is a signed byte, but every constant here is below 0x80, so direct comparison with
	 * getCode works.
	 */
	public CheckCardError(byte code) {
		this.code = code;
	}

	public byte getCode() {
		return code;
	}

	
}
