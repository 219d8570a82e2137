/*
 * Checks TlvUtils' BER-TLV handling: parseTLV turns bytes into a table keyed by the tag's
 * upper-case hex, makeLength encodes lengths in short or long form, and makeTlvHex concatenates
 * elements so the result parses back.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Hashtable;

import org.junit.Test;

/** BER-TLV parsing and building of the reader's data. */
public class TlvUtilsTest {

    private static byte[] hex(String s) {
        return ByteUtils.hexString2ByteArray(s);
    }

    @Test
    public void parsesMultiByteTagsAndLongFormLengths() {
        // 130 repeats of "AB" give a 130-byte value, which needs the long length form.
        StringBuilder longValue = new StringBuilder();
        for (int i = 0; i < 130; i++) {
            longValue.append("AB");
        }
        // The tag is written in lower case but looked up as "9F02". DF01 81 82 is a long-form
        // length: 81 says one length byte follows, and 0x82 is 130.
        Hashtable<String, BERTLV> map = TlvUtils.parseTLV(hex("9f0206000000001000" + "DF018182" + longValue));

        assertEquals(2, map.size());
        assertArrayEquals(hex("000000001000"), map.get("9F02").getValueBytes());
        assertEquals(130, map.get("DF01").getLength());
        assertEquals(130, map.get("DF01").getValueBytes().length);
    }

    @Test
    public void parsingKeepsTheElementsBeforeOneLongerThanTheRemainingData() {
        // 9F02 claims 5 value bytes but only AA remains, so it is dropped while 5A 02 1234 is
        // kept.
        Hashtable<String, BERTLV> map = TlvUtils.parseTLV(hex("5A0212349F0205AA"));

        assertEquals(1, map.size());
        assertArrayEquals(hex("1234"), map.get("5A").getValueBytes());
    }

    @Test
    public void lengthIsShortFormBelow128AndLongFormFrom128() {
        assertArrayEquals(hex("7F"), TlvUtils.makeLength(127));
        // 128 needs the long form: 81 (one length byte follows), then 80.
        assertArrayEquals(hex("8180"), TlvUtils.makeLength(128));
        // 300 is 0x012C, so it takes two length bytes after 82.
        assertArrayEquals(hex("82012C"), TlvUtils.makeLength(300));
    }

    @Test
    public void builtElementsAreTagLengthValueAndParseBack() {
        byte[] pan = hex("6222021234567890");
        // The constructor takes the tag bytes, the length, the encoded length from makeLength and
        // the value.
        BERTLV a = new BERTLV(hex("5A"), pan.length, TlvUtils.makeLength(pan.length), pan);
        BERTLV b = new BERTLV(hex("9F02"), 6, TlvUtils.makeLength(6), hex("000000000100"));

        byte[] built = TlvUtils.makeTlvHex(Arrays.asList(a, b));

        assertArrayEquals(hex("5A086222021234567890" + "9F0206000000000100"), built);
        Hashtable<String, BERTLV> back = TlvUtils.parseTLV(built);
        assertArrayEquals(pan, back.get("5A").getValueBytes());
        assertArrayEquals(hex("000000000100"), back.get("9F02").getValueBytes());
    }
}
