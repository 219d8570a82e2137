package com.caldemex.mposlib.pos;

import com.caldemex.mposlib.pos.reader.CardReader;

/**
 * Card reading on the reader that {@link PosManager2} connected.
 */
public final class PosManager {
    private static final PosManager INSTANCE = new PosManager();

    private PosManager() {
    }

    public static PosManager getInstance() {
        return INSTANCE;
    }

    /** The connected reader, or null. */
    public CardReader getReader() {
        return PosManager2.getInstance().reader();
    }

    /** Shows the amount on the reader and waits for a card; false when no reader is connected. */
    public boolean startSwipe(String amount, CardReader.CardListener listener) {
        CardReader reader = getReader();
        if (reader == null) {
            return false;
        }
        reader.waitForCard(amount, listener);
        return true;
    }

    public void stopSwipe() {
        CardReader reader = getReader();
        if (reader != null) {
            reader.stopWaiting();
        }
    }

    /** Lets the reader go when the swipe screen closes: it waits for no card any more. */
    public void release() {
        stopSwipe();
    }
}
