/*
 * Integer codes for the device connection states, numbered 0 to 3: connected, disconnected,
 * connecting and matching.
 */
package com.lk.qf.pay.standard;

public class MPosStatus {
	/** 已连接 */
	public static final int Connected = 0;

	/** 未连接 */
	public static final int DisConnected = 1;

	/** 连接中 */
	public static final int Connecting = 2;

	/** 匹配中 */
	public static final int Matching = 3;

}
