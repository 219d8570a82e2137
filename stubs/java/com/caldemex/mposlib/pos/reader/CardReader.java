package com.caldemex.mposlib.pos.reader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * STAND-IN for the Bluetooth card reader (a device, not available here) and the driver that talks
 * to it. A reader is "switched on" within reach under its Bluetooth address with its key serial
 * number (KSN); the SDK connects to it by that address. Plain state only: no radio, no protocol.
 */
public final class CardReader {
    private static final Map<String, CardReader> IN_REACH = new ConcurrentHashMap<>();

    private final String ksn;
    private boolean connected;

    private CardReader(String ksn) {
        this.ksn = ksn;
    }

    /** Puts a reader within reach of the phone. */
    public static CardReader switchOn(String address, String ksn) {
        CardReader reader = new CardReader(ksn);
        IN_REACH.put(address, reader);
        return reader;
    }

    /** Connects to the reader at this address, or returns null when none answers within the timeout. */
    public static CardReader connect(String address, int timeout) {
        CardReader reader = IN_REACH.get(address);
        if (reader != null) {
            reader.connected = true;
        }
        return reader;
    }

    public boolean isConnected() {
        return connected;
    }

    public String getKsn() {
        return ksn;
    }

    public void disconnect() {
        connected = false;
    }
}
