/*
 * Translates a two-byte ASCII respond code from the device into an integer status, returning
 * negative values for input it cannot match.
 */
package com.melvelia.mposbasesdk.utils;

public class ParseRespondCode {

    // Maps the two ASCII bytes of a respond code ("00".."0;") to 0..11; for "06" the first
    // byte of errorData may refine the result to 253, 254 or 255.
    public static int isRespondSuccess(byte[] respondCode, byte[] errorData) {
        // A null code gives -2. A wrong length gives -1, the same value an unrecognised code gets,
        // so callers cannot tell the two apart.
        if (respondCode == null) {
            return -2;
        } else if (respondCode.length != 2) {
            return -1;
        }
        // Every branch requires the first byte to be ASCII '0'. The second byte '0'..'9', ':' or
        // ';' maps to 0..11, so {0x30,0x3A} gives 10.
        if (respondCode[0] == 0x30 && respondCode[1] == 0x30)
            return 0;
        else if (respondCode[0] == 0x30 && respondCode[1] == 0x31)
            return 1;
        else if (respondCode[0] == 0x30 && respondCode[1] == 0x32)
            return 2;
        else if (respondCode[0] == 0x30 && respondCode[1] == 0x33)
            return 3;
        else if (respondCode[0] == 0x30 && respondCode[1] == 0x34)
            return 4;
        else if (respondCode[0] == 0x30 && respondCode[1] == 0x35)
            return 5;
        else if (respondCode[0] == 0x30 && respondCode[1] == 0x36) {
            // The non-empty hex check keeps errorData[0] from being read on an empty array. The
            // mask with 0xFF makes byte 0xFE compare as 254 rather than -2.
            if (errorData != null && !"".equals(ByteUtils.byteArray2HexString(errorData))) {
                if ((errorData[0] & 0xFF) == 0x03) {
                    return 253;
                } else if ((errorData[0] & 0xFF) == 0xFE) {
                    return 254;
                } else if ((errorData[0] & 0xFF) == 0xFF) {
                    return 255;
                }
            }
            // A null or empty errorData, or a first byte other than 0x03, 0xFE or 0xFF, falls back
            // to 6.
            return 6;
        } else if (respondCode[0] == 0x30 && respondCode[1] == 0x37)
            return 7;
        else if (respondCode[0] == 0x30 && respondCode[1] == 0x38)
            return 8;
        else if (respondCode[0] == 0x30 && respondCode[1] == 0x39)
            return 9;
        else if (respondCode[0] == 0x30 && respondCode[1] == 0x3A)
            return 10;
        else if (respondCode[0] == 0x30 && respondCode[1] == 0x3B)
            return 11;
        else return -1;
    }

}
