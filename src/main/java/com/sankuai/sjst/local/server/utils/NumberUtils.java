package com.sankuai.sjst.local.server.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number helpers.
 */
public class NumberUtils {

    public static int getIntegerValue(Integer value, int defaultValue) {
        return value == null ? defaultValue : value;
    }

    public static long getLongValue(Long value, long defaultValue) {
        return value == null ? defaultValue : value;
    }

    public static double getDoubleValue(Double value, double defaultValue) {
        return value == null ? defaultValue : value;
    }

    /**
     * The parsed int, or defaultValue when value is null or not an integer.
     */
    public static int getIntValueFromString(String value, int defaultValue) {
        return ObjectsUtil.getIntValueFromString(value, defaultValue);
    }

    /**
     * True when value is a decimal integer (optional minus sign, digits only).
     */
    public static boolean isNumber(String value) {
        if (value == null || value.isEmpty()) {
            return false;
        }
        int start = value.charAt(0) == '-' ? 1 : 0;
        if (start == value.length()) {
            return false;
        }
        for (int i = start; i < value.length(); i++) {
            if (!Character.isDigit(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The parsed int, or 0 when value is null or not an integer.
     */
    public static int toInteger(String value) {
        return toInteger(value, 0);
    }

    public static int toInteger(String value, int defaultValue) {
        return getIntValueFromString(value, defaultValue);
    }

    /**
     * The parsed long, or 0 when value is null or not an integer.
     */
    public static long toLong(String value) {
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static boolean equals(double a, double b) {
        return Double.compare(a, b) == 0;
    }

    /**
     * A price in fen as yuan with two decimals, e.g. 1250 gives "12.50".
     */
    public static String getPrice(long fen) {
        return BigDecimal.valueOf(fen).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).toPlainString();
    }
}
