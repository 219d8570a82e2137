/*
 * Encodes and decodes BER-TLV data. parseTLV calls getNextTLV repeatedly, which reads readTag and
 * then readLength from one shared stream, and builds a table keyed by upper-case tag hex. Errors
 * are thrown as TLVParseException, passed out of methods that don't declare it by @SneakyThrows,
 * and parseTLV treats that exception as the end of input.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import lombok.SneakyThrows;

public class TlvUtils {

	/**
	 * Tlv异常
	 */
	public static class TLVParseException extends Exception {

		private static final long serialVersionUID = -5338216933203693041L;

		public TLVParseException(String message) {
			super(message);
		}

		public TLVParseException(String message, Throwable cause) {
			super(message, cause);
		}

		public TLVParseException(Throwable cause) {
			super(cause);
		}
	}

	/**
	 * 生成tlv术语中的length字节部分
	 */
	public static byte[] makeLength(int valueLength) {
		byte[] result = null;
		// Values 0 to 127 use one byte. Larger values use the long form: 300 gives "12c", padded
		// to "012c", bytes 01 2C, prefixed by 0x80|2 to give 82 01 2C. ~Byte.MAX_VALUE is 0x80 as
		// a byte.
		if (valueLength < 128) {
			result = new byte[1];
			result[0] = (byte) valueLength;
		} else {
			String hexStr = Integer.toHexString(valueLength);
			if (hexStr.length() % 2 != 0) {
				hexStr = "0" + hexStr;
			}
			byte[] length = ByteUtils.hexString2ByteArray(hexStr);
			result = new byte[length.length + 1];
			byte lenOfLen = (byte) length.length;
			lenOfLen = (byte) (lenOfLen | ~Byte.MAX_VALUE);
			result[0] = lenOfLen;
			System.arraycopy(length, 0, result, 1, length.length);
		}

		return result;
	}

	@SneakyThrows
	public static int readLength(ByteArrayInputStream inputStream) {
		int length = inputStream.read();
		if (-1 == length) {
			throw new TLVParseException("Error parsing LENGTH. "
					+ "Available bytes < 1 ." + " Length="
					+ inputStream.available());
		}
		// A first byte up to 0x7F, or exactly 0x80, is taken as the length itself. Otherwise its
		// low seven bits count the big-endian bytes that follow, so 82 01 2C reads as 300. A
		// length that overflows int turns negative, and getNextTLV rejects it.
		if (length <= 0x7F || length == 0x80) {
			// 1byte length
		} else {
			int noOfBytes = length & 0x7F;

			// 分析的算法
			length = 0;
			int lengthByte = 0;
			for (int i = 0; i < noOfBytes; i++) {
				lengthByte = inputStream.read();
				if (-1 == lengthByte) {
					throw new TLVParseException(
							"Error parsing LENGTH. LENGTH is incomplete.");
				}
				length = (length << 8) | lengthByte;
			}
		}
		return length;
	}

	@SneakyThrows
	public static byte[] readTag(ByteArrayInputStream inputStream) {
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

		if (inputStream.available() <= 0) {
			throw new TLVParseException("");
		}

		byte readByte = (byte) inputStream.read();
		outputStream.write(readByte);

		// When the low five bits are all set, the tag runs on to more bytes, read while bit 8 is
		// set. 9F 02 stops after 02; 57 stays one byte.
		if ((0x1F & readByte) == 31) {
			do {
				int read = inputStream.read();
				readByte = (byte) read;
				if (-1 == read) {
					throw new TLVParseException(
							"Error parsing TAG. TAG is incomplete.");
				}
				outputStream.write(readByte);
			} while (ByteUtils.isBitSet(readByte, 8));
		}
		byte[] byteArray = outputStream.toByteArray();
		return byteArray;
	}

	@SneakyThrows
	public static BERTLV getNextTLV(ByteArrayInputStream inputStream) {
		// 非TLV格式的数据
		if (inputStream.available() < 2)
			throw new TLVParseException("");

		// Fewer than two remaining bytes throw above, which is how parseTLV stops; a single
		// trailing byte is ignored.
		byte[] tag = readTag(inputStream);
		// mark and reset measure how many bytes the length field used. Those raw bytes are then
		// read again into lenOfLen, so the original encoding is kept next to the decoded length.
		inputStream.mark(0);
		int availableBeforeLENGTH = inputStream.available();
		int length = readLength(inputStream);
		int availableAfterLENGTH = inputStream.available();
		inputStream.reset();

		int actualLengthOfLENGTH = availableBeforeLENGTH - availableAfterLENGTH;

		byte[] lenOfLen = new byte[actualLengthOfLENGTH];
		inputStream.read(lenOfLen, 0, lenOfLen.length);

		// The value must fit in the remaining bytes, so a truncated value throws instead of giving
		// a short array.
		if (length < 0 || length > inputStream.available()) {
			throw new TLVParseException("Error parsing VALUE. LENGTH="
					+ length + " exceeds available bytes="
					+ inputStream.available());
		}

		byte[] value = new byte[length];
		inputStream.read(value, 0, value.length);

		return new BERTLV(tag, length, lenOfLen, value);
	}

	/**
	 * 把字节流中的TLV分析为根据TAG分拣的HashMap
	 * 
	 * @param tl_v
	 *            被分析的数据
	 * @return 分析完成的结果
	 */
	public static Hashtable<String, BERTLV> parseTLV(byte[] tl_v) {
		Hashtable<String, BERTLV> map = new Hashtable<String, BERTLV>();
		if (tl_v == null) {
			return map;
		}
		ByteArrayInputStream inputStream = new ByteArrayInputStream(tl_v);
		try {
			while (true) {

				BERTLV tlv = getNextTLV(inputStream);
				String tagHexStr = ByteUtils.byteArray2HexString(
						tlv.getTagBytes()).toUpperCase();
				// A repeated tag overwrites the earlier entry. A malformed TLV partway through
				// ends the loop, and the entries read before it are kept.
				map.put(tagHexStr, tlv);
			}
		} catch (Exception e) {
			// getNextTLV throws the undeclared TLVParseException when no further TLV can be read
			if (!(e instanceof TLVParseException)) {
				throw e;
			}
		}
		return map;
	}

	/**
	 * 把byte型队列的TLV对象集合转换为字节流
	 * 
	 * @return 字节流数据
	 */
	public static byte[] makeTlvHex(final List<BERTLV> valueList) {
		ByteArrayOutputStream bai = new ByteArrayOutputStream();
		// Entries are written in list order; an entry whose encoding throws IOException is skipped
		// after its stack trace is printed.
		for (BERTLV tlv : valueList) {
			try {
				bai.write(tlv.toBERTLVByteArray());
			} catch (IOException e) {

				e.printStackTrace();
			}
		}
		return bai.toByteArray();
	}

	/**
	 * 把string型map的TLV对象集合转换为字节流
	 * 
	 * @return 字节流数据
	 */
	public static byte[] makeTlvHex(Hashtable<String, BERTLV> tlvs) {
		ByteArrayOutputStream bai = new ByteArrayOutputStream();
		// Output order follows Hashtable enumeration, not insertion order.
		Enumeration<BERTLV> em = tlvs.elements();

		while (em.hasMoreElements()) {
			try {
				bai.write(em.nextElement().toBERTLVByteArray());
			} catch (IOException e) {

				e.printStackTrace();
			}
		}
		return bai.toByteArray();
	}
}
