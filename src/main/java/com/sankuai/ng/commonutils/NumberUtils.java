/*
 * Static numeric helpers. They cover lenient parsing that falls back to a default or zero,
 * null-to-default unboxing, threshold and divisibility checks, and DecimalFormat output. Money
 * strings convert cents to yuan and are built in a reusable per-thread StringBuffer. BigDecimal
 * arithmetic passes doubles through Double.toString, so values such as 0.1 keep their short
 * decimal form. The int and long division helpers catch a failed division, such as division by
 * zero, and return a maximum value instead of throwing.
 */
package com.sankuai.ng.commonutils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.util.regex.Pattern;

/**
 * 说明：处理数值工具类
 */
public final class NumberUtils {
    private static final FieldPosition fieldPosition = new FieldPosition(0);
    /**
     * One StringBuffer per thread, which getThreadBuffer creates lazily and clears for reuse, so
     * money formatting does not allocate a new buffer on each call.
     */
    private static ThreadLocal<StringBuffer> bufferHolder = new ThreadLocal<>();

    /**
     * Each constant carries the currency symbol that the money formatters put before the amount.
     */
    public enum MONEYUNIT {
        RMB("¥"),
        USD("$");

        public String unit;

        MONEYUNIT(String str) {
            this.unit = str;
        }
    }

    private NumberUtils() {
    }

    /**
     * Trimming first lets " 42 " parse as 42. Whitespace-only text trims to empty and returns the
     * default. Text such as "4.2" or a number outside long range throws NumberFormatException,
     * which is caught and also returns the default.
     */
    public static long parseLongOrDefault(String str, long j) {
        if (StringUtils.isEmpty(str)) {
            return j;
        }
        String trim = str.trim();
        try {
            return StringUtils.isEmpty(trim) ? j : Long.parseLong(trim);
        } catch (Exception e) {
            return j;
        }
    }

    /**
     * Same trim-then-parse rule as parseLongOrDefault, but limited to int range.
     */
    public static int parseIntOrDefault(String str, int i) {
        if (StringUtils.isEmpty(str)) {
            return i;
        }
        String trim = str.trim();
        try {
            return StringUtils.isEmpty(trim) ? i : Integer.parseInt(trim);
        } catch (Exception e) {
            return i;
        }
    }

    /**
     * Float.parseFloat also accepts forms such as "1e3" and "NaN", so these return the parsed
     * value rather than the default.
     */
    public static float parseFloatOrDefault(String str, float f) {
        if (StringUtils.isEmpty(str)) {
            return f;
        }
        String trim = str.trim();
        try {
            return StringUtils.isEmpty(trim) ? f : Float.parseFloat(trim);
        } catch (Exception e) {
            return f;
        }
    }

    public static double parseDoubleOrDefault(String str, double d) {
        if (StringUtils.isEmpty(str)) {
            return d;
        }
        String trim = str.trim();
        try {
            return StringUtils.isEmpty(trim) ? d : Double.parseDouble(trim);
        } catch (Exception e) {
            return d;
        }
    }

    public static byte orDefaultByte(Byte b, byte b2) {
        return b == null ? b2 : b.byteValue();
    }

    public static char orDefaultChar(Character ch, char c) {
        return ch == null ? c : ch.charValue();
    }

    public static int orDefaultInt(Integer num, int i) {
        return num == null ? i : num.intValue();
    }

    public static float orDefaultFloat(Float f, float f2) {
        return f == null ? f2 : f.floatValue();
    }

    public static double orDefaultDouble(Double d, double d2) {
        return d == null ? d2 : d.doubleValue();
    }

    public static long orDefaultLong(Long l, long j) {
        return l == null ? j : l.longValue();
    }

    public static boolean orDefaultBoolean(Boolean bool, boolean z) {
        return bool == null ? z : bool.booleanValue();
    }

    /**
     * Empty or unparseable text becomes 0.0 and counts as not positive; "NaN" parses, but NaN > 0
     * is false.
     */
    public static boolean isPositive(String str) {
        return parseDouble(str) > 0.0d;
    }

