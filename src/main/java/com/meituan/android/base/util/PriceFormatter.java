package com.meituan.android.base.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Formats a price in yuan with at most two decimals and no trailing zeros: 12.30 gives "12.3",
 * 12.00 gives "12".
 */
public class PriceFormatter {

    private PriceFormatter() {
    }

    public static String format(double price) {
        BigDecimal value = new BigDecimal(Double.toString(price)).setScale(2, RoundingMode.HALF_UP);
        value = value.stripTrailingZeros();
        if (value.signum() == 0) {
            return "0";
        }
        return value.toPlainString();
    }
}
