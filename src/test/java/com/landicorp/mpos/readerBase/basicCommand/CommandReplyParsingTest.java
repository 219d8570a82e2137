/*
 * Checks the reader command classes in two steps: how toBytes frames a command, and how a reply
 * set with setReceiveData and parsed by executeParseReceiveData reaches the command's listener. A
 * status word other than 9000, or a reply too short to hold one, goes to the error listener
 * instead. Each success case feeds TLV data and compares the bean that arrives. The listeners add
 * to lists, and errors is shared by all listener factories in a test.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.landicorp.mpos.commonClass.MPosDeviceInfo;
import com.landicorp.mpos.commonClass.MPosEMVProcessResult;
import com.landicorp.mpos.commonClass.MPosTusnInfo;
import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Framing of the commands, and how the reader's replies become device-info and result beans
 * (what each command hands its listener).
 */
public class CommandReplyParsingTest {

    private static byte[] hex(String s) {
        return ByteUtils.hexString2ByteArray(s);
    }

    /**
     * Hex of the string's bytes, so text values can be written inside TLV hex. For example, "12"
     * becomes 3132.
     */
    private static String ascii(String s) {
        return ByteUtils.byte2hex(s.getBytes());
    }

    /** Feeds a reply (TLV data + status word 9000) to the command the way the reader returns it. */
    private static void reply(BaseCommandCell cell, String tlvHex) {
        cell.setReceiveData(hex(tlvHex + "9000"));
        cell.executeParseReceiveData();
    }

    /**
     * JUnit makes a new instance for each test, so this list starts empty in each one.
     */
    private final List<String> errors = new ArrayList<>();

    @Test
    public void commandIsFramedAsClaInsP1P2LcDataLe() {
        GetTusnInfo cell = new GetTusnInfo();
        cell.randomNum = "12";

        // FF8E is CLA and INS, 0000 is P1 and P2, and 0005 is a two-byte Lc. The data is the TLV
        // FF03 02 3132 (five bytes, matching Lc), and 00 is Le.
        assertEquals("FF8E0000" + "0005" + "FF03023132" + "00", ByteUtils.byte2hex(cell.toBytes()));
    }

    @Test
    public void statusWordOtherThan9000GoesToTheErrorListenerWithItsText() {
        GetTusnInfo cell = new GetTusnInfo();
        List<MPosTusnInfo> results = new ArrayList<>();
        cell.listener = tusnListener(results);
        cell.setOnErrorListener((code, msg) -> errors.add(Integer.toHexString(code) + " " + msg));

        // 8E10 is a status word with no data, and goes to the error listener as code 0x8E10 with
        // its mapped text.
        cell.setReceiveData(hex("8E10"));
        cell.executeParseReceiveData();
        // A single byte cannot hold a status word, so this reply is reported as too short with
        // code 0xFFFF.
        cell.setReceiveData(hex("90"));
        cell.executeParseReceiveData();

        assertEquals(2, errors.size());
        assertEquals("8e10 用户操作超时", errors.get(0));
        assertEquals("ffff 应答数据过短", errors.get(1));
        assertTrue(results.isEmpty());
    }

    @Test
    public void deviceInfoIsParsedFromItsTags() {
        GetDeviceInfo cell = new GetDeviceInfo();
        List<MPosDeviceInfo> results = new ArrayList<>();
        cell.onGetDeviceInfoListener = new BasicReaderListeners.GetDeviceInfoListener() {
            public void onGetDeviceInfoSucc(MPosDeviceInfo deviceInfo) {
                results.add(deviceInfo);
            }

            public void onError(int errCode, String errMsg) {
                errors.add(errMsg);
            }
        };

        // The tags map as follows. FF1C 01 03 gives manufacturer code 3. FF21 gives SN123 as text,
        // and FF53 02 1234 gives terminalSn "1234" as hex. DF35, not DF01, gives the ksn BBBB.
        // FF30 01 64 gives 0x64, which is 100 percent. FF2F 01 C8 (binary 11001000) holds the
        // capability flags asserted below. FF1F gives the model A8X. There is no pinpad tag, so
        // pinpadSN is "".
        reply(cell, "FF1C0103" + "FF2105" + ascii("SN123") + "FF53021234"
                + "DF0102AAAA" + "DF3502BBBB" + "FF2F01C8" + "FF300164" + "FF1F03" + ascii("A8X"));

        MPosDeviceInfo info = results.get(0);
        assertEquals(Byte.valueOf((byte) 3), info.manufacturerCode);
        assertEquals("SN123", info.deviceSN);
        assertEquals("1234", info.terminalSn);
        assertEquals("BBBB", info.ksn);
        assertEquals("100", info.electPercent);
        assertEquals("A8X", info.productModel);
        assertEquals("", info.pinpadSN);
        assertTrue(info.capability.isSupportAudio);
        assertTrue(info.capability.isSupportBlueTooth);
        assertFalse(info.capability.isSupportUSB);
        assertTrue(info.capability.isSupportICCard);
        assertFalse(info.capability.isSupportElecSign);
    }

