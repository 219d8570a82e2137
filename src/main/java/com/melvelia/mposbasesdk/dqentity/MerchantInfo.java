package com.melvelia.mposbasesdk.dqentity;

import java.io.Serializable;

/**
 * 商户信息查询
 */
public class MerchantInfo implements Serializable
{
	/**
	 * 企业编号
	 */
	private byte[] MerchantNo;
	/**
	 * app终端编号
	 */
	private byte[] TerminalNo;
	/**
	 * 终端编号
	 */
	private byte[] IFDNO;
	/**
	 * 商户名称
	 */
	private byte[] Merchantname;
}
