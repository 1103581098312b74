package com.sankuai.sjst.erp.skeleton.api.util;

import java.util.function.Supplier;

/**
 * Reads loosely typed values (request attributes, headers, trace context): a value that is null,
 * blank or of no use falls back to the suppliers in turn; the first non-null result wins.
 */
public final class ConversionUtil {

    private ConversionUtil() {
    }

    /** The value as an Integer (a Number's int value, or the trimmed text parsed); else null. */
    public static Integer getInteger(Object value) {
        if (value instanceof Integer) {
            return (Integer) value;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        String text = getString(value);
        if (text == null) {
            return null;
        }
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The value's trimmed text, or null when it is null or blank. */
    public static String getString(Object value) {
        if (value == null) {
            return null;
        }
        String text = String.valueOf(value).trim();
        return text.isEmpty() ? null : text;
    }

    /** The value as a Boolean ("true"/"false" in any case), else null. */
    public static Boolean getBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        String text = getString(value);
        if ("true".equalsIgnoreCase(text)) {
            return Boolean.TRUE;
        }
        if ("false".equalsIgnoreCase(text)) {
            return Boolean.FALSE;
        }
        return null;
    }

    @SafeVarargs
    public static Integer parseInteger(Object value, Supplier<Integer>... fallbacks) {
        return firstNonNull(getInteger(value), fallbacks);
    }

    @SafeVarargs
    public static String parseString(Object value, Supplier<String>... fallbacks) {
        return firstNonNull(getString(value), fallbacks);
    }

    @SafeVarargs
    public static Boolean parseBoolean(Object value, Supplier<Boolean>... fallbacks) {
        return firstNonNull(getBoolean(value), fallbacks);
    }

    @SafeVarargs
    private static <T> T firstNonNull(T value, Supplier<T>... fallbacks) {
        if (value != null || fallbacks == null) {
            return value;
        }
        for (Supplier<T> fallback : fallbacks) {
            T result = fallback == null ? null : fallback.get();
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