    @Test
    public void emvProcessReplyBecomesTheResultBean() {
        EmvProcess cell = new EmvProcess();
        List<MPosEMVProcessResult> results = new ArrayList<>();
        cell.eMVProcessListener = emvListener(results);

        // FF71 01 A0 is the success value here. FF6C 01 02 gives offline PIN. FF03 carries the PAN
        // as text, 57 carries the track-2 cipher as hex, and 5F24 carries "251231", of which the
        // expiry keeps "2512". FF40 gives the random code. With no serial tag, the PAN serial
        // defaults to "000".
        reply(cell, "FF7101A0" + "FF6C0102" + "FF0308" + ascii("62220212") + "570212AB"
                + "5F2406" + ascii("251231") + "FF400211FF");

        MPosEMVProcessResult result = results.get(0);
        assertEquals(MPosEMVProcessResult.CardHolderAuthentication.OFFLINE_PIN_AUTH, result.getAuthentication());
        assertEquals("62220212", result.getPan());
        assertEquals("12AB", result.getTracke2Cipher());
        assertEquals("2512", result.getExpireData());
        assertEquals("000", result.getPanSerial());
        assertEquals("11FF", result.getRandomCode());
        assertTrue(errors.isEmpty());
    }

    @Test
    public void emvProcessReplyWithoutCardNumberOrSuccessIsAnError() {
        EmvProcess cell = new EmvProcess();
        List<MPosEMVProcessResult> results = new ArrayList<>();
        cell.eMVProcessListener = emvListener(results);
        cell.setOnErrorListener((code, msg) -> errors.add(code + " " + msg));

        // A success status with no FF03 card number is reported as not finding the card number.
        reply(cell, "FF7101A0");
        // Status 01 with a card number is reported as an EMV failure. Both errors carry 65535
        // (0xFFFF).
        reply(cell, "FF710101" + "FF0302" + ascii("62"));

        assertTrue(results.isEmpty());
        assertEquals(2, errors.size());
        assertEquals("65535 未找到卡号", errors.get(0));
        assertEquals("65535 EMV处理失败", errors.get(1));
    }

    @Test
    public void tusnReplyBecomesTheTusnBean() {
        GetTusnInfo cell = new GetTusnInfo();
        List<MPosTusnInfo> results = new ArrayList<>();
        cell.listener = tusnListener(results);

        // FF3A 01 01 marks TUSN support, and FF3B and FF3C carry the TUSN and its encrypted form
        // as text.
        reply(cell, "FF3A0101" + "FF3B04" + ascii("T001") + "FF3C03" + ascii("ENC"));

        assertTrue(results.get(0).isSupportTusn());
        assertEquals("T001", results.get(0).getTusn());
        assertEquals("ENC", results.get(0).getTusnEnc());
    }

    @Test
    public void waitingCardReportsTheCardTypeOrAnErrorAndRelaysProgressText() {
        WaitingCard cell = new WaitingCard();
        List<Object> events = new ArrayList<>();
        cell.waitingCardListener = new BasicReaderListeners.WaitingCardListener() {
            public void onWaitingCardSucc(BasicReaderListeners.CardType cardType) {
                events.add(cardType);
            }

            public void onProgressMsg(String msg) {
                events.add(msg);
            }

            public void onError(int errCode, String errMsg) {
                events.add(errCode);
            }
        };

        // Progress bytes CE10 are relayed as the insert-card prompt text.
        cell.processOnProgress(hex("CE10"));
        reply(cell, "FF4E0102");
        // Card-type value 03 is not taken as a card and is reported as error 0xFFFE. The code is
        // added to events as a boxed Integer.
        reply(cell, "FF4E0103");

        assertEquals(3, events.size());
        assertEquals("请插卡", events.get(0));
        assertEquals(BasicReaderListeners.CardType.IC_CARD, events.get(1));
        assertEquals(0xFFFE, events.get(2));
    }

    @Test
    public void cipherTracksAreHexAndPlainTracksAreText() {
        GetTrackData cell = new GetTrackData();
        List<String[]> tracks = new ArrayList<>();
        cell.getTrackDataPlainListener = new BasicReaderListeners.GetTrackDataPlainListener() {
            public void onGetTrackDataPlainSucc(String track1, String track2, String track3) {
                tracks.add(new String[]{track1, track2, track3});
            }

            public void onError(int errCode, String errMsg) {
                errors.add(errMsg);
            }
        };

        cell.needEncTrack = true;
        // With encrypted tracks, the FF24 value comes back as hex ("3132D5") in the track-2
        // position.
        reply(cell, "FF24033132D5");
        cell.needEncTrack = false;
        // With plain tracks, the FF0C value is decoded as text, "12=". Tracks that are not present
        // stay null.
        reply(cell, "FF0C03" + ascii("12="));

        assertArrayEquals(new String[]{null, "3132D5", null}, tracks.get(0));
        assertArrayEquals(new String[]{null, "12=", null}, tracks.get(1));
    }

    private BasicReaderListeners.GetTusnInfoListener tusnListener(List<MPosTusnInfo> results) {
        return new BasicReaderListeners.GetTusnInfoListener() {
            public void onGetTusnInfoSucc(MPosTusnInfo tusnInfo) {
                results.add(tusnInfo);
            }

            public void onError(int errCode, String errMsg) {
                errors.add(errMsg);
            }
        };
    }

    private BasicReaderListeners.EMVProcessListener emvListener(List<MPosEMVProcessResult> results) {
        return new BasicReaderListeners.EMVProcessListener() {
            public void onEMVProcessSucc(MPosEMVProcessResult result) {
                results.add(result);
            }

            public void onError(int errCode, String errMsg) {
                errors.add(errMsg);
            }
        };
    }
}
