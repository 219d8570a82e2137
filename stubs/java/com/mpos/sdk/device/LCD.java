package com.mpos.sdk.device;

/**
 * Stand-in for the LCD interface of the Yeepay mPOS device SDK (not available): the reader's
 * display, as its adapters implement it.
 */
public interface LCD {
	void clear();

	void showMesg(String text, int timeout);
}
