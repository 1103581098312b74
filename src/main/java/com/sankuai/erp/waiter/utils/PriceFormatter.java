package com.sankuai.erp.waiter.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Prices in yuan as text: at most two decimals, no trailing zeros (12.5 gives "12.5", 12.0 gives
 * "12"), followed by the unit.
 */
public final class PriceFormatter {

    private PriceFormatter() {
    }

    public static String format(float yuan, String unit) {
        String number = new BigDecimal(Float.toString(yuan)).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        return unit == null ? number : number + unit;
    }
}
