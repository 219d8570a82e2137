/*
 * Checks that reader replies become result values: status codes, battery voltage, Bluetooth
 * address and name, serial number and APDU data. Each entity is built from the reply bytes plus a
 * two-byte ASCII response code. The battery case shows that a code other than "00" leaves the
 * parsed field at its default.
 */
package com.melvelia.mposbasesdk.dqentity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.melvelia.mposbasesdk.utils.ParseRespondCode;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

/** The reader's replies are parsed into the result entities. */
public class EntityParsingTest {

    /**
     * ASCII "00", the success code, passed wherever the reply data should be parsed.
     */
    private static final byte[] OK = "00".getBytes(StandardCharsets.US_ASCII);

    @Test
    public void respondCodesMapToStatusValues() {
        assertEquals(0, ParseRespondCode.isRespondSuccess(OK, null));
        // 11 is consistent with the first digit 0x30 counting as 0 and the second as 0x3B - 0x30 =
        // 11, although 0x3B is no decimal digit.
        assertEquals(11, ParseRespondCode.isRespondSuccess(new byte[]{0x30, 0x3B}, null));
        // With code "06", a one-byte extra value is expected to come back unsigned (0xFE as 254).
        // An empty extra leaves the plain 6.
        assertEquals(254, ParseRespondCode.isRespondSuccess(new byte[]{0x30, 0x36}, new byte[]{(byte) 0xFE}));
        assertEquals(6, ParseRespondCode.isRespondSuccess(new byte[]{0x30, 0x36}, new byte[0]));
        // A null code gives -2, and a code one byte short gives -1.
        assertEquals(-2, ParseRespondCode.isRespondSuccess(null, null));
        assertEquals(-1, ParseRespondCode.isRespondSuccess(new byte[]{0x30}, null));
    }

    @Test
    public void batteryIsReadAsBcdMillivolts() {
        // Two BCD bytes 41 20 read as 4120 mV, which is 4.12 V. The bytes 09 50 give 0950 mV,
        // which is 0.95 V, so a leading zero digit is kept.
        assertEquals(4.12, new BatteryInfo(new byte[]{0x41, 0x20}, OK).getBatttery(), 1e-9);
        assertEquals(0.95, new BatteryInfo(new byte[]{0x09, 0x50}, OK).getBatttery(), 1e-9);
        // The same data with code "01" sets state 1 and leaves the voltage at 0.0.
        BatteryInfo failed = new BatteryInfo(new byte[]{0x41, 0x20}, "01".getBytes(StandardCharsets.US_ASCII));
        assertEquals(1, failed.getStateCommand());
        assertEquals(0.0, failed.getBatttery(), 0);
    }

    @Test
    public void bluetoothAddressAndNameAndSerialNumber() {
        // The reply holds six address bytes, a two-byte length 0x0005, then the name. The trailing
        // 'x' lies past that length and must not reach the name.
        byte[] reply = {(byte) 0xA1, (byte) 0xB2, (byte) 0xC3, (byte) 0xD4, (byte) 0xE5, (byte) 0xF6, 0x00, 0x05,
                'D', 'Q', '-', '0', '1', 'x'};
        BleAddressName ble = new BleAddressName(reply, OK);
        assertEquals("A1B2C3D4E5F6", ble.getAddress());
        assertEquals("DQ-01", ble.getName());

        // One length byte, 5, followed by five ASCII characters.
        assertEquals("SN123", new GetSNResult(new byte[]{5, 'S', 'N', '1', '2', '3'}, OK).getSN());
    }

    @Test
    public void apduReplyCarriesItsLengthPrefixedData() {
        // The leading bytes give state 0 and length 2. The trailing 0x77 lies beyond that length
        // and is left out of the data.
        ApduResult apdu = new ApduResult(new byte[]{0x00, 0x00, 0x02, (byte) 0x90, 0x00, 0x77}, OK);
        assertEquals(0, apdu.getState());
        assertArrayEquals(new byte[]{(byte) 0x90, 0x00}, apdu.getRespondData());
        assertEquals(Status.OK, apdu.getStatus());

        // A lone byte holds no length or data, so the status is ERROR and the data is null.
        ApduResult noCard = new ApduResult(new byte[]{0x03}, OK);
        assertEquals(Status.ERROR, noCard.getStatus());
        assertNull(noCard.getRespondData());
    }
}