    /**
     * Empty text returns true before the pattern runs. The pattern allows an optional sign
     * followed by any mix of digits and dots, so "+", "." and "1.2.3" match, while "1e3" and " 1"
     * do not.
     */
    public static boolean isNumeric(String str) {
        if (StringUtils.isEmpty(str)) {
            return true;
        }
        return Pattern.compile("^[-+]?[.\\d]*$").matcher(str).matches();
    }

    /**
     * Near zero means a magnitude under 1, so 0.99 and -0.5 count but 1.0 does not.
     */
    public static boolean isNearZero(double d) {
        return Math.abs(d) < 1.0d;
    }

    public static boolean isEqualDouble(double d, double d2) {
        // Values are equal when Double.compare returns 0, which also makes NaN equal to NaN, or
        // when they differ by less than 1e-7. For example, 0.1 + 0.2 and 0.3 differ by about
        // 5.5e-17 and compare equal.
        return Double.compare(d, d2) == 0 || Math.abs(d - d2) < 1.0E-7d;
    }

    public static double parseDouble(String str) {
        return parseDoubleOrDefault(str, 0.0d);
    }

    /**
     * Unlike parseIntOrDefault this does not trim, so " 7" throws inside parseInt and returns 0.
     */
    public static int parseIntSafe(String str) {
        if (str == null) {
            return 0;
        }
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            return 0;
        }
    }

    public static long parseLongSafe(String str) {
        if (str == null) {
            return 0L;
        }
        try {
            return Long.parseLong(str);
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * Builds "#." followed by i hash signs, so i = 2 gives "#.##". With that pattern 3.14159
     * prints as "3.14" and 3.0 prints as "3". DecimalFormat rounds HALF_EVEN by default and uses
     * the default locale's decimal separator. A count of zero or less returns "".
     */
    public static String formatDecimal(double d, int i) {
        if (i <= 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder("#.");
        int i2 = 0;
        while (i2 < i) {
            sb.append("#");
            i2++;
        }
        return new DecimalFormat(sb.toString()).format(d);
    }

    public static String formatTwoDecimals(double d) {
        return formatDecimal(d, 2);
    }

    public static String formatRmbInt(int i) {
        return formatMoneyInt(i, MONEYUNIT.RMB, (String[]) null);
    }

    public static String formatRmbLong(long j) {
        return formatMoneyLong(j, MONEYUNIT.RMB, (String[]) null);
    }

    /**
     * A null unit makes formatMoneyLong skip the symbol, so 1234 gives "12.34".
     */
    public static String formatPlainLong(long j) {
        return formatMoneyLong(j, null, (String[]) null);
    }

    public static String formatPlainInt(int i) {
        return formatMoneyInt(i, null, (String[]) null);
    }

    public static String formatRmbWithSuffix(int i, String... strArr) {
        return formatMoneyInt(i, MONEYUNIT.RMB, strArr);
    }

    /**
     * Appends the optional symbol, then i / 100 as an exact BigDecimal, then each suffix; 1050
     * with RMB gives "¥10.5".
     */
    public static String formatMoneyInt(int i, MONEYUNIT moneyunit, String... strArr) {
        StringBuffer threadBuffer = getThreadBuffer();
        if (moneyunit != null) {
            threadBuffer.append(moneyunit.unit);
        }
        // Dividing by 100 always terminates, so exact divide needs no rounding mode. The quotient
        // keeps the smallest scale that holds it, so 1000 gives "10" and 5 gives "0.05".
        threadBuffer.append(toBigDecimalInt(i).divide(new BigDecimal(100)));
        // Suffixes are appended in order, and entries that StringUtils.isEmpty rejects are
        // skipped.
        if (!EmptyUtils.isEmptyArray(strArr)) {
            for (String str : strArr) {
                if (!StringUtils.isEmpty(str)) {
                    threadBuffer.append(str);
                }
            }
        }
        // toString copies the buffer, so the returned string is unaffected when the next call on
        // this thread clears it.
        return threadBuffer.toString();
    }

    public static String formatMoneyLong(long j, MONEYUNIT moneyunit, String... strArr) {
        StringBuffer threadBuffer = getThreadBuffer();
        if (moneyunit != null) {
            threadBuffer.append(moneyunit.unit);
        }
        threadBuffer.append(toBigDecimalLong(j).divide(toBigDecimalInt(100)).toString());
        if (!EmptyUtils.isEmptyArray(strArr)) {
            for (String str : strArr) {
                if (!StringUtils.isEmpty(str)) {
                    threadBuffer.append(str);
                }
            }
        }
        return threadBuffer.toString();
    }

    /**
     * The first call on a thread stores a new buffer, and later calls clear and return the same
     * one. One formatter must therefore finish with the buffer before another starts on the same
     * thread.
     */
    private static StringBuffer getThreadBuffer() {
        StringBuffer stringBuffer = bufferHolder.get();
        if (stringBuffer == null) {
            StringBuffer stringBuffer2 = new StringBuffer();
            bufferHolder.set(stringBuffer2);
            return stringBuffer2;
        }
        stringBuffer.delete(0, stringBuffer.length());
        return stringBuffer;
    }

    public static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Java's remainder keeps the dividend's sign, so -25 % 10 is -5 and still counts as not a
     * multiple.
     */
    public static boolean isNotMultipleOf10(int i) {
        return i % 10 != 0;
    }

    public static boolean isNotMultipleOf100(int i) {
        return i % 100 != 0;
    }

    public static boolean isNotMultipleOf1000(int i) {
        return i % 1000 != 0;
    }

    public static int unboxIntOrDefault(Integer num, int i) {
        return num != null ? num.intValue() : i;
    }

    public static long unboxLongOrDefault(Long l, long j) {
        return l != null ? l.longValue() : j;
    }

    public static float unboxFloatOrDefault(Float f, float f2) {
        return f != null ? f.floatValue() : f2;
    }

    public static double unboxDoubleOrDefault(Double d, double d2) {
        return d != null ? d.doubleValue() : d2;
    }

    /**
     * A non-null Integer widens to double; null returns d.
     */
    public static double toDoubleOrDefault(Integer num, double d) {
        return num != null ? num.intValue() : d;
    }

    /**
     * Double.toString gives the shortest decimal that reads back as d, so 0.1 becomes exactly 0.1
     * instead of the long binary expansion. NaN or infinite input gives "NaN" or "Infinity", which
     * the BigDecimal constructor rejects with NumberFormatException; the same holds for every
     * helper below that builds a BigDecimal from a double.
     */
    public static BigDecimal toBigDecimalDouble(double d) {
        return new BigDecimal(Double.toString(d));
    }

    public static BigDecimal toBigDecimalInt(int i) {
        return new BigDecimal(Integer.toString(i));
    }

    public static BigDecimal toBigDecimalLong(long j) {
        return new BigDecimal(Long.toString(j));
    }

    /**
     * 0.3 minus 0.1 gives 0.2 here, while plain double subtraction gives 0.19999999999999998.
     */
    public static double subtract3(double d, double d2) {
        return new BigDecimal(Double.toString(d)).subtract(new BigDecimal(Double.toString(d2))).doubleValue();
    }

    /**
     * 0.1 plus 0.2 gives 0.3 here rather than 0.30000000000000004.
     */
    public static double add3(double d, double d2) {
        return new BigDecimal(Double.toString(d)).add(new BigDecimal(Double.toString(d2))).doubleValue();
    }

    public static double multiplyScaled(double d, double d2, int i) {
        // Rounding mode 6 is BigDecimal.ROUND_HALF_EVEN, so 2.5 at scale 0 becomes 2 and 3.5
        // becomes 4; the Integer-argument multiply helpers use HALF_UP instead.
        return new BigDecimal(Double.toString(d)).multiply(new BigDecimal(Double.toString(d2))).setScale(i, 6).doubleValue();
    }

    public static double divideScaled(double d, double d2, int i) {
        // Rounds to i places HALF_EVEN (mode 6). A zero divisor throws ArithmeticException to the
        // caller, because this method has no catch.
        return new BigDecimal(Double.toString(d)).divide(new BigDecimal(Double.toString(d2)), i, 6).doubleValue();
    }

    public static int multiplyToInt(double d, double d2) {
        // intValue truncates toward zero, so 2.5 × 3 = 7.5 gives 7; a product beyond int range
        // keeps only its low 32 bits.
        return new BigDecimal(Double.toString(d)).multiply(new BigDecimal(Double.toString(d2))).intValue();
    }

    public static BigDecimal multiplyExact(double d, double d2) {
        return new BigDecimal(Double.toString(d)).multiply(new BigDecimal(Double.toString(d2)));
    }

    public static double multiplyIntScaled(double d, int i, int i2) {
        return new BigDecimal(Double.toString(d)).multiply(new BigDecimal(Integer.toString(i))).setScale(i2, RoundingMode.HALF_UP).doubleValue();
    }

    public static double multiplyThreeScaled(double d, int i, int i2, int i3) {
        return new BigDecimal(Double.toString(d)).multiply(new BigDecimal(Integer.toString(i))).multiply(new BigDecimal(Integer.toString(i2))).setScale(i3, RoundingMode.HALF_UP).doubleValue();
    }

    public static int multiplyRoundedInt(double d, int i) {
        // Rounds half up before converting, so 2.5 × 3 = 7.5 gives 8.
        return new BigDecimal(Double.toString(d)).multiply(new BigDecimal(Integer.toString(i))).setScale(0, RoundingMode.HALF_UP).intValue();
    }

    public static BigDecimal multiplyToBigDecimal(double d, int i) {
        return new BigDecimal(Double.toString(d)).multiply(new BigDecimal(Integer.toString(i)));
    }

    public static BigDecimal multiplyInts(int i, int i2) {
        return new BigDecimal(Integer.toString(i)).multiply(new BigDecimal(Integer.toString(i2)));
    }

    public static BigDecimal divideInts(int i, int i2) {
        BigDecimal bigDecimal = new BigDecimal(Integer.toString(i));
        BigDecimal bigDecimal2 = new BigDecimal(Integer.toString(i2));
        try {
            // The quotient keeps 4 places HALF_UP, so 1/3 gives 0.3333 and 2/3 gives 0.6667. A
            // zero divisor throws ArithmeticException, which is caught to return Long.MAX_VALUE.
            return bigDecimal.divide(bigDecimal2, 4, RoundingMode.HALF_UP);
        } catch (Exception e) {
            return new BigDecimal(Long.MAX_VALUE);
        }
    }

    public static double divideIntsScaled(int i, int i2, int i3) {
        BigDecimal bigDecimal = new BigDecimal(Integer.toString(i));
        BigDecimal bigDecimal2 = new BigDecimal(Integer.toString(i2));
        try {
            // Rounds twice, first to 4 places and then to i3; 1/8 = 0.1250 at i3 = 2 gives 0.13. A
            // zero divisor returns Double.MAX_VALUE.
            return bigDecimal.divide(bigDecimal2, 4, RoundingMode.HALF_UP).setScale(i3, RoundingMode.HALF_UP).doubleValue();
        } catch (Exception e) {
            return Double.MAX_VALUE;
        }
    }

    public static BigDecimal divideLongs(long j, long j2) {
        BigDecimal bigDecimal = new BigDecimal(Long.toString(j));
        BigDecimal bigDecimal2 = new BigDecimal(Long.toString(j2));
        try {
            // Same 4-place HALF_UP quotient and Long.MAX_VALUE on a zero divisor as divideInts.
            return bigDecimal.divide(bigDecimal2, 4, RoundingMode.HALF_UP);
        } catch (Exception e) {
            return new BigDecimal(Long.MAX_VALUE);
        }
    }

    public static double divideLongsScaled(long j, long j2, int i) {
        BigDecimal bigDecimal = new BigDecimal(Long.toString(j));
        BigDecimal bigDecimal2 = new BigDecimal(Long.toString(j2));
        try {
            // Same two-step rounding and Double.MAX_VALUE result as divideIntsScaled.
            return bigDecimal.divide(bigDecimal2, 4, RoundingMode.HALF_UP).setScale(i, RoundingMode.HALF_UP).doubleValue();
        } catch (Exception e) {
            return Double.MAX_VALUE;
        }
    }

    public static String formatWithPattern(double d, String str) {
        // Builds a new DecimalFormat on each call; an invalid pattern throws
        // IllegalArgumentException to the caller.
        return new DecimalFormat(str).format(d);
    }
}
