package com.melvelia.mposbasesdk.utils;

/**
 * Builds one BER-TLV item: the tag's bytes, the length (one byte below 128, else 0x81 or 0x82 and
 * the length's bytes), then the value.
 */
public class TlvUtils {

    public static byte[] getTLVData(String tag, byte[] value) {
        int len = value.length;
        byte[] length;
        if (len < 0x80) {
            length = new byte[]{(byte) len};
        } else if (len <= 0xff) {
            length = new byte[]{(byte) 0x81, (byte) len};
        } else {
            length = new byte[]{(byte) 0x82, (byte) (len >> 8), (byte) len};
        }
        return ByteUtils.mergeByteArray(ByteUtils.hexString2ByteArray(tag), length, value);
    }
}
