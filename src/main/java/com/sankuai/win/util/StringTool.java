/*
 * Static string helpers for null-safe emptiness and equality tests, joining, array appending,
 * character stripping and display-width abbreviation. decodeBytes chooses a charset from a
 * byte-order mark or from the scan done by utf8Boundary, then decodes. abbreviate uses
 * displayWidth to decide whether to shorten and isAsciiAlnum to weigh each char. The only state is
 * the UTF8 charset constant.
 */
package com.sankuai.win.util;

import com.sankuai.ng.common.log.LogHelper;

import java.lang.Character.UnicodeBlock;
import java.nio.charset.Charset;

public class StringTool {

	private static final String LOG_TAG = "StringTool";
	public static final Charset UTF8 = Charset.forName("UTF-8");

	/**
	 * 字符串比较为空
	 *
	 * @param value
	 *            字符串
	 * @return true非空 false为空
	 */
	public static boolean isNotEmpty(final String value) {
		return value != null && !value.isEmpty();
	}

	/**
	 * 字符串比较为空
	 *
	 * @param value
	 *            字符串
	 * @return true为空 false非空
	 */
	public static boolean isEmpty2(final String value) {
		return value == null || value.isEmpty();
	}

	public static boolean isBlank(String value) {
		// trim strips chars up to U+0020, so a string of spaces and tabs counts as blank.
		return value == null || value.isEmpty() || value.trim().isEmpty();
	}

	public static boolean isNotBlank(String value) {
		return value != null && !value.isEmpty() && !value.trim().isEmpty();
	}

	public static String join(final String[] items) {
		return join(items, ',');
	}

	public static String join(String[] items, char separator) {
		// A null or empty array gives "", and null items appear as "null".
		if (items == null || items.length <= 0) {
			return "";
		}

		StringBuilder b = new StringBuilder();
		for (int i = 0; i < items.length; i++) {
			if (i > 0) {
				b.append(separator);
			}
			b.append(items[i]);
		}
		return b.toString();
	}

	/**
	 * 多字节转Unicode字符串
	 *
	 * @param value
	 *            源字节
	 * @return unicode字符串
	 */
	public static String decodeBytes(byte[] value) {
		if (value == null) {
			return "";
		}

		try {
			// Fewer than two bytes leave no room for a byte-order mark, so the platform default
			// charset decodes them.
			if (value.length < 2) {
				return new String(value);
			}

			String encodeName = "GBK";
			// Either byte order of the mark selects UTF-16, whose decoder reads the mark to pick
			// endianness; otherwise UTF-8 is used only when utf8Boundary accepts every byte, and
			// GBK is used if not.
			if (value[0] == (byte) 0xFF && value[1] == (byte) 0xFE) {
				encodeName = "UTF-16";
			} else if (value[1] == (byte) 0xff && value[0] == (byte) 0xfe) {
				encodeName = "UTF-16";
			} else {
				// utf8判断
				int count = utf8Boundary(value, 0, value.length);
				if (count == value.length) {
					encodeName = "UTF-8";
				}
			}

			try {
				// CRLF line endings become LF; a charset or decoding failure yields "".
				return new String(value, encodeName).replace("\r\n", "\n");
			} catch (Exception e) {
				return "";
			}
		} catch (Throwable e) {
			LogHelper.logError(LOG_TAG, e);
			return "";
		}
	}

	/**
	 * Returns the offset where the first truncated or badly led sequence starts, or start + length
	 * when every sequence fits. Only the lead byte sets the step; continuation bytes are stepped
	 * over unread. E4 B8 AD returns 3; E4 B8 returns 0 because the three-byte sequence is cut
	 * short; a lone 80 returns 0.
	 */
	public static int utf8Boundary(byte[] src, int start, int length) {
		int end = start + length;
		int loc = start;
		while (loc < end) {
			int i = src[loc++] & 0xFF;
			if ((i & 0x80) == 0) // 0xxxxxxx
				continue;
			if (loc == end)
				return loc - 1;
			if ((i & 0x40) == 0) // 10xxxxxx
				return loc - 1;

			if ((i & 0x20) == 0) // 110xxxxx
			{
				loc++;
				continue;
			}
			if (loc == end - 1)
				return loc - 1;

			if ((i & 0x10) == 0) // 1110xxxx
			{
				loc += 2;
				continue;
			}
			if (loc >= end - 2)
				return loc - 1;

			loc += 3;
		}
		return loc;
	}

