/*
 * Float helpers: a whole-number test, and a float-to-double conversion that keeps three decimals,
 * rounded down.
 */
package com.sankuai.sjst.rms.ls.dcb.util;

import com.sankuai.sjst.local.server.utils.NumberUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtil {


    private NumberUtil() {
    }

    public static Boolean isInteger(Float digit) {
        return NumberUtils.equals(digit, Math.ceil(digit));
    }

    public static double float2Double(float value) {
        // Reading the float's string form first keeps 0.7f as 0.7, whereas widening it directly
        // would floor to 0.699.
        return BigDecimal.valueOf(Double.valueOf(String.valueOf(value))).setScale(3, RoundingMode.FLOOR).doubleValue();
    }
}
