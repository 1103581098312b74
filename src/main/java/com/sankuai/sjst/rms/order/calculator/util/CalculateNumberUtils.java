/*
 * Helpers for combining BigDecimal factors with long amounts and for three-decimal arithmetic on
 * doubles, all rounding half-up.
 */
package com.sankuai.sjst.rms.order.calculator.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额转换计算工具类
 */
public class CalculateNumberUtils {

    /**
     * BigDecimal * long
     * @return long
     */
    public static long multiplyWithLongResult(BigDecimal val, long longVal) {
        // A null factor or a zero amount gives 0 at once; otherwise the exact product is rounded
        // half-up to a whole number, e.g. 0.85 × 199 = 169.15 gives 169.
        if (val == null || longVal == 0) {
            return 0;
        }
        return multiplyWithBigDecimalResult(val, longVal).setScale(0, RoundingMode.HALF_UP).longValue();
    }

    /**
     * BigDecimal * long
     * @return BigDecimal
     */
    public static BigDecimal
    multiplyWithBigDecimalResult(BigDecimal val, long longVal) {
        if (val == null || longVal == 0) {
            return BigDecimal.ZERO;
        }
        return val.multiply(new BigDecimal(longVal));
    }

    // 四舍五入保留三位小数
    public static  double to3decimal(double value) {
        return BigDecimal.valueOf(value).setScale(3, RoundingMode.HALF_UP).doubleValue();
    }

    public static boolean isSameValue(double value, BigDecimal bv) {
        // Building from String.valueOf uses the double's shortest text, so 0.1 matches BigDecimal
        // 0.1 and not its binary expansion; compareTo ignores scale, so 1.0 equals 1.00.
        BigDecimal rh = new BigDecimal(String.valueOf(value));
        return rh.compareTo(bv) == 0;
    }

    public static double subtract(double v1, BigDecimal v2) {
        // v1 goes through its text form like isSameValue, and the difference is rounded half-up to
        // three decimals.
        return new BigDecimal(String.valueOf(v1)).subtract(v2).setScale(3, RoundingMode.HALF_UP).doubleValue();
    }
}