	/**
	 * 数组中添加新的值
	 *
	 * @param arr
	 *            数组
	 * @param value
	 *            新值
	 * @return 新数组
	 */
	public static String[] appendToArray(String[] arr, String value) {
		String[] result;

		// Always returns a new array one slot longer; a null or empty arr gives a one-element
		// array.
		if (arr != null && arr.length >= 1) {
			int length = arr.length;
			result = new String[length + 1];
			for (int i = 0; i < length; i++) {
				result[i] = arr[i];
			}

			result[length] = value;
		} else {
			result = new String[] { value };
		}
		return result;
	}

	/**
	 * 字符串安全比较
	 */
	public static boolean equalsSafe(final String arg1, final String arg2) {
		if (arg1 == null) {
			return arg2 == null;
		} else {
			return arg1.equals(arg2);
		}
	}

	/**
	 * 字符串安全比较(忽略大小写)
	 */
	public static boolean equalsIgnoreCase(final String str1, final String str2) {
		if (str1 == null) {
			return str2 == null;

		} else {
			return str1.equalsIgnoreCase(str2);
		}
	}

	/**
	 * 除去特殊字符，只保留数字，英文字母，汉字和标点
	 *
	 * @param value
	 *            字符串
	 * @return 字符串
	 */
	public static String stripSpecialChars(String value) {
		if (value == null) {
			return "";
		}

		// 替换特殊字符
		String regex1 = "[^0-9a-zA-Z\u4E00-\u9FA5.，,。？“”]+";
		value = value.replaceAll(regex1, "");

		return value;
	}

	/**
	 * 计算字符串显示的宽度,即中文字符为宽度为2，英文为1
	 *
	 * @param value
	 *            字符串
	 * @return 宽度
	 */
	public static int displayWidth(String value) {
		// A null value throws NullPointerException here.
		char[] chars = value.toCharArray();
		int length = 0;
		for (int i = 0; i < chars.length; i++) {
			char c = chars[i];
			// Chars from U+0391 to U+FFE5 count 2 and chars up to U+00FF count 1; chars in between
			// add nothing. For example, "ab中" measures 4.
			if (c >= '\u0391' && c <= '\uFFE5') { // 判断是否为中文字符
				length += 2;
			} else if (c <= '\u00FF') {
				length++;
			}
		}

		return length;
	}

	public static boolean isCjk(char c) {
		UnicodeBlock block = UnicodeBlock.of(c);
		return (block == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || block == UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
				|| block == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
				|| block == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
				|| block == UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION || block == UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
				|| block == UnicodeBlock.GENERAL_PUNCTUATION);
	}

	public static String abbreviate(String value) {
		if (value == null) {
			return value;
		}
		// Strings under four chars or under nine columns wide come back unchanged.
		if (value.length() < 4) {
			return value;
		}
		if (StringTool.displayWidth(value) < 9) {
			return value;
		}

		char[] chars = value.toCharArray();
		StringBuilder sb = new StringBuilder();
		int size = 0;
		// Copies leading chars while the running width, 1 per ASCII letter or digit and 2
		// otherwise, stays under 5, then adds "..." and the tail: "abcdefghij" becomes
		// "abcd...ij", and "中文测试名称" becomes "中文...称".
		for (char c : chars) {
			if (isAsciiAlnum(c)) {
				size += 1;
			} else {
				size += 2;
			}
			if (size >= 5) {
				sb.append("...");
				break;
			}
			sb.append(c);
		}
		int last = 2;
		int len = value.length();
		// 如果最后两个字符都不是英文或数字，只保留最后一个字符
		if (!isAsciiAlnum(chars[len - 1]) && !isAsciiAlnum(chars[len - 2])) {
			last = 1;
		}

		sb.append(value.substring(value.length() - last));
		value = sb.toString();

		return value;
	}

	public static boolean isAsciiAlnum(char c) {
		if (c >= '0' && c <= '9') {
			return true;
		}
		if (c >= 'a' && c <= 'z') {
			return true;
		}
		if (c >= 'A' && c <= 'Z') {
			return true;
		}
		return false;
	}

}
