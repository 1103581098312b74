package com.sankuai.xm.base.util;

public class StringUtils2 {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Compares char by char across CharSequence types, so a String and a StringBuilder with the
     * same text are equal. Two nulls are equal; one null is not.
     */
    public static boolean contentEquals(CharSequence left, CharSequence right) {
        if (left == right) {
            return true;
        } else if (left == null || right == null) {
            return false;
        }

        final int size = left.length();
        if (size != right.length()) {
            return false;
        }

        if (left instanceof String && right instanceof String) {
            return left.equals(right);
        }

        for (int i = 0; i < size; ++i) {
            if (left.charAt(i) != right.charAt(i)) {
                return false;
            }
        }

        return true;
    }

}
