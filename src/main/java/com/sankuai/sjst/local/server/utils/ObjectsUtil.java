package com.sankuai.sjst.local.server.utils;

/**
 * Null-safe helpers for boxed values.
 */
public class ObjectsUtil {

    /**
     * Two nulls are equal; otherwise a.equals(b).
     */
    public static boolean safeEquals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean nonNull(Object obj) {
        return obj != null;
    }

    public static boolean getBooleanValue(Boolean value, boolean defaultValue) {
        return value == null ? defaultValue : value;
    }

    public static int getIntegerValue(Integer value, int defaultValue) {
        return value == null ? defaultValue : value;
    }

    /**
     * The parsed int, or defaultValue when value is null or not an integer.
     */
    public static int getIntValueFromString(String value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * String.valueOf(obj), or defaultValue when obj is null.
     */
    public static String toString(Object obj, String defaultValue) {
        return obj == null ? defaultValue : String.valueOf(obj);
    }
}
