/*
 * Rounds, compares, formats and parses money held as longs in units of 1/10000. Doubles enter
 * through roundToCent or toRoundedInt, which scale by 10000, truncate and round to a multiple of
 * 100 or 10; getHundred and the comparisons all go through roundToCent. formatFixed and
 * formatTrimmed build text right to left in a 24-char buffer whose last four slots hold the
 * decimals. formatWithCommas adds thousands separators to the output of formatScaled.
 */
package com.sankuai.win.util;

import java.util.Arrays;

/**
 * 金额计算专用类，金额以 1/10000 为基础单位的长整型表示，避免浮点运算带来的误差
 * 带分隔符的显示最大支持 9,999,999.99
 */
public class MoneyTool {
    private static final String TAG = "MoneyTool";
    public static final long HUNDRED = 100;

    public static final long TEN_THOUSAND = 10000;

    public static final long MILLION = 1000000;

    public static final long CENT_FACTOR = HUNDRED;

    public static final long HALF_UNIT = 50;

    public static final double TEN_THOUSAND_DOUBLE = 10000;

    public static final float TEN_THOUSAND_FLOAT = 10000F;

    public static final double HUNDRED_DOUBLE = 100.0;

    public static final long ONE = 1;

    public static final long TEN = 10;

    public static final long HALF_TEN = 5;

    public static final long BASE_UNIT = 10000;

    public static final int BASE_UNIT_INT = 10000;

    public static final double BASE_UNIT_DOUBLE = 10000.0;

    /**
     * 四舍五入到2位小数（基础单位数值为100的整数倍），非正数返回0
     */
    public static long limitToCent(long v) {
        if (v <= 0) {
            return 0;
        }

        // Rounds half up to a multiple of 100: 12350 gives 12400 and 12349 gives 12300.
        return (v + HALF_UNIT) / 100 * 100;
    }

    /**
     * 有处理负数功能
     */
    public static long limitToCentWithNegative(long v) {
        if (v < 0) {
            // Negation binds to (49 - v) before the integer division, which truncates toward zero:
            // -12351 gives -12400 and -12350 gives -12300.
            return -(49 - v) / 100 * 100;
        }

        return (v + HALF_UNIT) / 100 * 100;
    }
    /**
     * 四舍五入到3位小数（基础单位数值为10的整数倍）
     */
    public static long limitToThousandth(long v) {
        // Example: 12345 gives 12350. toRoundedInt passes only non-negative values and restores
        // the sign itself.
        return (v + 5) / 10 * 10;
    }

    /**
     * 转为基础单位数值并四舍五入到3位小数
     */
    public static int toRoundedInt(double v) {
        if (v < 0) {
            // Negatives are rounded on their magnitude and then negated. The cast drops digits
            // past the fourth decimal, so 1.23456 gives 12345 and then 12350.
            return (int) -limitToThousandth(-(long) (v * TEN_THOUSAND - 0.000005));
        }

        return (int) limitToThousandth((long) (v * TEN_THOUSAND + 0.000005));
    }

    /**
     * 转为基础单位数值并四舍五入到2位小数
     */
    public static long roundToCent(double v) {
        if (v < 0) {
            // The 0.000005 nudge, signed like v, lets a product a hair short of a whole number,
            // such as 11499.999999999998, truncate to 11500 rather than 11499.
            return limitToCentWithNegative((long) (v * TEN_THOUSAND - 0.000005));
        }

        return limitToCentWithNegative((long) (v * TEN_THOUSAND + 0.000005));
    }

    /**
     * 四舍五入到2位小数
     */
    public static double roundToCentDouble(double v) {
        return toDoubleValue(roundToCent(v));
    }

    /**
     * 返回以分为单位的金额
     */
    public static long getHundred(double v) {
        // Example: 12.345 rounds to 123500 base units, which is 1235 cents.
        return roundToCent(v) / 100;
    }

    public static boolean isPositive(double v) {
        long iv = roundToCent(v);
        return iv > 0;
    }

    public static boolean isNonZero(double v) {
        long iv = roundToCent(Math.abs(v));
        return iv > 0;
    }

    public static boolean isEqual(double x, double y) {
        // Both sides are compared at cent precision, so 1.004 and 1.0 both become 10000 and count
        // as equal.
        long ix = roundToCent(x);
        long iy = roundToCent(y);

        return ix == iy;
    }

    public static boolean isNotEqual(double x, double y) {
        return !isEqual(x, y);
    }

    /**
     * 基础单位数值转为浮点值
     */
    public static float toFloatValue(long v) {
        return v == 0 ? 0.0f : (float) (v / TEN_THOUSAND_FLOAT);
    }

    /**
     * 基础单位数值转为浮点值
     */
    public static double toDoubleValue(long v) {
        return v == 0 ? 0 : (double) (v / TEN_THOUSAND_DOUBLE);
    }

    /**
     * 用于把数值转为对应的显示值
     */
    public static String formatRounded(double v) {
        long value = roundToCent(v);
        return formatFixed(value, 2);
    }

    /**
     * 用于把基础单位数值转为显示值
     */
    public static String formatScaled(long iv) {
        return formatFixed(iv, 2);
    }

