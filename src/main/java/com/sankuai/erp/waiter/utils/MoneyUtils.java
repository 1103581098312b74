package com.sankuai.erp.waiter.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额转换与显示。金额以分为单位（long），显示为元；负数的负号在 ¥ 之前，如 "-¥0.05"。
 */
public final class MoneyUtils {
    private static final String RMB = "¥";
    private static final BigDecimal HUNDRED = new BigDecimal(100);

    private MoneyUtils() {
    }

    /**
     * @return yuan without trailing zeros and without ¥ (callers and texts put their own): 1250 → "12.5", 1200 → "12"
     */
    public static String format(long cents, boolean withSymbol) {
        return sign(cents, false) + yuan(Math.abs(cents)).stripTrailingZeros().toPlainString();
    }

    public static String formatNumber(long cents, boolean withSymbol) {
        return format(cents, withSymbol);
    }

    /**
     * @return yuan with two decimals: 1250 → "12.50"
     */
    public static String formatPrice(long cents, boolean withSymbol) {
        return sign(cents, withSymbol) + yuan(Math.abs(cents)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static double centToYuan(long cents) {
        return yuan(cents).doubleValue();
    }

    public static double toYuan(long cents) {
        return centToYuan(cents);
    }

    /**
     * @return the yuan amount in cents, rounded half up
     */
    public static long yuanToCent(double yuan) {
        return BigDecimal.valueOf(yuan).multiply(HUNDRED).setScale(0, RoundingMode.HALF_UP).longValue();
    }

    public static long toFen(double yuan) {
        return yuanToCent(yuan);
    }

    private static BigDecimal yuan(long cents) {
        return BigDecimal.valueOf(cents).divide(HUNDRED);
    }

    private static String sign(long cents, boolean withSymbol) {
        return (cents < 0 ? "-" : "") + (withSymbol ? RMB : "");
    }
}
