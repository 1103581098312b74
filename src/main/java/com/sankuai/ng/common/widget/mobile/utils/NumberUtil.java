/*
 * Collects static helpers for parsing numeric strings with fallback values, formatting amounts
 * stored in hundredths with an optional currency symbol and suffixes, and decimal arithmetic on
 * doubles, ints and longs through BigDecimal. Double arguments go through Double.toString first,
 * so each operation works on the shortest decimal form of the double rather than its exact binary
 * value. The money formatters share a per-thread StringBuffer that is cleared at the start of each
 * call. The int and long division helpers catch failures such as a zero divisor and return a very
 * large value instead of throwing.
 */
package com.sankuai.ng.common.widget.mobile.utils;

import android.text.TextUtils;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.EmptyUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.util.regex.Pattern;

@SuppressWarnings("unused")
public class NumberUtil {
    /**
     * 金额单位
     */
    public static enum MONEY_UNIT {
        /**
         * Each constant holds the symbol the money formatters put before the amount.
         */
        RMB("¥"), USD("$");
        public String unit;

        MONEY_UNIT(String unit) {
            this.unit = unit;
        }
    }

    /**
     * 是否是正数
     *
     * @param number
     * @return
     */
    public static boolean isPositiveNumber(String number) {
        // Null or unparsable text parses as 0 and so counts as not positive; "NaN" also gives
        // false, since NaN > 0 is false.
        return parseDouble(number) > 0;
    }

    /**
     * 是否是数字字符串
     *
     * @param number
     * @return
     */
    public static boolean isNumericString(String number) {
        if (TextUtils.isEmpty(number)) {
            // Null or empty text counts as numeric.
            return true;
        }
        // Accepts one optional sign followed by any mix of digits and dots, so "1.2.3", "+" and
        // "." match even though parseDouble rejects them. The pattern is compiled again on every
        // call.
        Pattern pattern = Pattern.compile("^[-+]?[.\\d]*$");
        return pattern.matcher(number).matches();
    }

    /**
     * 绝对值是否小于1
     */
    public static boolean isAbsLessThanOne(double value) {
        return Math.abs(value) < 1.0;
    }

    /**
     * 字符串转 double
     *
     * @param text
     * @return 如果失败，返回0
     */
    public static double parseDouble(String text) {
        return parseDoubleOrDefault(text, 0);
    }