    /**
     * 用于把基础单位数值转为显示值，precision 为保留的小数位数（最多4位，<=0 时不带小数点）
     */
    public static String formatFixed(long iv, int precision) {
        if (iv == 0) {
            if (precision <= 0) {
                return "0";
            }

            // Zero gets as many decimals as precision asks, without the cap of 4 that applies
            // below; precision 5 gives "0.00000".
            switch (precision) {
                case 1:
                    return "0.0";
                case 2:
                    return "0.00";
                case 3:
                    return "0.000";
                default:
                    int cl = precision + 2;
                    char[] cd = new char[cl];
                    Arrays.fill(cd, 0, cd.length, '0');
                    cd[1] = '.';
                    return new String(cd);
            }

        }

        // -1 表示连同小数点一起去掉
        if (precision <= 0) {
            precision = -1;
        } else if (precision > 4) {
            precision = 4;
        }

        boolean negative = iv < 0;
        // 24 chars fit the 19 digits of a long plus the dot and a sign. Slots 20 to 23 hold the
        // four decimals and slot 19 holds the dot.
        char[] cd = new char[24];
        cd[24 - 5] = '.';
        long v = iv;
        if (negative) {
            v = -v;
        }

        int index = 24 - 1;
        while (v > 0) {
            long d = v / 10;
            cd[index] = (char) (48 + (v - d * 10));
            v = d;
            index--;
            if (index == 24 - 5) {
                index--;
            }
        }
        int start = 24 - 6;
        int associate;
        // An index of 18 or more means |iv| < 10000. The empty decimal slots and the unit digit
        // are then filled with '0', so 50 at precision 2 gives "0.00".
        if (index >= 24 - 6) {
            // 不足 1 的金额补齐小数位和整数位的 0
            while (index > 24 - 5) {
                cd[index] = '0';
                index--;
            }
            cd[24 - 6] = '0';

            index = 24 - 7;
            associate = precision + 2;
        } else {
            // offset is the length of the whole digit run with its dot. Cutting 4 - precision
            // chars from the end truncates and never rounds: 123456 is "12.3456", at precision 2
            // "12.34", at -1 "12".
            int offset = 24 - index - 1;
            associate = offset + precision - 4;
            start = index + 1;
        }

        if (negative) {
            // index sits one slot left of the first written char, which is where the sign goes.
            cd[index] = '-';
            start--;
            associate++;
        }

        return new String(cd, start, associate);
    }

    /**
     * 用于把基础单位数值转为显示值，去掉末尾的0
     */
    public static String formatTrimmed(long iv) {
        if (iv == 0) {
            return "0";
        }

        boolean negative = iv < 0;
        char[] cd = new char[24];
        cd[24 - 5] = '.';
        long v = iv;
        if (negative) {
            v = -v;
        }

        int index = 24 - 1;
        while (v > 0) {
            long d = v / 10;
            cd[index] = (char) (48 + (v - d * 10));
            v = d;
            index--;
            if (index == 24 - 5) {
                index--;
            }
        }
        int start = 24 - 6;
        int associate;
        if (index >= 24 - 6) {
            while (index > 24 - 5) {
                cd[index] = '0';
                index--;
            }
            cd[24 - 6] = '0';

            index = 24 - 7;
            // "0.xxxx" is six chars long. At least one decimal is nonzero here, so the
            // trailing-zero loop stops inside the decimals: 500 gives "0.05".
            associate = 6;

            int tail = 24 - 1;
            while (cd[tail] == '0') {
                associate--;
                tail--;
            }
        } else {// 去掉末尾的 0
            int offset = 24 - index - 1;
            // Each trailing zero shortens the run, and four zeros also drop the dot: 120000 gives
            // "12" and 123400 gives "12.34".
            if (cd[24 - 1] == '0') {
                offset--;
                if (cd[24 - 2] == '0') {
                    offset--;
                    if (cd[24 - 3] == '0') {
                        offset--;
                        if (cd[24 - 4] == '0') {
                            // 连同小数点一起去掉
                            offset -= 2;
                        }
                    }
                }
            }
            associate = offset;
            start = index + 1;
        }

        if (negative) {
            cd[index] = '-';
            start--;
            associate++;
        }

        return new String(cd, start, associate);
    }

    /**
     * 转单位金额
     */
    public static int parseInt(String s) {
        return (int) parseLong(s);
    }

    /**
     * 转为基础单位金额
     */
    public static long parseLong(String s) {
        // Unlike LongCalc.parseScaled, this truncates after the fourth decimal without rounding:
        // "12.345678" gives 123456 and "12.3" gives 123000. Parsing stops at the first character
        // that is neither a digit nor a dot.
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
        long mul = TEN_THOUSAND;
        final int length = s.length();
        for (int i = start; i < length; i++) {
            char ch = s.charAt(i);
            if (ch >= '0' && ch <= '9') {
                value = value * 10 + (ch - '0');
                if (decimal) {
                    mul /= 10;
                    if (mul == 1) {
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
     * 转单位金额显示，加入，分隔符
     * 最大显示能力为  9999999.99，超限返回 9,999,999.99
     */
    public static String formatWithCommas(long v) {

        // v counts hundredths, so multiplying by 100 gives base units: 123456789 becomes
        // "1234567.89".
        String balanceStr = formatScaled(v * 100);

        StringBuffer sb = new StringBuffer();

        int length = balanceStr.length();
        int sign = balanceStr.startsWith("-") ? 1 : 0;
        // 7位以后要使用分隔符
        if (length - sign > 10) {
            return "9,999,999.99";
        }

        if (length > 6) {
            char[] charArray = balanceStr.toCharArray();
            for (int i = 0; i < length; i++) {
                sb.append(charArray[i]);
                // A comma follows the digits that sit 7 and 10 places from the end. The i >= sign
                // check keeps a comma off the minus sign, so "-234.56" stays as it is while
                // "-1234.56" becomes "-1,234.56".
                if (i >= sign && ((i == length - 7) || (i == length - 10))) {
                    sb.append(",");
                }
            }
            balanceStr = sb.toString();
        }

        return balanceStr;
    }

}
