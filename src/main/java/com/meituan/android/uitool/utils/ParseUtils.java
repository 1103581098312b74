package com.meituan.android.uitool.utils;

public class ParseUtils {

    private ParseUtils() {
    }

    /** text as a decimal int (surrounding blanks ignored), or fallback when it is not one. */
    public static int parseInt(String text, int fallback) {
        if (text == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
