package com.sankuai.peripheral.util;

/** String checks of the peripheral code; null counts as empty. */
public final class StringUtil2 {

    private StringUtil2() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean notEquals(String a, String b) {
        return !equals(a, b);
    }

    public static String checkNotEmpty(String s, String message) {
        if (isEmpty(s)) {
            throw new IllegalArgumentException(message);
        }
        return s;
    }
}
