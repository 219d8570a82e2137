/*
 * Holds three fixed-size byte buffers. Each has a getter that returns the stored array itself and
 * a setter that copies caller bytes into it. Every setter follows one rule: null returns -1;
 * otherwise the first min(input length, buffer length) bytes are copied and 0 is returned.
 */
package com.landicorp.uns;

public class VI_VerFlag {
	// 调试信息
	private static final String DEBUG_TAG = "VI_VerFlag";

	// 最大长度: 10 unsigned char
	public byte ucPlatform[];

	// 最大长度: 4 unsigned char
	public byte ucSubPlatform[];

	// unsigned char
	public byte ucFileType[];

	public VI_VerFlag() {
		// The buffers are 11, 5 and 11 bytes, so a longer platform or file-type value is cut to 11
		// bytes and a longer sub-platform value to 5.
		ucPlatform = new byte[11];
		ucSubPlatform = new byte[5];
		ucFileType = new byte[11];
	}

	public byte[] get_ucPlatform() {
		return ucPlatform;
	}

	/*
	 * 错误编码 -1:参数错误
	 */
	public int set_ucPlatform(byte[] value) {
		if (value == null) {
			return -1;
		}
		if (value.length > ucPlatform.length) {
			for (int i = 0; i < ucPlatform.length; i++) {
				ucPlatform[i] = value[i];
			}
		} else {
			// For example, a 3-byte value overwrites indexes 0 to 2 and keeps whatever indexes 3
			// to 10 held before.
			for (int i = 0; i < value.length; i++) {
				ucPlatform[i] = value[i];
			}
		}
		return 0;
	}

	public byte[] get_ucSubPlatform() {
		return ucSubPlatform;
	}

	/*
	 * 错误编码 -1:参数错误
	 */
	public int set_ucSubPlatform(byte[] value) {
		if (value == null) {
			return -1;
		}
		if (value.length > ucSubPlatform.length) {
			for (int i = 0; i < ucSubPlatform.length; i++) {
				ucSubPlatform[i] = value[i];
			}
		} else {
			for (int i = 0; i < value.length; i++) {
				ucSubPlatform[i] = value[i];
			}
		}
		return 0;
	}

	public byte[] get_ucFileType() {
		return ucFileType;
	}

	/*
	 * 错误编码 -1:参数错误
	 */
	public int set_ucFileType(byte[] value) {
		if (value == null) {
			return -1;
		}
		if (value.length > ucFileType.length) {
			for (int i = 0; i < ucFileType.length; i++) {
				ucFileType[i] = value[i];
			}
		} else {
			for (int i = 0; i < value.length; i++) {
				ucFileType[i] = value[i];
			}
		}
		return 0;
	}
}
