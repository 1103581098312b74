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
     * value * multiplier as an exact BigDecimal; a null value counts as zero.
     */
    public static BigDecimal multiplyWithBigDecimalResult(BigDecimal value, int multiplier) {
        return (value == null ? BigDecimal.ZERO : value).multiply(BigDecimal.valueOf(multiplier));
    }
}
