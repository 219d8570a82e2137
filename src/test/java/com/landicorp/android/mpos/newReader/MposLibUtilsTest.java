/*
 * Checks how MposLibUtils builds the PIN-entry input's PAN block from card numbers of different
 * lengths.
 */
package com.landicorp.android.mpos.newReader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import com.landicorp.mpos.commonClass.MPosInputPinDataIn;
import com.landicorp.mpos.readerBase.basicCommand.ByteUtils;

import org.junit.Test;

public class MposLibUtilsTest {

    @Test
    public void panBlockIsTheCardNumberPaddedOrCutToSixteenDigits() {
        // "12345" is left-padded with zeros to the 16 digits 0000000000012345.
        MPosInputPinDataIn shortPan = MposLibUtils.createMPosInputPinDataIn((byte) 1, (byte) 2, (byte) 60, new byte[13], "12345");
        // The 19-digit number keeps its last 16 digits: dropping the leading 622 leaves
        // 2021234567890123.
        MPosInputPinDataIn longPan = MposLibUtils.createMPosInputPinDataIn((byte) 1, (byte) 2, (byte) 60, new byte[13], "6222021234567890123");
        MPosInputPinDataIn noPan = MposLibUtils.createMPosInputPinDataIn((byte) 1, (byte) 2, (byte) 60, new byte[13], "");

        assertArrayEquals(ByteUtils.hexString2ByteArray("0000000000012345"), shortPan.getFormatPANBlock());
        assertArrayEquals(ByteUtils.hexString2ByteArray("2021234567890123"), longPan.getFormatPANBlock());
        // An empty card number gives no PAN block.
        assertNull(noPan.getFormatPANBlock());
    }
}
