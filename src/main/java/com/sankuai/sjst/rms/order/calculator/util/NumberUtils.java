package com.sankuai.sjst.rms.order.calculator.util;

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
}
