/*
 * Fingerprints text with MD5: the digest of the string's default-charset bytes is rendered as
 * uppercase hex and, for the updater's module checks, shortened to eight characters.
 */
package com.dianping.luban;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

	/**
	 * Shortens a 32-character md5 hex string to 8 characters by keeping every fourth one.
	 */
	public static String shortMd5(String in) {
		String big = md5Hex(in);
		if (big.length() == 32) {
			int len = big.length();
			char[] small = new char[8];
			// For a 32-character hex string, positions 0, 4, …, 28 fill small[0..7]; a result of
			// any other length is returned whole.
			for (int i = 0; i < len; i++) {
				if ((i % 4) == 0)
					small[i / 4] = big.charAt(i);
			}
			return new String(small);
		}
		return big;
	}

	public static String md5Hex(String in) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.update(in.getBytes());
			byte[] data = digest.digest();
			return toHex(data);
		} catch (NoSuchAlgorithmException e) {
			return null;
		}
	}

	public static String toHex(byte[] data) {
		char[] hexArray = new char[] { '0', '1', '2', '3', '4', '5', '6', '7',
				'8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
		char[] hexChars = new char[data.length * 2];
		int c = 0;
		for (byte b : data) {
			// Masking with 0xFF stops sign extension, so byte -1 becomes 255 and prints as "FF",
			// while 0x3A prints as "3A".
			int temp = (b & 0xFF);
			hexChars[c++] = hexArray[temp >>> 4];
			hexChars[c++] = hexArray[temp & 0x0F];
		}
		return new String(hexChars);
	}
}
