/*
 * A display whose clear and showMesg methods do nothing.
 */
package com.mf.mpos.yeepay;

import com.mpos.sdk.device.LCD;

public class MposLCDmf implements LCD {

	public void clear() {
		
	}

	public void showMesg(String text, int timeout) {
		
	}

}
