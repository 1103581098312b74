/*
 * Number parsing that tolerates null: each method trims the input and returns the parsed value, or
 * the given default when the input is null, empty, blank or not a valid number.
 */
package com.meituan.android.base.util;

import android.text.TextUtils;

public final class ParseUtils {

    /**
     * " 42 " gives 42, while "4x", "" and "   " give defaultValue.
     */
    public static long parseLong(String value, long defaultValue) {
        if (!TextUtils.isEmpty(value)) {
            long result = defaultValue;
            String temp = value.trim();

            try {
                // A string of only spaces is empty after trim, so it keeps the default without a
                // parse attempt.
                if (!TextUtils.isEmpty(temp)) {
                    result = Long.parseLong(temp);
                }
            } catch (Exception e) {
                // ignore
            }

            return result;
        }

        return defaultValue;
    }

    public static int parseInt(String value, int defaultValue) {
        if (!TextUtils.isEmpty(value)) {
            int result = defaultValue;
            String temp = value.trim();

            try {
                if (!TextUtils.isEmpty(temp)) {
                    // Out-of-range input such as "3000000000" throws NumberFormatException and
                    // yields the default.
                    result = Integer.parseInt(temp);
                }
            } catch (Exception e) {
                // ignore
            }

            return result;
        }

        return defaultValue;
    }

    public static float parseFloat(String value, float defaultValue) {
        if (!TextUtils.isEmpty(value)) {
            float result = defaultValue;
            String temp = value.trim();

            try {
                if (!TextUtils.isEmpty(temp)) {
                    // Float.parseFloat accepts forms such as "1e3" and "NaN", so these parse
                    // instead of falling back to the default.
                    result = Float.parseFloat(temp);
                }
            } catch (Exception e) {
                // ignore
            }

            return result;
        }

        return defaultValue;
    }

    public static double parseDouble(String value, double defaultValue) {
        if (!TextUtils.isEmpty(value)) {
            double result = defaultValue;
            String temp = value.trim();

            try {
                if (!TextUtils.isEmpty(temp)) {
                    result = Double.parseDouble(temp);
                }
            } catch (Exception e) {
                // ignore
            }

            return result;
        }

        return defaultValue;
    }
}
