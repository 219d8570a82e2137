package com.lk.qf.pay.standard;

/**
 * Key and data type codes; PLAIN and CIPHER describe data, the rest name working keys.
 */
public class KeyType {
	/** 明文数据 */
	public static final int PLAIN = 0x00; // 明文数据

	/** 密文数据 */
	public static final int CIPHER = 0x01; // 密文数据

	/** PIK 密码加密工作密钥 */
	public static final int PINK = 0x02; // PIK 密码加密工作密钥

	/** MAK MAC计算 工作密钥 */
	public static final int MACK = 0x03; // MAK MAC计算 工作密钥

	/** TDK 安全消息解密工作密钥 */
	public static final int TDK = 0x04; // TDK 安全消息解密工作密钥

}
