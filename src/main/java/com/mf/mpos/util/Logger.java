/*
 * Declares static error, debug, verbose and info logging methods that take a tag and a message,
 * plus a tag prefix and a debug flag.
 */
package com.mf.mpos.util;

public class Logger {
	public static final String _PRE = "MPOS_";
	public static final boolean DEBUG = true;// 调试开关

	public static void e(String tag, String msg) {
	}

	public static void d(String tag, String msg) {
	}

	public static void v(String tag, String msg) {
	}

	public static void i(String tag, String msg) {
	}
}
