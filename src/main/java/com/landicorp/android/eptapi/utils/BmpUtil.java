/*
 * Declares a native method taking two byte arrays, an int and a BytesBuffer, and loads eptand_jni
 * once when the class is first initialized.
 */
package com.landicorp.android.eptapi.utils;

public final class BmpUtil {
	static {
		System.loadLibrary("eptand_jni");
	}

	private BmpUtil() {

	}

	public static native int concatBmp(byte[] input1, byte[] input2, int result,
			BytesBuffer buffer);

}
