/*
 * Holds a fixed 17-byte buffer. The getter returns that same array rather than a copy, and the
 * setter copies caller bytes into it.
 */
package com.landicorp.uns;

public class VI_Extend {
	// 调试信息
	private static final String DEBUG_TAG = "VI_Extend";

	// unsigned char
	public byte ucInfo[];

	public VI_Extend() {
		ucInfo = new byte[17];
	}

	public byte[] get_ucExtendInfo() {
		return ucInfo;
	}

	/*
	 * 错误编码 -1:参数错误
	 */
	public int set_ucExtendInfo(byte value[]) {
		if (value == null) {
			return -1;
		}
		// At most 17 bytes are copied. A shorter input overwrites only its own length and leaves
		// the later bytes as they were.
		if (value.length > ucInfo.length) {
			for (int i = 0; i < ucInfo.length; i++) {
				ucInfo[i] = value[i];
			}
		} else {
			for (int i = 0; i < value.length; i++) {
				ucInfo[i] = value[i];
			}
		}

		return 0;
	}
}
