package com.sankuai.erp.waiter.service.core.utils;

/**
 * 字符串工具，对 null 安全
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * @return whether both hold the same characters; two nulls are equal
     */
    public static boolean isEqual(CharSequence a, CharSequence b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null || a.length() != b.length()) {
            return false;
        }
        return a.toString().contentEquals(b);
    }

    /**
     * Appends the text unless it is null or empty.
     */
    public static void append(StringBuilder builder, CharSequence text) {
        if (builder != null && !isEmpty(text)) {
            builder.append(text);
        }
    }
}
