package com.melvelia.mposbasesdk.oaf.datahub.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melvelia.mposbasesdk.utils.ParseRespondCode;

import org.junit.Test;

/** Request frames are built, and response frames checked and taken apart, as the reader expects. */
public class PackageUtilsTest {

    private final PackageUtils utils = new PackageUtils();

    @Test
    public void requestFramesMatchTheReadersFixedFrames() {
        // The same bytes as the fixed clear-SN and close-device frames of OutputStreamWriteL0.
        assertArrayEquals(new byte[]{0x4c, 0x4b, 0x00, 0x04, 0x2f, 0x1d, (byte) 0xff, 0x00, 0x03, (byte) 0xCA},
                utils.genRequestData((byte) 0, new byte[]{0x1d, (byte) 0xff}, new byte[0]));
        // A frame is 4C 4B, a two-byte length, then 2F, the two command bytes, the index byte and
        // the params, and finally 03 and the checksum. Here the length is 5 (2F D1 A0 07 07).
        assertArrayEquals(new byte[]{0x4c, 0x4b, 0x00, 0x05, 0x2f, (byte) 0xd1, (byte) 0xA0, 0x07, 0x07, 0x03, 0x58},
                utils.genRequestData((byte) 7, PackageUtils.CMD_MAGTRACK_CLOSE, new byte[]{0x07}));
    }

    @Test
    public void responseFrameIsCheckedAndSplit() {
        // The length 9 counts 4F, the command (2), the index, the code "00" (2) and the data (3).
        byte[] frame = {0x4c, 0x4b, 0x00, 0x09, 0x4f, 0x1d, (byte) 0xa2, 0x00, 0x30, 0x30, 0x02, 'A', 'B', 0x03, 0};
        // The checksum is the XOR of everything from the length bytes through the 03 end byte, as
        // lrc() computes it.
        frame[14] = lrc(frame);
        assertTrue(utils.verifyFrame_new(frame));
        assertArrayEquals(new byte[]{0x02, 'A', 'B'}, utils.extractRespondData(frame));
        assertArrayEquals(new byte[]{0x30, 0x30}, utils.extractRespondcode(frame));

        // Changing one data byte breaks the checksum, so the frame is rejected.
        frame[11] = 'X';
        assertFalse(utils.verifyFrame_new(frame));
        // A frame too short to hold a code reads as "06", the reader's failure code.
        assertEquals(6, ParseRespondCode.isRespondSuccess(utils.extractRespondcode(new byte[4]), null));
    }

    private static byte lrc(byte[] frame) {
        byte lrc = 0;
        for (int i = 2; i < frame.length - 1; i++) {
            lrc ^= frame[i];
        }
        return lrc;
    }
}
