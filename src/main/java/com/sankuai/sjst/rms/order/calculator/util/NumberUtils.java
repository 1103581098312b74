package com.sankuai.sjst.rms.order.calculator.util;

import java.math.BigDecimal;

/**
 * Null-safe number reads of the calculator.
 */
public class NumberUtils {

    /**
     * The value, or the default when it is null.
     */
    public static long getLongValue(Long value, long defaultValue) {
        return value == null ? defaultValue : value;
    }

    public static int getIntValue(Integer value, int defaultValue) {
        return value == null ? defaultValue : value;
    }

    /**
     * The text as a long; 0 when it is null or not a number.
     */
    public static Long toLong(String text) {
        return toLong(text, 0L);
    }

    /**
     * The text (trimmed) as a long, or the default when it is null or not a number.
     */
    public static long toLong(String text, long defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * value * multiplier as an exact BigDecimal; a null value counts as zero.
     */
    public static BigDecimal multiplyWithBigDecimalResult(BigDecimal value, int multiplier) {
        return (value == null ? BigDecimal.ZERO : value).multiply(BigDecimal.valueOf(multiplier));
    }
}
