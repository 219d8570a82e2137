package com.melvelia.mposbasesdk.utils;

/**
 * Frame checks over data[from] up to but not including data[to].
 */
public class CRC16 {

    /** CRC-16/CCITT (polynomial 0x1021, start 0xFFFF), high byte first. */
    public static byte[] Crc16CCITT(byte[] data, int from, int to) {
        int crc = 0xffff;
        for (int i = from; i < to; i++) {
            crc ^= (data[i] & 0xff) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return new byte[]{(byte) (crc >> 8), (byte) crc};
    }

    /** The longitudinal redundancy check: all bytes XORed together. */
    public static byte math_getlrc(byte[] data, int from, int to) {
        byte lrc = 0;
        for (int i = from; i < to; i++) {
            lrc ^= data[i];
        }
        return lrc;
    }
}
