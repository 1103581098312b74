package com.sankuai.erp.waiter.service.core.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 数字与金额工具。金额以分为单位（long），格式化为元并去掉多余的 0：1234 → "12.34"，
 * 1250 → "12.5"，1200 → "12"。
 */
public final class NumberUtils {
    /**
     * Differences below this count as equal.
     */
    private static final double EPSILON = 1e-6;
    private static final BigDecimal HUNDRED = new BigDecimal(100);

    public enum MONEY_UNIT {
        RMB("¥");

        public final String unit;

        MONEY_UNIT(String unit) {
            this.unit = unit;
        }
    }

    private NumberUtils() {
    }

    /*---------------- money (cents) ----------------*/

    /**
     * @return the cents as yuan without unit, e.g. "12.5"
     */
    public static String formatAmount(long cents) {
        return BigDecimal.valueOf(cents).divide(HUNDRED).stripTrailingZeros().toPlainString();
    }

    public static String formatMoneyNumber(long cents) {
        return formatAmount(cents);
    }

    public static String formatPrice(long cents) {
        return formatAmount(cents);
    }

    /**
     * @return the cents as yuan with the RMB sign, e.g. "¥12.5"
     */
    public static String formatPriceWithSymbol(long cents) {
        return formatMoney(cents, MONEY_UNIT.RMB);
    }

    public static String formatMoney(long cents) {
        return formatMoney(cents, MONEY_UNIT.RMB);
    }

    /**
     * @param unit     the currency sign put in front, none when null
     * @param suffixes texts appended in order; null or empty ones are skipped
     */
    public static String formatMoney(long cents, MONEY_UNIT unit, String... suffixes) {
        StringBuilder sb = new StringBuilder();
        if (unit != null) {
            sb.append(unit.unit);
        }
        sb.append(formatAmount(cents));
        if (suffixes != null) {
            for (String suffix : suffixes) {
                if (suffix != null && !suffix.isEmpty()) {
                    sb.append(suffix);
                }
            }
        }
        return sb.toString();
    }

    public static String formatMoneyWithUnit(long cents, MONEY_UNIT unit, String... suffixes) {
        return formatMoney(cents, unit, suffixes);
    }

    public static String format(long cents, MONEY_UNIT unit, String... suffixes) {
        return formatMoney(cents, unit, suffixes);
    }

    /*---------------- numbers ----------------*/

    /**
     * Formats with a DecimalFormat pattern such as "0.###".
     */
    public static String format(double value, String pattern) {
        return new DecimalFormat(pattern).format(value);
    }

    /**
     * @return the number without trailing zeros, e.g. 2.50 → "2.5", 3.0 → "3"
     */
    public static String formatNumber(double number) {
        return BigDecimal.valueOf(number).stripTrailingZeros().toPlainString();
    }

    public static boolean isEqual(double a, double b) {
        return Math.abs(a - b) < EPSILON;
    }

    public static double add(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double subtract(double a, double b) {
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }

    /**
     * @return the exact product
     */
    public static BigDecimal multiply(double a, double b) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b));
    }

    /**
     * @return the product rounded half up to scale decimals
     */
    public static double multiply(double a, double b, int scale) {
        return multiply(a, b).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * @return a / b rounded half up to scale decimals
     */
    public static double divide(double a, double b, int scale) {
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /*---------------- parsing ----------------*/

    public static double parseDouble(String text, double defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * @return the number, 0 when the text is not one
     */
    public static double parseDouble(String text) {
        return parseDouble(text, 0);
    }

    public static double toDouble(String text) {
        return parseDouble(text, 0);
    }

    public static int parseInt(String text, int defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * @return the number, 0 when the text is not an int
     */
    public static int parseInt(String text) {
        return parseInt(text, 0);
    }

    public static int toInt(String text) {
        return parseInt(text);
    }
}
