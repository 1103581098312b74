package com.sankuai.ng.commonutils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.Iterator;

/**
 * 字符串工具。显示宽度按中文字符占2、其他字符占1计算。
 */
public final class StringUtils {

    private static final String ELLIPSIS = "...";

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isBlank(CharSequence str) {
        if (str == null) {
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 内容相等，两者都为null时也相等
     */
    public static boolean contentEquals(CharSequence cs1, CharSequence cs2) {
        if (cs1 == cs2) {
            return true;
        }
        if (cs1 == null || cs2 == null || cs1.length() != cs2.length()) {
            return false;
        }
        if (cs1 instanceof String && cs2 instanceof String) {
            return cs1.equals(cs2);
        }
        for (int i = 0; i < cs1.length(); i++) {
            if (cs1.charAt(i) != cs2.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    public static boolean equals(CharSequence cs1, CharSequence cs2) {
        return contentEquals(cs1, cs2);
    }

    public static boolean isEquals(CharSequence cs1, CharSequence cs2) {
        return contentEquals(cs1, cs2);
    }

    public static boolean isEqual(String s1, String s2) {
        return contentEquals(s1, s2);
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    public static int length2(CharSequence str) {
        return str == null ? 0 : str.length();
    }

    /**
     * 安全截取：下标越界时收缩到字符串范围内，null返回""
     */
    public static String substring(String str, int start, int end) {
        if (str == null) {
            return "";
        }
        start = Math.max(0, start);
        end = Math.min(str.length(), end);
        if (start >= end) {
            return "";
        }
        return str.substring(start, end);
    }

    public static String substring2(String str, int start, int end) {
        return substring(str, start, end);
    }

    public static String reverse(String str) {
        return str == null ? null : new StringBuilder(str).reverse().toString();
    }

    public static boolean isNumeric(CharSequence str) {
        if (isEmpty(str)) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String getStackTraceString(Throwable tr) {
        if (tr == null) {
            return "";
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        tr.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    public static String joinIterable(String separator, Iterable<?> items) {
        if (items == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        Iterator<?> it = items.iterator();
        while (it.hasNext()) {
            sb.append(it.next());
            if (it.hasNext()) {
                sb.append(separator);
            }
        }
        return sb.toString();
    }

    public static String joinArray(String separator, Object[] items) {
        if (items == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(items[i]);
        }
        return sb.toString();
    }

    private static boolean isChineseChar(char c) {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        return ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || ub == Character.UnicodeBlock.GENERAL_PUNCTUATION && c > 0x2000;
    }

    /**
     * 是否全部是中文字符（含中文标点）
     */
    public static boolean isChinese(String str) {
        if (isEmpty(str)) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!isChineseChar(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 显示宽度：中文字符占2，其他占1
     */
    public static int getWidth(String str) {
        if (str == null) {
            return 0;
        }
        int width = 0;
        for (int i = 0; i < str.length(); i++) {
            width += isChineseChar(str.charAt(i)) ? 2 : 1;
        }
        return width;
    }

    /**
     * 按显示宽度截断
     *
     * @param str             原字符串
     * @param maxWidth        最大显示宽度
     * @param ellipsis        截断时是否追加"..."
     * @param ellipsisInWidth "..."是否计入maxWidth
     */
    public static String abbreviateWidth(String str, int maxWidth, boolean ellipsis, boolean ellipsisInWidth) {
        if (str == null) {
            return "";
        }
        if (getWidth(str) <= maxWidth) {
            return str;
        }
        int limit = ellipsis && ellipsisInWidth ? maxWidth - ELLIPSIS.length() : maxWidth;
        StringBuilder sb = new StringBuilder();
        int width = 0;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            int w = isChineseChar(c) ? 2 : 1;
            if (width + w > limit) {
                break;
            }
            width += w;
            sb.append(c);
        }
        if (ellipsis) {
            sb.append(ELLIPSIS);
        }
        return sb.toString();
    }

    /**
     * 按显示宽度截断，"..."不计入宽度
     */
    public static String abbreviateWidthDefault(String str, int maxWidth, boolean ellipsis) {
        return abbreviateWidth(str, maxWidth, ellipsis, false);
    }

    /**
     * 数字文本去掉小数末尾多余的0，如"12.50"显示为"12.5"，"3.00"显示为"3"；非数字原样返回
     */
    public static String formatNumberText(String text) {
        if (isBlank(text)) {
            return "0";
        }
        try {
            BigDecimal value = new BigDecimal(text.trim());
            if (value.signum() == 0) {
                return "0";
            }
            return value.stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return text;
        }
    }

    /**
     * emoji（代理对）或其他符号字符
     */
    public static boolean isEmojiOrSymbol(char ch) {
        if (Character.isSurrogate(ch)) {
            return true;
        }
        int type = Character.getType(ch);
        return type == Character.OTHER_SYMBOL || type == Character.PRIVATE_USE
                || type == Character.UNASSIGNED || (ch >= 0x2600 && ch <= 0x27BF);
    }

    /**
     * 只保留中文、字母和数字
     */
    public static String filterValidChars(String str) {
        if (str == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (Character.isLetterOrDigit(c) && !Character.isSurrogate(c)) {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
