package com.sankuai.erp.waiter.ng.dish.menu.utils;

/**
 * Splits a dish search keyword: ASCII letters and digits are matched against dish codes and
 * pinyin, Chinese characters against dish names.
 */
public final class KeyCharUtils {
    private KeyCharUtils() {
    }

    public static boolean isLetterChar(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }

    public static boolean isDigitChar(char c) {
        return c >= '0' && c <= '9';
    }

    /** A CJK ideograph, as dish names are written. */
    public static boolean isNameChar(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }
}
