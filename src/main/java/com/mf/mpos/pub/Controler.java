package com.mf.mpos.pub;

import java.util.Locale;

/**
 * Entry of the MF reader SDK: the settings its parts read and the listener they report to.
 */
public class Controler {
	private static final String SDK_VERSION = "1.0";

	/** Language of the display names; Locale.ENGLISH gives the English ones. */
	public static Locale locale = Locale.CHINESE;

	/** Told when a reader is plugged into or pulled out of the audio jack. */
	public static IControlerListener listener;

	public static String SDKVer() {
		return SDK_VERSION;
	}

	public interface IControlerListener {
		void device_Plugin(String name);

		void device_Plugout(String name);
	}
}