    /**
     * 字符串转 double
     *
     * @param text
     * @param defaultValue 默认值
     * @return
     */
    public static double parseDoubleOrDefault(String text, double defaultValue) {
        if (text == null) {
            // Double.parseDouble trims surrounding whitespace and accepts forms such as "NaN",
            // "Infinity" and "1e3", so those inputs do not fall back to the default.
            return defaultValue;
        }
        try {
            double d = Double.parseDouble(text);
            return d;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int parseInt(String text) {
        if (text == null) {
            return 0;
        }
        try {
            // Null, non-numeric, decimal or out-of-range text all give 0, so a result of 0 cannot
            // tell a real zero from a failure.
            int value = Integer.parseInt(text);
            return value;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long parseLong(String text) {
        if (text == null) {
            return 0;
        }
        try {
            // Same fallback to 0 as parseInt, with the wider long range.
            long value = Long.parseLong(text);
            return value;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * @param value
     * @param lessThanOne 小于1返回""
     * @return
     */
    public static String formatDecimal(double value, int lessThanOne) {
        if (lessThanOne <= 0) {
            return "";
        }
        // Builds "#." plus one # per allowed fraction digit: 2 gives "#.##", so 3.14159 formats as
        // "3.14" and 2.5 as "2.5", with trailing zeros dropped.
        StringBuilder sb = new StringBuilder("#.");
        for (int i = 0; i < lessThanOne; i++) {
            sb.append("#");
        }
        // DecimalFormat rounds HALF_EVEN by default and uses the default locale's symbols, so the
        // decimal separator can be a comma.
        DecimalFormat decimalFormat = new DecimalFormat(sb.toString());//格式化小数
        String result = decimalFormat.format(value);//返回的是String类型
        return result;
    }

    public static String formatTwoDecimals(double value) {
        return formatDecimal(value, 2);
    }


    public static String formatMoney(int money) {
        // Amounts are in hundredths: 1234 gives "¥12.34", 150 gives "¥1.5" and 100 gives "¥1".
        return formatMoneyWithUnit(money, NumberUtil.MONEY_UNIT.RMB, (String[]) null);
    }

    public static String formatMoneyLong(long money) {
        return formatLongMoneyWithUnit(money, NumberUtil.MONEY_UNIT.RMB, (String[]) null);
    }

    public static String formatAmountLong(long value) {
        // A null unit omits the symbol, so 1234 gives "12.34".
        return formatLongMoneyWithUnit(value, null, (String[]) null);
    }

    public static String formatAmount(int value) {
        return formatMoneyWithUnit(value, null, (String[]) null);
    }

    public static String formatMoneyWithSuffix(int money, String... suffix) {
        return formatMoneyWithUnit(money, NumberUtil.MONEY_UNIT.RMB, suffix);
    }


    /**
     * 格式化金额
     *
     * @param money
     * @param unit
     * @param suffix
     * @return
     */
    public static String formatMoneyWithUnit(int money, NumberUtil.MONEY_UNIT unit, String... suffix) {
        // The shared buffer is emptied here. The toString copy returned at the end stays valid
        // after later calls reuse the buffer.
        StringBuffer sb = getThreadBuffer();
        if (unit != null) {
            sb.append(unit.unit);
        }
        // Dividing by 100 is always exact, so no rounding mode is needed. The quotient keeps only
        // the decimals it needs, and a negative amount keeps its sign after the symbol, as in
        // "¥-2.5" for -250.
        sb.append(intToBigDecimal(money).divide(new BigDecimal(100)));
        if (!EmptyUtils.isEmptyArray(suffix)) {
            for (String str : suffix) {
                // Null or empty suffix entries are skipped; the rest are appended in order.
                if (!TextUtils.isEmpty(str)) {
                    sb.append(str);
                }
            }
        }
        return sb.toString();
    }

    /**
     * 格式化金额
     *
     * @param money
     * @param unit
     * @param suffix
     * @return
     */
    public static String formatLongMoneyWithUnit(long money, NumberUtil.MONEY_UNIT unit, String... suffix) {
        StringBuffer sb = getThreadBuffer();
        if (unit != null) {
            sb.append(unit.unit);
        }
        sb.append(longToBigDecimal(money).divide(intToBigDecimal(100)).toString());
        if (!EmptyUtils.isEmptyArray(suffix)) {
            for (String str : suffix) {
                if (!TextUtils.isEmpty(str)) {
                    sb.append(str);
                }
            }
        }
        return sb.toString();
    }

    /**
     * One buffer per thread, so callers on different threads never share it.
     */
    private static ThreadLocal<StringBuffer> bufferHolder = new ThreadLocal<StringBuffer>();

    private static StringBuffer getThreadBuffer() {
        StringBuffer buf = bufferHolder.get();
        if (buf == null) {
            buf = new StringBuffer();
            bufferHolder.set(buf);
        } else {
            buf.delete(0, buf.length());
        }
        return buf;
    }


    private static final FieldPosition fieldPosition = new FieldPosition(0);

    public static boolean isNotMultipleOf10(int showTimer) {
        // Java's % keeps the sign of the dividend, so -15 % 10 is -5, which still counts as not a
        // multiple; 0 counts as a multiple.
        return (showTimer % 10) != 0;
    }

    public static boolean isNotMultipleOf100(int showTimer) {
        return (showTimer % 100) != 0;
    }

    public static boolean isNotMultipleOf1000(int showTimer) {
        return (showTimer % 1000) != 0;
    }


    /**
     * 不允许变量为空，请自己封装
     * NPE工具类
     * int - 默认用此方法
     */
    public static int valueOrDefault(Integer integer, int defaultInteger) {
        // Checking for null first avoids the NullPointerException that unboxing would throw.
        return integer != null ? integer : defaultInteger;
    }

    /**
     * 不允许变量为空，请自己封装
     * NPE工具类
     * long - 默认用此方法
     */
    public static long valueOrDefault(Long value, long defaultValue) {
        return value != null ? value : defaultValue;
    }

    /**
     * 不允许变量为空，请自己封装
     * NPE工具类
     * float - 默认用此方法
     */
    public static float valueOrDefault(Float value, float defaultValue) {
        return value != null ? value : defaultValue;
    }

    /**
     * 不允许变量为空，请自己封装
     * NPE工具类
     * double - 默认用此方法
     */
    public static double valueOrDefault(Double value, double defaultValue) {
        return value != null ? value : defaultValue;
    }

    public static double valueOrDefault(Integer value, double defaultValue) {
        // The Integer is widened to double.
        return value != null ? value : defaultValue;
    }

    /**
     * 用于计算，不用于转字符串
     *
     * @param b
     * @return
     */
    public static BigDecimal doubleToBigDecimal(double b) {
        // Double.toString gives the shortest decimal form, so 0.1 becomes exactly 0.1 rather than
        // the long binary expansion that new BigDecimal(0.1) would hold. NaN or infinity make the
        // constructor throw NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(Double.toString(b));
        return bigDecimal;
    }

    /**
     * 用于计算，不用于转字符串
     *
     * @param b
     * @return
     */
    public static BigDecimal intToBigDecimal(int b) {
        BigDecimal bigDecimal = new BigDecimal(Integer.toString(b));
        return bigDecimal;
    }

    public static BigDecimal longToBigDecimal(long b) {
        BigDecimal bigDecimal = new BigDecimal(Long.toString(b));
        return bigDecimal;
    }

    /*  BigDecimal之间运算*/
    public static double subtract2(double b, double b2) {
        BigDecimal bigDecimal = new BigDecimal(Double.toString(b));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(b2));
        // 0.3 minus 0.1 gives 0.2 here, whereas plain double subtraction gives
        // 0.19999999999999998.
        double result = bigDecimal.subtract(bigDecimal2).doubleValue();
        return result;
    }

    public static double add2(double b, double b2) {
        BigDecimal bigDecimal = new BigDecimal(Double.toString(b));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(b2));
        double result = bigDecimal.add(bigDecimal2).doubleValue();
        return result;
    }

    public static double multiplyScaled(double b, double b2, int newScale) {
        BigDecimal bigDecimal = new BigDecimal(Double.toString(b));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(b2));
        // HALF_EVEN rounds ties toward the even digit: 0.125 times 1 at scale 2 gives 0.12,
        // whereas the HALF_UP helpers below give 0.13.
        double result = bigDecimal.multiply(bigDecimal2).setScale(newScale, BigDecimal.ROUND_HALF_EVEN).doubleValue();
        return result;
    }

    public static double divideScaled(double b, double b2, int newScale) {
        BigDecimal bigDecimal = new BigDecimal(Double.toString(b));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(b2));
        // Rounds the quotient to newScale digits. A zero divisor throws ArithmeticException, which
        // is not caught here.
        double result = bigDecimal.divide(bigDecimal2, newScale, BigDecimal.ROUND_HALF_EVEN).doubleValue();
        return result;
    }

    /**
     * b*b2   截断取整
     *
     * @param b
     * @param b2
     * @return
     */
    public static int multiplyToInt(double b, double b2) {
        BigDecimal bigDecimal = new BigDecimal(Double.toString(b));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(b2));
        // intValue drops the fraction toward zero: 2.5 times 3 is 7.5 and gives 7, and -7.5 gives
        // -7. Products beyond the int range keep only the low 32 bits.
        int result = bigDecimal.multiply(bigDecimal2).intValue();
        return result;
    }

    public static BigDecimal multiplyToBigDecimal(double b, double b2) {
        BigDecimal bigDecimal = new BigDecimal(Double.toString(b));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(b2));
        return bigDecimal.multiply(bigDecimal2);
    }

