/*
 * Declares native entry points for audio decoding, QR code generation and library version lookup.
 * They are backed by the AudioDecode library, which is loaded once when the class is initialized.
 */
package com.mf.audio.decode;

public class NativeAudioDecode {
	private static String className="nativa.class.pub";
	private static boolean libLoaded =false;
	static {
		// If the library cannot be loaded, class initialization fails, and none of the native
		// methods can be called.
		System.loadLibrary("AudioDecode");
	}
	public static native void decode_mode_init(int bit_width, int isV1);
	public static native int  decode_mode_proc(int buf_size, short[] buf, int buf_offset, byte[] bytes, int[] recover);
	public static native int  genqrcode(byte[] in_str, int in_len, int version, int border, int lev, byte[] out_str);
	public static native void lib_ver(byte[] bytes);
}
