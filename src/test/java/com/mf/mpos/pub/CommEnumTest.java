/*
 * Checks that COMMRET display names follow the static Controler.locale, that update status bytes
 * round-trip, and that update result codes parse from the reader's text.
 */
package com.mf.mpos.pub;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

import java.util.Locale;

public class CommEnumTest {
    @After
    public void tearDown() {
        // Controler.locale is static and shared, so it is set back to Chinese after each test to
        // keep the English switch from leaking.
        Controler.locale = Locale.CHINESE;
    }

    @Test
    public void linkResultNamesFollowTheSdkLocale() {
        assertEquals("接收超时", CommEnum.COMMRET.TIMEOUT.toDisplayName());
        // Under the Chinese locale TIMEOUT has a Chinese name, while PARAMSERR still shows its
        // constant name.
        assertEquals("PARAMSERR", CommEnum.COMMRET.PARAMSERR.toDisplayName());
        Controler.locale = Locale.ENGLISH;
        assertEquals("TIMEOUT", CommEnum.COMMRET.TIMEOUT.toDisplayName());
    }

    @Test
    public void updateStatusWireBytesAreOrdinalPlusOne() {
        // Every status must round-trip through toByte and frombyte.
        for (CommEnum.UPDATESTATUS s : CommEnum.UPDATESTATUS.values()) {
            assertEquals(s, CommEnum.UPDATESTATUS.frombyte(s.toByte()));
        }
        // Byte 1 is BEGIN and END is byte 3.
        assertEquals(CommEnum.UPDATESTATUS.BEGIN, CommEnum.UPDATESTATUS.frombyte((byte) 1));
        assertEquals(3, CommEnum.UPDATESTATUS.END.toByte());
    }

    @Test
    public void updateResultCodesParseFromTheReaderText() {
        assertEquals(CommEnum.UPDATERESCODE.SUCC, CommEnum.UPDATERESCODE.fromString("00"));
        assertEquals(CommEnum.UPDATERESCODE.ERRPOR_PARAM, CommEnum.UPDATERESCODE.fromString("01"));
        assertEquals(CommEnum.UPDATERESCODE.ERROR_CMD, CommEnum.UPDATERESCODE.fromString("02"));
        // A text outside 00 to 02, here "7", gives ERROR_STATUS.
        assertEquals(CommEnum.UPDATERESCODE.ERROR_STATUS, CommEnum.UPDATERESCODE.fromString("7"));
    }
}
