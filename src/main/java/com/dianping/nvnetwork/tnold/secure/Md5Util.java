/*
 * Computes MD5 digests as lowercase hex strings, and the String overload delegates to the byte[]
 * overload.
 */
package com.dianping.nvnetwork.tnold.secure;

import com.dianping.nvtunnelkit.logger.Logger2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

	private static final String ALGORITHM = "MD5";
	
	/**
	 * 计算字符串的MD5值
	 *
	 * @param str 需要计算MD5的字符串
	 *
	 * @return 计算后的MD5值
	 */
	public static String md5(String str) {
		if (null == str)
			return null;

		// Null input returns null, and the string is encoded with the platform default charset.
		return Md5Util.md5(str.getBytes());
	}
	
	/**
	 * 计算字节数组的MD5值
	 *
	 * @param data 需要计算MD5的字节数组
	 *
	 * @return 计算后的MD5值。
	 */
	public static String md5(byte[] data) {
		if (null == data)
			return null;

		StringBuffer md5 = new StringBuffer();
		MessageDigest algorithm = null;
		try {
			algorithm = MessageDigest.getInstance(ALGORITHM);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			Logger2.error(e);
			// If MD5 is unavailable, the error is logged and null is returned.
			return null;
		}

		algorithm.update(data);
		byte[] digest = algorithm.digest();

		for (int i = 0; i < digest.length; i++) {
			int b = digest[i];
			// Java bytes are signed, so -1 becomes 255 and prints as ff, and values below 16 get a
			// leading zero, which gives two hex digits per byte and 32 in total.
			if (b < 0)
				b += 256;
			if (b < 16) {
				md5.append("0");
			}
			md5.append(Integer.toHexString(b));
		}

		return md5.toString();

	}
}
