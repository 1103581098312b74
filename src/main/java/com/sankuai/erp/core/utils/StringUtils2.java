/*
 * String helpers for empty checks, null-safe comparison, number and boolean parsing with defaults,
 * case-insensitive search, padding and GBK formatting. The number parsers first validate with
 * isInteger and isDecimal, so malformed text returns the default instead of reaching the JDK
 * parsers.
 */
package com.sankuai.erp.core.utils;

import com.sankuai.erp.core.bean.PrinterConst;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils2 {
    /**
     * ascii码范围
     */
    private static final int ASCII_LIMIT = 128;


    /**
     * 返回正则表达式中最后一个匹配的项
     */
    public static String findLastMatch(String reg, String input) {
        // Returns group 0 of the last match, or an empty string when nothing matches; for example,
        // "\\d+" on "a1b22" gives "22".
        String lastResult = "";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(input);
        while (matcher.find()) {
            lastResult = matcher.group(0);
        }
        return lastResult;
    }

    /**
     * Checks if a String is empty ("") or null.<br/>
     * 判断是否是空串
     *
     * @param cs 待判断的字符串
     * @return 如果为空串，返回true
     */
    public static boolean isEmpty(String cs) {
        return cs == null || cs.length() == 0;
    }

    public static boolean isNotEmpty(String cs) {
        return !isEmpty(cs);
    }

    public static boolean equalsNullSafe(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * 判断所给字符串是否全为数字
     */
    public static boolean isDigits(final CharSequence cs) {
        // Steps by code point, so supplementary characters are checked whole, and
        // Character.isDigit also accepts non-ASCII digits.
        if (cs == null || CommonUtils2.equalsSafe(cs, "")) {
            return false;
        }
        final int sz = cs.length();
        for (int i = 0; i < sz; i += Character.charCount(Character.codePointAt(cs, i))) {
            if (!Character.isDigit(Character.codePointAt(cs, i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断输入字符串是否是整数类型
     */
    public static boolean isInteger(String value) {
        if (isEmpty(value)) {
            return false;
        }
        // Accepts an optional sign followed by one or more digits, so "+12" and "-0" pass while
        // "1.0" and " 1" do not.
        Pattern r = Pattern.compile("^[-\\+]?[\\d]+$");
        return r.matcher(value).matches();
    }

    /**
     * 判断输入字符串是否为浮点类型
     */
    public static boolean isDecimal(String value) {
        if (isEmpty(value)) {
            return false;
        }
        // "1.5", "0.25", ".00", "0" and "-3." match, while "12", ".5" and "01.5" do not, so plain
        // integers other than 0 are not decimals here.
        Pattern r = Pattern.compile("^-?([1-9]\\d*\\.\\d*|0\\.\\d*[1-9]\\d*|0?\\.0+|0)$");
        return r.matcher(value).find();
    }


    /**
     * 转化字符串为int
     */
    public static int toIntOrDefault(String cs, int def) {
        if (isEmpty(cs)) {
            return def;
        }
        if (isInteger(cs)) {
            // isInteger is tried first; a decimal such as "3.9" is cast to 3, and "-3.9" to -3.
            return Integer.parseInt(cs);
        } else if (isDecimal(cs)) {
            return (int) Double.parseDouble(cs);
        }
        return def;
    }

    /**
     * 转换字符为Float
     */
    public static float toFloatOrDefault(String cs, float def) {
        if (isEmpty(cs)) {
            return def;
        }
        if (isDecimal(cs) || isInteger(cs)) {
            // Both checks are needed because isDecimal rejects plain integers other than "0", such
            // as "12".
            return Float.parseFloat(cs);
        }
        return def;
    }

    public static boolean toBooleanOrDefault(String cs, boolean def) {
        if (isEmpty(cs)) {
            return def;
        }
        // Case-insensitive: "TRUE", "True" and "true" all give true, and any text other than true
        // or false gives def.
        if (equalsNullSafe(cs.toUpperCase(), Boolean.TRUE.toString().toUpperCase())) {
            return true;
        } else if (equalsNullSafe(cs.toUpperCase(), Boolean.FALSE.toString().toUpperCase())) {
            return false;
        }
        return def;
    }

    /**
     * 判断是否包含
     */
    public static boolean containsIgnoreCase(String srcStr, String subStr) {
        // Identical strings return true at once. Otherwise a null or empty argument gives false,
        // so "" is not found inside "abc".
        if (CommonUtils2.equalsSafe(srcStr, subStr)) {
            return true;
        }
        if (isEmpty(srcStr) || isEmpty(subStr)) {
            return false;
        }
        if (subStr.length() > srcStr.length()) {
            return false;
        }
        return srcStr.toLowerCase().contains(subStr.toLowerCase());
    }

    /**
	 * 获取由指定数量空格组成的字符串
	 */
	public static String spaces(int count) {
		StringBuilder stringBuilder = new StringBuilder();
		// A count of zero or less gives an empty string.
		for (int i = 0; i < count; i++) {
			stringBuilder.append(" ");
		}
		return stringBuilder.toString();
	}

	/**
	 * format参数转换成GBK编码的字节数组
	 */
	public static byte[] formatToGbkBytes(String format, long value) {
		// The value is formatted first and then encoded with PrinterConst.GBK; characters the
		// charset cannot encode become its replacement bytes.
		return String.format(format, value).getBytes(PrinterConst.GBK);
	}

	public static String formatToGbkString(String format, long value) {
		// Decoding the GBK bytes again leaves only text that GBK can represent.
		byte[] bytes = formatToGbkBytes(format, value);
		return new String(bytes, PrinterConst.GBK);
	}

	public static boolean isNonAsciiChar(char ch) {
		// Any char of 128 or more is non-ASCII, and each half of a UTF-16 surrogate pair counts
		// too.
		return ch >= ASCII_LIMIT;
	}

}
