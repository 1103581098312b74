package com.dianping.nvtunnelkit.utils;

/**
 * Null-safe string check of the secure tunnel code.
 */
public class StrUtils {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
