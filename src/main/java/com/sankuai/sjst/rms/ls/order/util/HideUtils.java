/*
 * Masks the middle of a string with "*", keeping leading and trailing characters chosen by the
 * string's length.
 */
package com.sankuai.sjst.rms.ls.order.util;

public class HideUtils {

    private static final String defaultHideStr = "*";

    public static String hide(String content) {
        int[] rules = {3, 4, 1, 2};
        return hide(content, rules);
    }

    /**
     * The first (left, right) pair with len > left + right wins, else the last pair tried; with
     * the default {3, 4, 1, 2}, "13812345678" gives "138****5678", a 5-char string keeps 1 and 2
     * ("1**45"), and a 3-char string is unchanged.
     */
    public static String hide(String content, int[] rules) {
        if (null == content) {
            return null;
        }
        int len = content.length();
        if (len == 0) {
            return content;
        }
        int left = 0;
        int right = 0;
        for (int i = 0; i < rules.length - 1; i = i + 2) {
            left = rules[i];
            right = rules[i + 1];
            if (len > left + right) {
                break;
            }
        }
        return hide(content, left, right);
    }


    private static String hide(String content, int left, int right) {
        char[] array = content.toCharArray();
        int count = array.length;
        int start = left - 1;
        int end = count - right;
        StringBuilder buf = new StringBuilder();
        for (int i = 0; i < array.length; i++) {
            if (i > start && i < end) {
                buf.append(defaultHideStr);
            } else {
                buf.append(array[i]);
            }
        }
        return buf.toString();
    }
}
