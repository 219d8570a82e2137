package com.caldemex.mposlib.pos.reader;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * STAND-IN for the Bluetooth card reader (a device, not available here) and the driver that talks
 * to it. A reader is "switched on" within reach under its Bluetooth address with its key serial
 * number (KSN); the SDK connects to it by that address. While the SDK waits for a card, the payer
 * presents one (swiped, inserted or tapped) and types the PIN on the reader's keypad; the reader
 * hands on the card's data. A firmware image it takes restarts it in its update mode under another
 * address. Plain state only: no radio, no encryption.
 */
public final class CardReader {
    private static final Map<String, CardReader> IN_REACH = new ConcurrentHashMap<>();

    /** The card's data as the reader hands it on, by name ("cardNo", "track2", "icData", "expireDate", "pinBlock", "swingCardType"). */
    public interface CardListener {
        void onCardRead(Map<String, String> card);
    }

    /** Percent done of a firmware update. */
    public interface ProgressListener {
        void onProgress(int percent);
    }

    private final String address;
    private final String ksn;
    /** The firmware the reader runs. */
    public String firmwareVersion = "2.0";
    private boolean connected;
    private CardListener waiting;
    private String amount;
    private byte[] image;

    private CardReader(String address, String ksn) {
        this.address = address;
        this.ksn = ksn;
    }

    /** Puts a reader within reach of the phone. */
    public static CardReader switchOn(String address, String ksn) {
        CardReader reader = new CardReader(address, ksn);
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

    public String getAddress() {
        return address;
    }

    public void disconnect() {
        connected = false;
    }

    /** Shows the amount and waits for a card; its data goes to the listener. */
    public synchronized void waitForCard(String amount, CardListener listener) {
        this.amount = amount;
        this.waiting = listener;
    }

    public synchronized void stopWaiting() {
        waiting = null;
    }

    /**
     * The payer presents a card (swingCardType "02" swiped, "03" inserted, "04" tapped; expireDate
     * YYMM) and types its PIN. Ignored unless the reader waits for a card.
     */
    public void presentCard(String cardNo, String expireDate, String pin, String swingCardType) {
        CardListener listener;
        synchronized (this) {
            listener = waiting;
            waiting = null;
        }
        if (listener == null) {
            return;
        }
        Map<String, String> card = new HashMap<>();
        card.put("cardNo", cardNo);
        card.put("expireDate", expireDate);
        card.put("swingCardType", swingCardType);
        card.put("track2", cardNo + "=" + expireDate + "2010000000000");
        if (!"02".equals(swingCardType)) {
            // Chip data: PAN (5A), expiry (5F24) and amount in cents (9F02) as TLV.
            String cents = String.format("%012d", Math.round(Double.parseDouble(amount) * 100));
            String pan = cardNo.length() % 2 == 0 ? cardNo : cardNo + "F";
            card.put("icData", "5A" + String.format("%02X", pan.length() / 2) + pan
                    + "5F2403" + expireDate + "31" + "9F0206" + cents);
        }
        card.put("pinBlock", pinBlock(pin, cardNo));
        listener.onCardRead(card);
    }

    /** ISO 9564 format 0: the PIN field XOR the PAN field, in hex. */
    private static String pinBlock(String pin, String cardNo) {
        String pinField = String.format("0%X%s", pin.length(), pin) + "FFFFFFFFFFFFFF".substring(0, 14 - pin.length());
        String panField = "0000" + cardNo.substring(cardNo.length() - 13, cardNo.length() - 1);
        StringBuilder block = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            block.append(Integer.toHexString(Character.digit(pinField.charAt(i), 16) ^ Character.digit(panField.charAt(i), 16)).toUpperCase());
        }
        return block.toString();
    }

    /** Takes a firmware image and restarts in its update mode; returns the address it is then reached at. */
    public String receiveFirmware(byte[] image) {
        this.image = image;
        connected = false;
        IN_REACH.put(address + "-OTA", this);
        return address + "-OTA";
    }

    /**
     * Writes the image taken, reporting progress, and runs it; false (the old firmware stays) when
     * the image is no firmware for this reader ("MPOSFW" and the version, then the code).
     */
    public boolean update(ProgressListener listener) {
        String header = image == null ? "" : new String(image, 0, Math.min(image.length, 16), StandardCharsets.US_ASCII);
        IN_REACH.remove(address + "-OTA");
        if (!header.startsWith("MPOSFW")) {
            return false;
        }
        for (int percent = 10; percent <= 100; percent += 10) {
            listener.onProgress(percent);
        }
        firmwareVersion = header.substring(6).trim();
        image = null;
        return true;
    }
}
