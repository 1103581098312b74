package com.sankuai.erp.waiter.ng.dish.menu.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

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
    /**
     * text 中 [start, end) 一段用 color 着色；end 小于 0 时到末尾，start 不合法时原样返回
     */
    public static CharSequence highlight(String text, int start, int end, int color) {
        if (text == null || start < 0 || start >= text.length()) {
            return text;
        }
        int stop = end < 0 || end > text.length() ? text.length() : end;
        if (stop <= start) {
            return text;
        }
        SpannableString result = new SpannableString(text);
        result.setSpan(new ForegroundColorSpan(color), start, stop, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }
}
