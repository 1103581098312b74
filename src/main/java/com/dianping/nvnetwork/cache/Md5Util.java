/*
 * Returns the MD5 digest of a string or of bytes as lowercase hex, or null on null input or when
 * the algorithm is missing.
 */
package com.dianping.nvnetwork.cache;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
	private static final String ALGORITHM = "MD5";

	public static String md5(String value) {
		if (value == null) {
			return null;
		}
		return md5(value.getBytes());
	}

	public static String md5(byte[] data) {
		if (data == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer("");
		MessageDigest md = null;
		try {
			md = MessageDigest.getInstance(ALGORITHM);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return null;
		}
		md.update(data);
		byte b[] = md.digest();

		int i;

		for (int offset = 0; offset < b.length; offset++) {
			i = b[offset];
			// Maps a signed byte to 0..255 and pads values below 16, so -1 gives ff and 10 gives
			// 0a; output is always 32 characters.
			if (i < 0) {
				i += 256;
			}
			if (i < 16) {
				sb.append("0");
			}
			sb.append(Integer.toHexString(i));
		}
		return sb.toString();
	}
}
