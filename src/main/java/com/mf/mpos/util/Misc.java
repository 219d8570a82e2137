package com.mf.mpos.util;

import com.mf.mpos.audio.MfAudioMisc;

/**
 * Byte and timing helpers of the MF reader SDK.
 */
public class Misc {
	public static void Sleep(long millis) {
		MfAudioMisc.Sleep(millis);
	}
}
