/*
 * Provides string helpers: truncation measured in GBK bytes that avoids cutting a double-byte
 * character in half, joining and splitting on a single control-character separator, and null-safe
 * empty and trim checks. The two join methods differ on nulls: joinWithSeparator skips them, while
 * join writes them as the text "null".
 */
package com.dianping.lion.common.util;

import java.io.UnsupportedEncodingException;

public class TextUtils2 {

	public static final String ELLIPSIS = "...";
	public static final String COMMA = ",";
	public static final String EMPTY = "";
	public static final String DOT = ".";
	public static final String DASH = "-";

	/**
	 * Separator (0x01) used to join and split strings
	 */
	public static final String SEPARATOR = new String(new byte[] { 0x1 });

	public static String truncate(String content, int size){
		return truncate(content, size, EMPTY);
	}

	/**
	 * size counts GBK-encoded bytes, not characters. A negative size gives the ellipsis alone, and
	 * content that already fits in size bytes is returned unchanged.
	 */
	public static String truncate(String content, int size, String ellipsis) {

		if (isEmpty(content))
			return EMPTY;
		if (isEmpty(ellipsis))
			return content;
		if (size < 0)
			return ellipsis;

		try {
			byte[] rawBytes = content.getBytes("GBK");
			if (size < rawBytes.length && size >= 0) {
				int i = size - 1, multiSize = 0;
				byte[] cutBytes = content.getBytes("GBK");
				// Counts the run of high-bit bytes that ends at the cut point. An odd count means
				// the last kept byte is the first half of a double-byte character, so one more
				// byte is dropped. For "a中" (3 GBK bytes) with size 2, the count is 1, size
				// becomes 1, and the result is "a" plus the ellipsis.
				while (i >= 0 && !isSingleByte(cutBytes[i])) {
					multiSize++;
					i--;
				}

				if (multiSize % 2 == 1) {
					// 如果末尾多字节连续个数为奇数，最后一个字节不能截断，否则会汉字乱码
					size--;
				}
				// Decodes the kept bytes only to count how many characters they hold, then takes
				// that many characters from the original string.
				return content.substring(0, new String(cutBytes, 0, size, "GBK").length())
						+ ellipsis;
			}
		} catch (UnsupportedEncodingException e) {
			// ignore
		}
		return content;
	}

	private static boolean isSingleByte(byte b) {
		// True for bytes 0 to 127, the single-byte ASCII range in GBK.
		return b >= 0 && b / 128 == 0;
	}

	/**
	 * Null elements are skipped; for example ("a", null, "b") gives "a", the separator, then "b".
	 */
	public static String joinWithSeparator(Object... elems) {
		StringBuilder builder = new StringBuilder();
		int index = elems.length;
		for (Object element : elems) {

			if (element != null) {
				builder.append(element);
				if (index > 1) {
					builder.append(SEPARATOR);
				}
			}
			index--;

		}

		return builder.toString();
	}

	public static String[] splitBySeparator(String str) {
		if (str == null)
			return null;

		// split reads the separator as a regex, where this control character has no special
		// meaning. Trailing empty pieces are dropped.
		return str.split(SEPARATOR);
	}

	public static String getSeparator() {
		return SEPARATOR;
	}

	public static boolean isEmpty(String content) {
		return content == null || EMPTY.equals(content);
	}

	public static String trimSafe(String content) {
		return content == null ? null : content.trim();
	}

	/**
	 * Whitespace-only input gives null as well as null and empty input.
	 */
	public static String trimToNull(String content) {
		return isEmpty(trimSafe(content)) ? null : content.trim();
	}

	/**
	 * Null elements are appended as "null", and an empty objs array gives "".
	 */
	public static String join(String separator, Object... objs) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0, n = objs.length; i < n; i++) {
			sb.append(objs[i]);
			if (i < n - 1) {
				sb.append(separator);
			}
		}
		return sb.toString();

	}

	public static boolean matchesEmpty(String content) {
		return content.matches(EMPTY);
	}

}
