/*
 * Compares dotted version strings in two ways. compareVersion sorts nulls first and compares each
 * segment as text, checking length before characters. compareNumericVersion parses each segment as
 * an integer and returns only -1, 0 or 1. It gives 0 for empty input or for any segment that fails
 * to parse.
 */
package com.meituan.met.mercury.load.utils;

import android.text.TextUtils;

public class VersionUtils2 {
    public static final String VERSION_PATTERN = "\\d+\\.\\d+\\.\\d+";

    public static int compareVersion(String source, String dest) {
        if (source == null && dest == null) return 0;
        if (source == null) return -1;
        if (dest == null) return 1;
        int result = 0;
        String[] s1 = source.split("\\.");
        String[] s2 = dest.split("\\.");
        int len = Math.min(s1.length, s2.length);
        for (int i = 0; i < len; i++) {
            // A longer segment wins before any characters are compared, so "1.10" beats "1.9" (2
            // characters against 1) and "01" beats "9". The result is the raw difference, not just
            // its sign.
            result = s1[i].length() - s2[i].length();
            if (result != 0) {
                break;
            }

            result = s1[i].compareTo(s2[i]);
            if (result != 0) {
                break;
            }
        }
        if (result == 0) {
            // When the shared segments are equal, the version with more segments is greater, so
            // "1.0" is less than "1.0.0".
            result = s1.length - s2.length;
        }
        return result;
    }

    public static int compareNumericVersion(String source, String dest) {
        if (TextUtils.isEmpty(source) || TextUtils.isEmpty(dest)) {
            return 0;
        }

        try {
            String[] s1 = source.split("\\.");
            String[] s2 = dest.split("\\.");
            int len = Math.min(s1.length, s2.length);
            for (int i = 0; i < len; i++) {
                int result = Integer.parseInt(s1[i]) - Integer.parseInt(s2[i]);
                if (result != 0) {
                    return result > 0 ? 1 : -1;
                }
            }

            // Extra segments only count when they are non-zero, so here "1.0" equals "1.0.0" while
            // "1.0.1" is greater than "1.0".
            for (int i = len; i < s1.length; i++) {
                if (Integer.parseInt(s1[i]) > 0) {
                    return 1;
                }
            }

            for (int i = len; i < s2.length; i++) {
                if (Integer.parseInt(s2[i]) > 0) {
                    return -1;
                }
            }
            return 0;
        } catch (Exception e) {
        }
        return 0;
    }
}