    public static double multiplyScaledByInt(double b, int b2, int newScale) {
        BigDecimal bigDecimal = new BigDecimal(Double.toString(b));
        BigDecimal bigDecimal2 = new BigDecimal(Integer.toString(b2));
        // HALF_UP rounds ties away from zero: 0.125 times 1 at scale 2 gives 0.13.
        double result = bigDecimal.multiply(bigDecimal2).setScale(newScale, BigDecimal.ROUND_HALF_UP).doubleValue();
        return result;
    }

    public static double multiplyTwoIntsScaled(double b, int b2, int b3, int scale) {
        BigDecimal bigDecimal = new BigDecimal(Double.toString(b));
        BigDecimal bigDecimal2 = new BigDecimal(Integer.toString(b2));
        BigDecimal bigDecimal3 = new BigDecimal(Integer.toString(b3));
        // Both int factors are applied before a single rounding to scale.
        double retult = bigDecimal.multiply(bigDecimal2).multiply(bigDecimal3).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        return retult;
    }

    /**
     *  b*b2  四舍五入
     * @param b
     * @param b2
     * @return
     */
    public static int multiplyToRoundedInt(double b, int b2) {
        BigDecimal bigDecimal = new BigDecimal(Double.toString(b));
        BigDecimal bigDecimal2 = new BigDecimal(Integer.toString(b2));
        // 2.5 times 3 is 7.5, which gives 8; -7.5 gives -8.
        int result = bigDecimal.multiply(bigDecimal2).setScale(0,BigDecimal.ROUND_HALF_UP).intValue();
        return result;
    }

