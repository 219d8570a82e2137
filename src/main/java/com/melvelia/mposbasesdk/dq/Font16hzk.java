/*
 * Turns a string into a 16x16 dot matrix of 0/1 bytes by reading glyph bitmaps from two app
 * assets: asc16 for characters below 0x80 and hzk16 for the rest. drawString walks the string; for
 * a non-ASCII character getByteCode yields its two GB2312 bytes as 0-255 values and read fetches
 * the 32-byte glyph, while read_a fetches a 16-byte ASCII glyph. Each character overwrites the
 * shared dotMatrix field, so the result holds only the last character's glyph, and an empty string
 * returns whatever dotMatrix held before (null on a fresh object).
 */
package com.melvelia.mposbasesdk.dq;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Array;

public class Font16hzk {

    private static final String ASC16 = "asc16";
    //储存汉字点阵和ASCII字模
    byte[][] dotMatrix;
    /**
     * 16 rows per double-byte glyph, 2 bytes per row and 32 bytes per glyph; these three drive the
     * hzk16 branch and its file offset.
     */
    int all_16_32 = 16;
    int all_2_4 = 2;
    int all_32_128 = 32;

    /**
     * all_16 is the byte count read per ASCII glyph, one byte per row.
     */
    private int font_width = 16, font_height = 16, all_16 = 16;

    public byte[][] drawString(Context Context, String strSource) {
        //得到字符串的长度
        for (int strIndex = 0; strIndex < strSource.length(); strIndex++) {
            // Chars below 0x80 use the 8-pixel-wide ASCII glyph; every other char goes through the
            // double-byte GB2312 path.
            if (strSource.charAt(strIndex) < 0x80) {
                dotMatrix = new byte[font_height][font_width];
                //ASCII字模数组下标
                int arry_a = 0;
                //取出ASCII字模
                byte[] charByte_a = read_a(Context, strSource.charAt(strIndex));
                for (int nowy = 0; nowy < 16; nowy++) {
                    int krow = 0;
                    // ASCII 字模每行一个字节，居中放在 16 列中（左右各留 4 列空白）
                    for (int x = 0; x <= 0; x++) {
                        for (int i = 0; i < 4; i++) {
                            byte showbyte = 0;
                            dotMatrix[nowy][krow] = showbyte;
                            krow++;
                        }
                        // bit 4..11 maps to shift 7..0, so the byte's highest bit lands in column
                        // 4 and its lowest in column 11; a row byte of 0x80 sets only column 4.
                        for (int bit = 4; bit < 12; bit++) {
                            byte showbyte = 0;
                            if ((charByte_a[arry_a] >> (11 - bit) & 0x1) == 1)
                                showbyte = 1;
                            else
                                showbyte = 0;
                            dotMatrix[nowy][krow] = showbyte;
                            krow++;
                        }
                        for (int i = 12; i < 16; i++) {
                            byte showbyte = 0;
                            dotMatrix[nowy][krow] = showbyte;
                            krow++;
                        }
                        // One source byte per row, so arry_a reaches 16 after the last row,
                        // matching the 16 bytes read_a returns.
                        arry_a++;
                    }
                }
            } else {
                // 取出汉字字模
                dotMatrix = new byte[all_16_32][all_16_32];
                int[] b = getByteCode(strSource.substring(strIndex, strIndex + 1));
                byte[] charByte = read(Context, b[0], b[1]);
                int arry = 0;
                for (int y = 0; y < all_16_32; y++) {
                    int krow = 0;
                    for (int x = 0; x < all_2_4; x++) {
                        for (int bit = 0; bit < 8; bit++) {
                            byte showbyte = 0x0;
                            // Rows use two bytes each, high bit first: byte 2y fills columns 0-7
                            // and byte 2y+1 columns 8-15, consuming all 32 bytes by row 15.
                            if ((charByte[arry] >> (7 - bit) & 0x1) == 1)
                                showbyte = 1;
                            else
                                showbyte = 0;
                            dotMatrix[y][krow] = showbyte;
                            krow++;
                        }
                        arry++;
                    }
                }

            }
        }
        return dotMatrix;
    }

    protected int[] getByteCode(String str) {
        int[] byteCode = new int[2];

        try {
            byte[] bytes = str.getBytes("GB2312");
            // Java bytes are signed, so adding 256 turns -80 into 176 (0xB0).
            if (bytes[0] < 0)// 负数
            byteCode[0] = 256 + bytes[0];
            else
                // 正数或0
            byteCode[0] = bytes[0];
            if (bytes[1] < 0)// 负数
            byteCode[1] = 256 + bytes[1];
            else
                // 正数或0
            byteCode[1] = bytes[1];
        } catch (Exception ex) {
            // On any exception, including a character that encodes to fewer than two bytes, the
            // array is returned as filled so far, unset entries staying 0.
            ex.printStackTrace();
            return byteCode;
        }
        return byteCode;
    }

    protected byte[] read(Context Context, int high, int low) {
        // Both bytes are offset from 0xA0 and the glyph index is 94*(hNo-1)+(lNo-1); high 0xB0 and
        // low 0xA1 give hNo 16, lNo 1, index 1410 and byte offset 45120.
        int hNo = high - 0xa0;
        int lNo = low - 0xa0;

        // Stays null if opening or skipping the asset throws, because the buffer is only allocated
        // after those steps; the exception is swallowed.
        byte[] mat = null;
        try {
            InputStream myInput;
            // 字模库的放置路径
            myInput = Context.getResources().getAssets().open("hzk16");
            myInput.skip(all_32_128 * (94 * (hNo - 1) + (lNo - 1)));
            mat = new byte[all_32_128];
            myInput.read(mat, 0, all_32_128);
            myInput.close();
        } catch (Exception e) {
            PrintStream err = System.err;

        }
        return mat;
    }

    /**
     * 读取ASCII字模
     *
     * @param Context
     * @param low
     * @return
     */

    protected byte[] read_a(Context Context, char low) {
        byte[] mat = null;
        try {
            // Allocated before the asset is opened, so on IOException a zero-filled or partly read
            // array comes back rather than null.
            mat = new byte[all_16];
            InputStream myInput;
            // 字模库的放置路径
            myInput = Context.getResources().getAssets().open(ASC16);
            // Each ASCII glyph takes 16 bytes, so the char code times 16 is its offset; 'A' (65)
            // starts at byte 1040.
            myInput.skip(low * 16);
            myInput.read(mat, 0, all_16);
            myInput.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mat;
    }

}
