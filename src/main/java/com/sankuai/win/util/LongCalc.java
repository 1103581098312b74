/*
 * Converts between doubles, floats, decimal strings and longs that hold a value times 10^6, and
 * rounds such values to two decimals. parseScaled is the core parser; parse, toScaledLong and
 * fromDouble all hand it a string. roundFloat chains toRawLong, a cut to a multiple of 10000 and
 * toFloat.
 */
package com.sankuai.win.util;

import java.math.BigDecimal;

public class LongCalc {
    private static final String TAG = "LongCalc";
    public static final long SCALE = 1000000;
    private static final double SCALE_DOUBLE = 1000000.0;

    /**
     * 转为两位小数精度的整数（即原值 ×100）
     */
    public static int integerPart(long v) {
        // Dividing a 10^6-scaled value by 10000 leaves hundredths, truncated toward zero: 1234567
        // (1.234567) gives 123.
        return v == 0 ? 0 : (int) (v / 10000);
    }

    /**
     * 四舍五入到两位小数：按 v 的符号加上 0.0050001 后截掉第二位小数以后的部分
     */
    public static float roundFloat(float v) {
        // Adding 0.0050001 signed like v and then cutting to a multiple of 10000 rounds half away
        // from zero: 1.235f becomes raw 1240000, so 1.24.
        return toFloat(toRawLong(v + Math.copySign(0.0050001f, v)) / 10000 * 10000);
    }

    public static long toScaledLong(double d,int scale){
        // toPlainString avoids the scientific notation String.valueOf gives for very small or
        // large doubles, at whose 'E' parsing would stop.
        return parseScaled(BigDecimal.valueOf(d).toPlainString(),scale);
    }

    /**
     * 采用 BigDecimal.valueOf(d).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() 会四舍五入
     */
    public static long fromDouble(double d) {
        // The value is rounded to two decimals before parsing, so 1.005 becomes "1.01" and then
        // 1010000.
        return parseScaled(BigDecimal.valueOf(d).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString(), 6);
    }

    public static long parse(String s) {
        if ("0".equals(s)) {
            return 0;
        }

        return parseScaled(s, 6);
    }

    /**
     * The result is always the value times 10^6, whatever scale is. It keeps scale decimals (at
     * most six), rounded up when the next digit is 5 or more: with scale 2, "1.2345" reads 123,
     * sees '4' and gives 1230000. Parsing stops at the first character that is neither a digit nor
     * a dot, and an empty string gives 0.
     */
    public static long parseScaled(String s, int scale) {
        if (!StringTool.isNotEmpty(s)) {
            return 0;
        }

        int start = 0;
        boolean decimal = false;
        boolean negative = false;
        if (s.charAt(0) == '-') {
            negative = true;
            start = 1;
        } else if (s.charAt(0) == '+') {
            start = 1;
        }

        long value = 0;
        long mul = SCALE;
        int schIndex = scale;
        final int length = s.length();
        for (int i = start; i < length; i++) {
            char ch = s.charAt(i);
            if (ch >= '0' && ch <= '9') {
                // schIndex counts only decimal digits. At zero, this digit is the last one kept.
                // Below zero (scale 0), the digit only decides rounding, so "2.7" at scale 0 gives
                // 3000000.
                if (decimal && --schIndex <= 0) {
                    if (schIndex < 0) {
                        if (ch >= '5') {
                            value++;
                        }
                    } else {
                        mul /= 10;
                        value = value * 10 + (ch - '0');
                        if (i + 1 < length && s.charAt(i + 1) >= '5') {
                            value++;
                        }
                    }
                    break;
                }


                value = value * 10 + (ch - '0');
                if (decimal) {
                    mul /= 10;
                    // mul reaching 1 means six decimals have been read, the most the 10^6 scale
                    // holds, so the next digit only rounds.
                    if (mul == 1) {
                        if (i + 1 < length && s.charAt(i + 1) >= '5') {
                            value++;
                        }
                        break;
                    }
                }
            } else if (ch == '.') {
                decimal = true;
            } else {
                break;
            }
        }
        value *= mul;
        if (negative) {
            value = -value;
        }
        return value;
    }

    /**
     * 转为放大 10^6 倍的长整型，先按 v 的符号加上 4e-7 以抵消二进制浮点误差
     */
    public static long toRawLong(double v) {
        // The offset, signed like v, moves products such as 299999.9999 to 300000 before the
        // cast truncates.
        return (long) ((v + Math.copySign(4.0E-7, v)) * SCALE_DOUBLE);
    }

    public static float toFloat(long v) {
        return v == 0 ? 0.0f : (float) (v / SCALE_DOUBLE);
    }

    public static double toDouble(long v) {
        return v == 0 ? 0.0 : (v / SCALE_DOUBLE);
    }
}