    public static BigDecimal multiplyByIntToBigDecimal(double b, int b2) {
        BigDecimal bigDecimal = new BigDecimal(Double.toString(b));
        BigDecimal bigDecimal2 = new BigDecimal(Integer.toString(b2));
        return bigDecimal.multiply(bigDecimal2);
    }

    public static BigDecimal multiply2(int b, int b2) {
        BigDecimal bigDecimal = new BigDecimal(Integer.toString(b));
        BigDecimal bigDecimal2 = new BigDecimal(Integer.toString(b2));
        return bigDecimal.multiply(bigDecimal2);
    }

    public static BigDecimal divideSafe(int b, int b2) {
        BigDecimal bigDecimal = new BigDecimal(Integer.toString(b));
        BigDecimal bigDecimal2 = new BigDecimal(Integer.toString(b2));
        try {
            // The int argument of this divide overload is the rounding mode, 4 being
            // ROUND_HALF_UP. The result keeps the dividend's scale, which is 0 for an integer
            // string, so 7 and 2 give 4 and 1 and 3 give 0. A zero divisor throws
            // ArithmeticException, which is caught below.
            return bigDecimal.divide(bigDecimal2, 4);
        } catch (Exception e) {
            // On failure the result is Long.MAX_VALUE as a BigDecimal, which callers have to check
            // for.
            return new BigDecimal(Long.MAX_VALUE);
        }
    }

    public static double divideToDoubleScaled(int b, int b2, int newScale) {
        BigDecimal bigDecimal = new BigDecimal(Integer.toString(b));
        BigDecimal bigDecimal2 = new BigDecimal(Integer.toString(b2));
        try {
            // The division already rounds to a whole number, as in divideSafe, so setScale only
            // adds zeros: 7 and 2 give 4.0 whatever newScale is.
            return bigDecimal.divide(bigDecimal2, 4).setScale(newScale, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (Exception e) {
            // A zero divisor returns Double.MAX_VALUE instead of throwing.
            return Double.MAX_VALUE;
        }
    }

    public static BigDecimal divideSafeLong(long b, long b2) {
        BigDecimal bigDecimal = new BigDecimal(Long.toString(b));
        BigDecimal bigDecimal2 = new BigDecimal(Long.toString(b2));
        try {
            // Same rounding as divideSafe: the quotient is rounded half up to a whole number.
            return bigDecimal.divide(bigDecimal2, 4);
        } catch (Exception e) {
            return new BigDecimal(Long.MAX_VALUE);
        }
    }

    public static double divideLongToDouble(long b, long b2, int newScale) {
        BigDecimal bigDecimal = new BigDecimal(Long.toString(b));
        BigDecimal bigDecimal2 = new BigDecimal(Long.toString(b2));
        try {
            // Same whole-number rounding as divideToDoubleScaled; unlike that method, a failure is
            // logged before Double.MAX_VALUE is returned.
            return bigDecimal.divide(bigDecimal2, 4).setScale(newScale, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (Exception e) {
            LogHelper.logError(e);
            return Double.MAX_VALUE;
        }
    }

    /**
     * 格式化
     *
     * @param value
     * @param pattern
     * @return
     */
    public static String formatWithPattern(double value, String pattern) {
        // A malformed pattern makes DecimalFormat throw IllegalArgumentException, and the symbols
        // follow the default locale.
        DecimalFormat decimalFormat = new DecimalFormat(pattern); // 声明一个十进制格式
        return decimalFormat.format(value);
    }

    public static boolean isEqual(double a, double b) {
        // Double.compare treats two NaNs as equal. The 1e-7 tolerance also makes 0.1 + 0.2 equal
        // to 0.3, and 0.0 equal to -0.0.
        return Double.compare(a, b) == 0 || (Math.abs(a - b) < 0.0000001D);
    }

    public static boolean isZero(int amount) {
        return amount == 0;
    }
}
