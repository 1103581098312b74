/*
 * Price helpers that round to whole units or to two decimals, with discount rates given as
 * percentages.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import java.math.BigDecimal;

public class CalculateUtil {

    public static long calcTotalPriceWithRound(long basePrice, BigDecimal ratio) {
        return BigDecimal.valueOf(basePrice).multiply(ratio).setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
    }

    public static long calcDiscountPriceWithRound(long basePrice, int discountRate) {
        // Multiplies as long, then divides as double: 999 at 85 gives 849.15, rounded to 849.
        return Math.round(basePrice * discountRate / 100.0);
    }

    public static BigDecimal calcDiscountPrice(long basePrice, int discountRate) {
        return BigDecimal.valueOf(basePrice).multiply(new BigDecimal(discountRate)).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
    }
}
