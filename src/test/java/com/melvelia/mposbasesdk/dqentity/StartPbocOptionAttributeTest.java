/*
 * Checks the byte encoding of a PBOC start request and of a key parameter, comparing the bytes as
 * hex. The request's setters take amount, date, time, sequence number and merchant and terminal
 * fields as text. getTlvV2 and getTlv render these as tag-length-value bytes. The tests run under
 * Robolectric with a plain Application.
 */
package com.melvelia.mposbasesdk.dqentity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.melvelia.mposbasesdk.oaf.key.Param1LLVar;
import com.melvelia.mposbasesdk.utils.ByteUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The PBOC start request and the key parameters are encoded as TLV and BCD bytes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartPbocOptionAttributeTest {

    @Test
    public void pbocStartRequestIsEncodedAsTlv() {
        StartPbocOptionAttribute a = new StartPbocOptionAttribute();
        a.setAuthAmount("10.00");
        a.setTransDate("20240115");
        a.setTransTime("093000");
        a.setSenNO("123");
        a.setMerName("SHOP");
        a.setMerID("M1");
        a.setTermID("T1");
        // Amount 10.00 becomes 12 BCD digits of cents under 9F02. The date drops its century
        // (240115 under 9A), sequence 123 is padded to four BCD bytes under 9F41, and SHOP goes in
        // as ASCII under 9F4E.
        assertEquals("9F0206000000001000"
                        + "BF710100" + "BF7202000A" + "9F410400000123" + "9A03240115" + "9F2103093000"
                        + "9F4E0453484F50" + "9F16024D31" + "9F1C025431",
                ByteUtils.byteArray2HexString(a.getTlvV2()));

        // With one decimal digit, 10.5 still yields 1050 cents, so the amount is scaled rather
        // than just stripped of its point. Only the first 18 hex characters (the amount tag) are
        // compared.
        a.setAuthAmount("10.5");
        assertEquals("9F0206000000001050", ByteUtils.byteArray2HexString(a.getTlv()).substring(0, 18));

        // A 200-byte name needs the long length form: 81, then C8 (200), before the first 'A'
        // (41).
        char[] longName = new char[200];
        Arrays.fill(longName, 'A');
        a.setMerName(new String(longName));
        String hex = ByteUtils.byteArray2HexString(a.getTlvV2());
        assertEquals("9F4E81C841", hex.substring(hex.indexOf("9F4E"), hex.indexOf("9F4E") + 10));
    }

    @Test
    public void keyParameterCarriesBcdLength() {
        // With id 2 and 25 bytes of TLV, the output is the id byte, the length as BCD 00 25, then
        // the data: 3 + 25 = 28 bytes.
        byte[] tlv = new byte[25];
        byte[] out = new Param1LLVar(2, tlv).toBytes();
        assertEquals(28, out.length);
        assertArrayEquals(new byte[]{2, 0x00, 0x25}, Arrays.copyOf(out, 3));
    }
}
