/*
 * Static helpers that turn numbers into text and text into numbers. The parsers read a leading
 * numeric prefix and give 0 when nothing usable is found. The formatters render fixed-point
 * integers (cents, thousandths) or doubles with two or three decimals, trimmed or fixed. Arrays
 * are joined into comma- or pipe-separated text and comma lists split back. Byte arrays are
 * written as hex or decimal lists, and hex lists are read back. The arithmetic helpers send
 * doubles through their shortest decimal string into BigDecimal. No method changes shared state,
 * so calls may come in any order from any thread.
 */
package com.sankuai.win.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Arrays;

public class NumTool
{
    private static final String TAG = "NumTool";
    private static final int KB = 1024;
    private static final int MB = KB * KB;
    /**
     * Factor 100 shared by toCents, doubleToCents and centsToYuan.
     */
    public static final BigDecimal HUNDRED = new BigDecimal(100);

    /**
     * Truncates to whole units and moves to a larger unit only above ten of it: 15,000,000 gives
     * "14M", exactly 10 MB (10,485,760) stays in K as "10240K", and 10,240 gives "10240b".
     */
    public static String formatSize(long size)
    {
        if (size > 10L * MB)
            return (size / MB) + "M";
        if (size > 10L * KB)
            return (size / KB) + "K";
        return size + "b";
    }

    /**
     * Reads an optional sign, then digits with a dot, and returns the value scaled by 1000.
     * Scanning stops at the first other character or after the third fractional digit, so extra
     * digits are dropped, not rounded. Input that StringTool.isNotEmpty rejects gives 0.
     */
    public static long parseThousandths(String s)
    {
        if (StringTool.isNotEmpty(s))
        {
            int i = 0;
            long n = 0;
            boolean positive;
            if (s.charAt(0) == '-')
            {
                positive = false;
                i++;
            }
            else
            {
                positive = true;
                if (s.charAt(0) == '+')
                    i++;
            }
            boolean hasDot = false;
            // l is the factor still needed to reach thousandths, and each fractional digit divides
            // it by ten: "1.5" ends with n=15 and l=100, giving 1500, while "-2.3456" stops at
            // n=2345 and l=1, giving -2345.
            int l = 1000;
            for (int len = s.length(); i < len; i++)
            {
                char ch = s.charAt(i);
                if (ch >= '0' && ch <= '9')
                {
                    n = (n * 10) + (ch - '0');
                    if (hasDot)
                    {
                        l /= 10;
                        if (l == 1)
                            break;
                    }
                }
                else if (ch == '.')
                    hasDot = true;
                else
                    break;
            }
            n *= l;
            if (!positive)
                n = -n;
            return n;
        }
        else
            return 0;
    }

    //2位小数
    public static int parseHundredths(String s)
    {
        // Same scan as parseThousandths but in hundredths with int arithmetic: "3.14159" gives
        // 314, "0.5" gives 50 and "7" gives 700. Values past int range wrap silently.
        if (StringTool.isNotEmpty(s))
        {
            boolean positive;
            int i = 0;
            if (s.charAt(0) == '-')
            {
                positive = false;
                i++;
            }
            else
            {
                positive = true;
                if (s.charAt(0) == '+')
                    i++;
            }
            int n = 0;
            boolean hasDot = false;
            int l = 100;
            for (int len = s.length(); i < len; i++)
            {
                char ch = s.charAt(i);
                if (ch >= '0' && ch <= '9')
                {
                    n = (n * 10) + (ch - '0');
                    if (hasDot)
                    {
                        l /= 10;
                        if (l == 1)
                            break;
                    }
                } else if (ch == '.')
                    hasDot = true;
                else
                    break;
            }
            n *= l;
            if (!positive)
                n = -n;
            return n;
        }
        else
            return 0;
    }

    /**
     * String.format rounds half-up in the default locale. A tiny negative such as -0.001 prints as
     * "-0.00", so that text is replaced by "0.00".
     */
    public static String formatTwoDecimals(double value)
    {
        String s = String.format("%.2f",value);
        if (s.equals("-0.00"))
            s = "0.00";
        return s;
    }

    /**
     * Three-decimal variant with the same negative-zero cleanup.
     */
    public static String formatThreeDecimals(double value){
        String s = String.format("%.3f",value);
        if (s.equals("-0.000")){
            s = "0.000";
        }
        return s;
    }


    /**
     * Truncates toward zero to two decimals after nudging the value 0.00001 away from zero. A
     * result of earlier arithmetic that lands just under a cent, such as 0.28999999999999,
     * therefore still gives "0.29". 1.239 gives "1.23" and -1.239 gives "-1.23".
     */
    public static String formatFloorTwoDecimals(double value){
        double v2 = value + Math.copySign(1.0e-5d, value);  //防止精度误差
        BigDecimal b = BigDecimal.valueOf(v2);
        return b.setScale(2,RoundingMode.DOWN).toPlainString();
    }

    /**
     * Drops ".00" entirely and otherwise one trailing zero: 5.0 gives "5", 5.5 gives "5.5", and
     * 5.25 stays "5.25".
     */
    public static String formatTwoDecimalsTrimmed(double value){
        String s = String.format("%.2f",value);
        if (s.endsWith(".00"))
            s = s.substring(0,s.length() - 3);
        else if (s.endsWith("0"))
            s = s.substring(0,s.length() - 1);
        return s;
    }

    /**
     * Removes only a single trailing zero, so 1.5 gives "1.50" and 2.0 gives "2.00".
     */
    public static String formatThreeDecimalsTrimmed(double value){
        String s = String.format("%.3f",value);
        if (s.endsWith("0"))
            s = s.substring(0,s.length() - 1);
        return s;
    }


    /**
     * Parses the longest run of digits, allowing '-' only as the first character: "12ab" gives 12
     * and "-7px" gives -7. An empty prefix, a lone "-", a leading '+' or a value beyond int range
     * makes parseInt throw, and each such failure returns 0.
     */
    public static int parseIntPrefix(String s)
    {
        if (s != null && s.length() > 0)
        {
            int len = s.length();
            int i = 0;
            for (; i < len; i++)
            {
                char ch = s.charAt(i);
                if (ch < '0' || ch > '9')
                {
                    if (i != 0 || ch != '-')
                        break;
                }
            }
            s = (i != len ? s.substring(0, i) : s);
            try
            {
                return Integer.parseInt(s);
            }
            catch (Exception ignored)
            {
            }
        }
        return 0;
    }

    /**
     * Same prefix rule as parseIntPrefix with long range. splitToLongs relies on it to turn each
     * piece, empty ones included, into a number or 0.
     */
    public static long parseLongPrefix(String s)
    {
        if (s != null && s.length() > 0)
        {
            int len = s.length();
            int i = 0;
            for (; i < len; i++)
            {
                char ch = s.charAt(i);
                if (ch < '0' || ch > '9')
                {
                    if (i != 0 || ch != '-')
                        break;
                }
            }
            s = (i != len ? s.substring(0, i) : s);
            try
            {
                return Long.parseLong(s);
            }
            catch (Exception ignored)
            {
            }
        }
        return 0;
    }

    /**
     * Takes the longest prefix made of digits, '.', '-' and one upper-case 'E' that is not the
     * first character, then lets Float.parseFloat check it. "1.5E3kg" gives 1500, while a prefix
     * such as "1-2" or "1E" fails and returns 0. A lower-case 'e' or '+' ends the prefix.
     */
    public static float parseFloatPrefix(String s)
    {
        if (s != null && s.length() > 0)
        {
            int len = s.length();
            int i = 0;
            boolean haveE = false;
            for (; i < len; i++)
            {
                char ch = s.charAt(i);
                if (ch == '.' || ch == '-' || ch == 'E' || (ch >= '0' && ch <= '9'))
                {
                    if (ch == 'E')
                    {
                        if (i < 1 || haveE)
                            break;
                        haveE = true;
                    }
                }
                else
                    break;
            }
            s = (i != len ? s.substring(0, i) : s);
            try
            {
                return Float.parseFloat(s);
            }
            catch (Exception ignored)
            {
            }
        }
        return 0.0f;
    }

    /**
     * Double counterpart of parseFloatPrefix with the same prefix rule and the same fallback to 0.
     */
    public static double parseDoublePrefix(String s)
    {
        if (s != null && s.length() > 0)
        {
            int len = s.length();
            int i = 0;
            boolean haveE = false;
            for (; i < len; i++)
            {
                char ch = s.charAt(i);
                if (ch == '.' || ch == '-' || ch == 'E' || (ch >= '0' && ch <= '9'))
                {
                    if (ch == 'E')
                    {
                        if (i < 1 || haveE)
                            break;
                        haveE = true;
                    }
                }
                else
                    break;
            }
            s = (i != len ? s.substring(0, i) : s);
            try
            {
                return Double.parseDouble(s);
            }
            catch (Exception ignored)
            {
            }
        }
        return 0.0;
    }

    // 以千分之一为单位的数值转为最多3位小数的字符串，去掉末尾的0
    public static final String formatLong(long val)
    {
        if (val == 0)
            return "0";
        final boolean isNegative;
        isNegative = val < 0;
        // The 16-char buffer is filled from the right. Slots 13–15 hold the three fractional
        // digits, preset to '0' so short values keep their leading zeros. Slot 12 is the dot, and
        // the integer digits and the sign must fit in slots 0–11.
        final char[] array = new char[64 >> 2];
        array[64 / 5] = '.';
        array[64 / 5 + 1] = '0';
        array[64 / 5 + 2] = '0';
        if (isNegative)
            val = -val;
        int index = 63 >> 2;
        long mod;
        long delta = val;
        // Peels off the lowest decimal digit on each pass and skips the dot slot. For 12500 it
        // writes 0, 0, 5 into slots 15, 14, 13, then 2, 1 into 11, 10, ending with index 9.
        while (delta > 0)
        {
            mod = 10;
            delta = val / mod;
            array[index] = (char)('0' + (val - (delta * 10L)));
            index--;
            if (index == 64 / 5)
                index--;
            val = delta;
        }
        int offset;
        int count;
        // An index still at or right of slot 11 means val was below 1000. A "0" integer part is
        // written, and the length follows the last nonzero fraction digit: 5 gives "0.005", 50
        // gives "0.05", 500 gives "0.5".
        if (index >= 64 / 5 - 1)
        {
            array[64 / 5 - 1] = '0';
            if (array[63 >> 2] != '0')
                count = 5;
            else if (array[64 / 5 + 2] != '0')
                count = 4;
            else
                count = 3;
            index = 64 / 5 - 2;
            offset = index + 1;
        }
        else
        {
            // Otherwise trailing zeros are trimmed. 12500 starts as "12.500" (count 6), loses one
            // for slot 15, and loses one more because slot 13 is '5', giving "12.5". 12000 loses 1
            // and then 3 including the dot, giving "12".
            count = (63 >> 2) - index;
            offset = index + 1;
            if (array[63 >> 2] == '0')
            {
                count--;
                if (array[64 / 5 + 2] == '0')
                    count -= (array[64 / 5 + 1] == '0' ? 3 : 1);
            }
        }
        // The sign goes into the free slot just left of the first character, so -5 gives "-0.005".
        if (isNegative)
        {
            array[index] = '-';
            offset--;
            ++count;
        }
        return new String(array, offset, count);
    }

    // 以分为单位的数值转为最多2位小数的字符串，去掉末尾的0
    public static final String formatInt(int val)
    {
        if (val == 0)
            return "0";
        final boolean isNegative;
        isNegative = val < 0;
        // Same right-to-left layout as formatLong but with two fractional slots: 14–15 hold the
        // fraction, 13 the dot, and integer digits start at slot 12.
        final char[] array = new char[64 >> 2];
        array[64 / 5 + 1] = '.';
        array[64 / 5 + 2] = '0';
        if (isNegative)
            val = -val;
        int index = 63 >> 2;
        int mod;
        int delta = val;
        while (delta > 0)
        {
            mod = 10;
            delta = val / mod;
            array[index] = (char)('0' + (val - (delta * 10)));
            index--;
            if (index == 64 / 5 + 1)
                index--;
            val = delta;
        }
        int offset;
        int count;
        // Below 100 there is no integer digit, so "0" goes in slot 12. One fraction digit is kept
        // when slot 15 is '0': 50 gives "0.5", while 5 gives "0.05".
        if (index >= 64 / 5)
        {
            array[64 / 5] = '0';
            if (array[63 >> 2] == '0')
                count = 3;
            else
                count = 4;
            index = 64 / 5 - 1;
            offset = 64 / 5;
        }
        else
        {
            // Trailing zeros are trimmed as in formatLong: 1250 becomes "12.5", and 1200 loses
            // fraction and dot to become "12".
            count = (63 >> 2) - index;
            offset = index + 1;
            if (array[63 >> 2] == '0')
                if (array[64 / 5 + 2] == '0')
                    count -= 3;
                else
                    count -= 1;
        }
        if (isNegative)
        {
            array[index] = '-';
            offset--;
            ++count;
        }
        return new String(array, offset, count);
    }

    // 以分为单位的数值转为固定2位小数的字符串
    public static final String formatIntAsMoney(int val)
    {
        // Same digit layout as formatInt but never trims: 5 gives "0.05", 1200 gives "12.00" and
        // -5 gives "-0.05".
        if (val == 0)
            return "0.00";
        final boolean isNegative;
        isNegative = val < 0;
        final char[] array = new char[64 >> 2];
        array[64 / 5 + 1] = '.';
        array[64 / 5 + 2] = '0';
        if (isNegative)
            val = -val;
        int index = 63 >> 2;
        int mod;
        int delta = val;
        while (delta > 0)
        {
            mod = 10;
            delta = val / mod;
            array[index] = (char)('0' + (val - (delta * 10)));
            index--;
            if (index == 64 / 5 + 1)
                index--;
            val = delta;
        }
        int offset;
        int count;
        if (index >= 64 / 5)
        {
            array[64 / 5] = '0';
            count = 4;
            index = 64 / 5 - 1;
            offset = 64 / 5;
        }
        else
        {
            count = (63 >> 2) - index;
            offset = index + 1;
        }
        if (isNegative)
        {
            array[index] = '-';
            offset--;
            ++count;
        }
        return new String(array, offset, count);
    }

    // 以分为单位的long数值转为最多2位小数的字符串，去掉末尾的0
    public static final String formatLongAsMoney(long val)
    {
        // Long version of formatInt on a 32-char buffer. The dot is at slot 29, the fraction in
        // 30–31, and integer digits run leftward from 28. -305 gives "-3.05" and 1200 gives "12".
        if (val == 0)
            return "0";
        final boolean isNegative;
        isNegative = val < 0;
        final char[] array = new char[128 >> 2];
        array[29] = '.';
        array[30] = '0';
        if (isNegative)
            val = -val;
        int index = 127 >> 2;
        long mod;
        long delta = val;
        while (delta > 0)
        {
            mod = 10;
            delta = val / mod;
            array[index] = (char)('0' + (val - (delta * 10L)));
            index--;
            if (index == 29)
                index--;
            val = delta;
        }
        int offset;
        int count;
        if (index >= 28)
        {
            array[28] = '0';
            if (array[127 >> 2] == '0')
                count = 3;
            else
                count = 4;
            offset = 28;
            index = offset - 1;
        }
        else
        {
            count = (127 >> 2) - index;
            offset = index + 1;
            if (array[127 >> 2] == '0')
                if (array[30] == '0')
                    count -= 3;
                else
                    count -= 1;
        }
        if (isNegative)
        {
            array[index] = '-';
            offset--;
            ++count;
        }
        return new String(array, offset, count);
    }

    /**
     * A null or empty array gives "", and null elements appear as "null".
     */
    public static String joinPipe(String[] a)
    {
        if (a == null || a.length < 1)
            return "";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < a.length; i++)
        {
            if (i != 0)
                b.append("|");
            b.append(a[i]);
        }
        return b.toString();
    }

    public static String joinInts(int[] a)
    {
        if (a == null || a.length < 1)
            return "";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < a.length; i++)
        {
            if (i != 0)
                b.append(',');
            b.append(a[i]);
        }
        return b.toString();
    }

    public static String joinLongs(long[] a)
    {
        if (a == null || a.length < 1)
            return "";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < a.length; i++)
        {
            if (i != 0)
                b.append(',');
            b.append(a[i]);
        }
        return b.toString();
    }

    /**
     * splitToInts uses this to size its result as the comma count plus one.
     */
    private static int countChar(char[] s, char ch)
    {
        int n = 0;
        for (char aS : s)
            if (aS == ch)
                n++;
        return n;
    }

    /**
     * Parses an optional sign and the digits in s[start, end), stopping at the first non-digit. It
     * reads s[start] before checking the range, so start must lie inside the array. When start
     * equals end, as for an empty segment, the result is 0.
     */
    public static int parseCharRange(char[] s, int start, int end)
    {
        int n = 0;
        boolean positive = true;
        if (s[start] == '-')
        {
            positive = false;
            start++;
        }
        else if (s[start] == '+')
            start++;
        for (; start < end; start++)
        {
            char ch = s[start];
            if (ch < '0' || ch > '9')
                break;
            n = (n * 10) + (ch - '0');
        }
        return positive ? n : -n;
    }

    /**
     * Allocates one slot per comma plus one and fills each segment through parseCharRange. "1,,3"
     * gives [1,0,3] and "12a,3" gives [12,3].
     */
    public static int[] splitToInts(String s)
    {
        if (StringTool.isNotEmpty(s))
        {
            int len = s.length();
            char[] sa = new char[len];
            s.getChars(0, len, sa, 0);
            int n = countChar(sa, ',');
            int[] a = new int[n + 1];
            n = 0;
            int i = 0;
            int j = 0;
            for (; i < len; i++)
                if (sa[i] == ',')
                {
                    a[j] = parseCharRange(sa, n, i);
                    n = i + 1;
                    j++;
                }
            // Parses the text after the last comma. This is skipped when the string ends with a
            // comma, so "1,2," gives [1,2,0].
            if (n < len)
                a[j] = parseCharRange(sa, n, len);
            return a;
        }
        else
            return null;
    }

    /**
     * String.split drops trailing empty pieces, unlike the scan in splitToInts, so "1,2," gives
     * [1,2]. Inner empty or non-numeric pieces become 0 through parseLongPrefix.
     */
    public static long[] splitToLongs(String s)
    {
        if (s != null && !s.isEmpty())
        {
            String[] sa = s.split(",");
            long[] a = new long[sa.length];
            for (int i = 0; i < sa.length; i++)
                a[i] = parseLongPrefix(sa[i]);
            return a;
        }
        else
            return null;
    }

    /**
     * Masks each byte to 0–255 and writes it as two lowercase hex digits, comma-separated: {10,
     * -1} gives "0a,ff". Null or empty input gives the text "null".
     */
    public static String bytesToHexCsv(byte[] b)
    {
        if (b == null || b.length < 1)
            return "null";
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < b.length; i++)
        {
            if (i != 0)
                s.append(',');
            String str = Integer.toHexString(b[i] & 0xff);
            if (str.length() == 1)
                s.append('0');
            s.append(str);
        }
        return s.toString();
    }

    /**
     * Same hex digits as bytesToHexCsv but without separators, and "" for null or empty input.
     */
    public static String bytesToHex(byte[] b)
    {
        if (b == null || b.length < 1)
            return "";
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < b.length; i++)
        {
            String str = Integer.toHexString(b[i] & 0xff);
            if (str.length() < 2)
                s.append('0');
            s.append(str);
        }
        return s.toString();
    }

    /**
     * Writes unsigned decimal values, padding single digits to two: 5 gives "05", while 42 and 200
     * stay as they are.
     */
    public static String bytesToDecimalCsv(byte[] b)
    {
        if (b == null || b.length < 1)
            return "null";
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < b.length; i++)
        {
            if (i != 0)
                s.append(',');
            String str = Integer.toString(b[i] & 0xff);
            if (str.length() == 1)
                s.append('0');
            s.append(str);
        }
        return s.toString();
    }

    /**
     * Reverses bytesToHexCsv: each comma piece is read as hex and narrowed to a byte, so "0a,ff"
     * gives {10, -1}. A piece that is not hex makes parseInt throw NumberFormatException.
     */
    public static byte[] hexCsvToBytes(String s)
    {
        if (s != null && s.length() > 0)
        {
            String[] a = s.split(",");
            byte[] b = new byte[a.length];
            for (int i = 0; i < a.length; i++)
                b[i] = (byte)Integer.parseInt(a[i], 16);
            return b;
        }
        return null;
    }

    /**
     * Formats the first len bytes, so len must not exceed b.length. An empty array returns ""
     * whatever len is.
     */
    public static String bytesToHexCsvPrefix(byte[] b, int len)
    {
        if (b == null || b.length < 1)
            return "";
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < len; i++)
        {
            if (i != 0)
                s.append(',');
            String str = Integer.toHexString(b[i] & 0xff);
            if (str.length() == 1)
                s.append('0');
            s.append(str);
        }
        return s.toString();
    }

    public static String joinObjects(Object[] a)
    {
        if (a == null || a.length < 1)
            return "";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < a.length; i++)
        {
            if (i != 0)
                b.append(",");
            b.append(a[i]);
        }
        return b.toString();
    }

    public static String joinBooleans(boolean[] a)
    {
        if (a == null || a.length < 1)
            return "";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < a.length; i++)
        {
            if (i != 0)
                b.append(",");
            b.append(a[i]);
        }
        return b.toString();
    }

    public static int compareFloats(float a, float b)
    {
        return Float.compare(a, b);
    }

    public static int compareDoubles(double a, double b)
    {
        return Double.compare(a, b);
    }

    /**
     * Left-pads the decimal form with '0' up to len characters, so (7, 3) gives "007". Text that
     * is already long enough is returned unchanged.
     */
    public static String padLeftInt(int n, int len)
    {
        String str = String.valueOf(n);
        n = str.length();
        if (n >= len)
            return str;
        char[] s = new char[len];
        Arrays.fill(s, '0');
        str.getChars(0, n, s, len - n);
        return new String(s);
    }

    /**
     * Same zero padding applied to an existing string.
     */
    public static String padLeft(String str, int len)
    {
        int n = str.length();
        if (n >= len)
            return str;
        char[] s = new char[len];
        Arrays.fill(s, '0');
        str.getChars(0, n, s, len - n);
        return new String(s);
    }

    /**
     * Scales the float's short decimal text rather than its binary value, so 0.29f gives 29
     * instead of 28. intValue then truncates any fraction left, so 1.234f gives 123.
     */
    public static int toCents(float f)
    {
        return (HUNDRED.multiply(new BigDecimal(String.valueOf(f))).intValue());
    }

    /**
     * Double version of toCents with the same truncation.
     */
    public static int doubleToCents(double f)
    {
        return (HUNDRED.multiply(new BigDecimal(String.valueOf(f))).intValue());
    }

    /**
     * Accepts digits, one dot at most and '-' only at index 0, with no more than scale digits
     * after the dot. A scale below 1 rejects any dot. With scale 2, "1.23" passes, but "1.234"
     * fails because dot index 1 is not greater than length minus scale minus 2, which is 1.
     */
    public static boolean isDecimalWithScale(String value, int scale)
    {
        int n = value.indexOf('.');
        if (scale < 1 && n >= 0)
            return false;
        int m = value.lastIndexOf('.');
        if (n != m || (m >= 0 && m <= value.length() - scale - 2))
            return false;
        for (int i = value.length() - 1; i >= 0; i--)
        {
            char ch = value.charAt(i);
            if (ch != '.' && (ch < '0' || ch > '9') && (ch != '-' || i != 0))
                return false;
        }
        return true;
    }

    /**
     * Indexed by digit value, 0 to 10.
     */
    private static final char[] CHINESE_DIGITS = new char[]{'零', '一', '二', '三', '四', '五', '六', '七', '八', '九', '十'};
    /**
     * Indexed by digit position minus one: tens, hundreds, thousands, ten-thousands, then the next
     * group up to hundred-millions. The loop below therefore covers at most nine digits.
     */
    private static final String[] CHINESE_UNITS = new String[]{"十", "百", "千", "万", "十", "百", "千", "亿"};

    /**
     * Builds the numeral from the lowest digit upward into a reversed buffer, then flips it.
     * Negatives give "", and 11–19 drop the leading one, so 15 gives 十五.
     */
    public static String toChineseNumeral(int n)
    {
        if (n < 0)
            return "";
        if (n <= 10)
            return String.valueOf(CHINESE_DIGITS[n]);
        if (n < 20)
        {
            char[] ch = new char[2];
            ch[0] = CHINESE_UNITS[0].charAt(0);
            ch[1] = CHINESE_DIGITS[n % 10];
            return new String(ch);
        }
        int digit;
        StringBuilder s = new StringBuilder();
        int i = -1;
        int n0 = 0;
        boolean hadZero = false;
        boolean hadSample = false;
        while (n > 0)
        {
            digit = n / 10;
            int d = n - (digit * 10);
            // Adds one 零 for a run of zeros lying above a nonzero digit. For 105 the zero in the
            // tens place triggers 零 when the hundreds digit is reached, giving 一百零五. 20 gets no 零
            // because no nonzero digit came before it.
            if (i >= 0 && n0 == 0 && !hadZero && hadSample)
            {
                s.append('零');
                hadZero = true;
            }
            if (d > 0)
            {
                if (i >= 0)
                    s.append(CHINESE_UNITS[i]);
                s.append(CHINESE_DIGITS[d]);
                n0 = 1;
                hadZero = false;
                hadSample = true;
            }
            else
            {
                // A zero in the ten-thousands place still needs 万 when the higher digits are
                // nonzero, so 1,000,000 gives 一百万.
                if (i == 3 && digit % 1000 != 0)
                    s.append(CHINESE_UNITS[i]);
                n0 = 0;
            }
            i++;
            n = digit;
        }
        return s.reverse().toString();
    }

    //double是否有效（绝对值小于0.00999则为无效）
    public static boolean isSignificant(double v){
        // The threshold sits just under 0.01, so 0.01 and -0.01 count even when stored slightly
        // low, while 0.005 does not.
        return (Math.abs(v) >= 0.00999);
    }

    /**
     * Rounds half-up on the float's printed decimal form, so 1.005f gives 1.01 even though its
     * binary value is just below 1.005.
     */
    public static float roundToTwoDecimals(float n){
        BigDecimal p = new BigDecimal(Float.toString(n));
        return p.setScale(2,BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * Divides by 100 and truncates toward zero: 1999f gives 19 and -150f gives -1.
     */
    public static int centsToYuan(float f){
        BigDecimal p = new BigDecimal(Float.toString(f));
        return p.divide(HUNDRED).intValue();
    }

    /**
     * Groups the integer part in threes with two fixed decimals, so 1234567.891 gives
     * "1,234,567.89". DecimalFormat rounds half-even and uses the default locale's symbols.
     */
    public static String formatGroupedTwoDecimals(double value){
        BigDecimal b = BigDecimal.valueOf(value);
        DecimalFormat format = new DecimalFormat(",###,##0.00");
        return format.format(b);
    }

    /**
     * The pattern's last group has six places, so DecimalFormat groups by six: 1234567.5 gives
     * "1,234567.50".
     */
    public static String formatGrouped(double value){
        BigDecimal b = BigDecimal.valueOf(value);
        DecimalFormat format = new DecimalFormat(",#####0.00");
        return format.format(b);
    }

    /**
     * Math.round rounds to nearest with ties toward positive infinity: 12.5 gives 1250, and 0.125
     * (exactly 12.5 after scaling) gives 13.
     */
    public static long toCentsLong(double f){
        return (long)Math.round(f * 100d);
    }


    /**
     * 将float型转为double型。
     */
    public static double floatToDouble(float a) {
        // Goes through Float.toString, so 0.1f becomes 0.1 rather than 0.10000000149011612.
        BigDecimal a1 = new BigDecimal(Float.toString(a));
        return a1.doubleValue();
    }

    /**
     * 提供（相对）精确的加法运算。
     */
    public static double addDoubles(double a, double b) {
        // Both operands enter BigDecimal through Double.toString, so 0.1 + 0.2 returns 0.3. NaN or
        // infinite input makes the BigDecimal constructor throw NumberFormatException.
        BigDecimal b1 = new BigDecimal(Double.toString(a));
        BigDecimal b2 = new BigDecimal(Double.toString(b));
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的减法运算。
     */
    public static double subtractDoubles(double a, double b) {
        BigDecimal b1 = new BigDecimal(Double.toString(a));
        BigDecimal b2 = new BigDecimal(Double.toString(b));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的加法运算。
     */
    public static double sumDoubles(double... v) {
        // An empty argument list returns 0.0.
        BigDecimal b1 = new BigDecimal(0);
        for (int i = 0; i < v.length; i++) {
            double d = v[i];
            b1 = b1.add(new BigDecimal(Double.toString(d)));
        }
        return b1.doubleValue();
    }

    /**
     * 提供（相对）精确的乘法运算。
     */
    public static double multiplyDoubles(double a, double b) {
        BigDecimal b1 = new BigDecimal(Double.toString(a));
        BigDecimal b2 = new BigDecimal(Double.toString(b));
        return b1.multiply(b2).doubleValue();
    }

    public static double multiplyLongDouble(long a, double b){
        // The long converts exactly, and only the double goes through its decimal string.
        BigDecimal l1 = new BigDecimal(a);
        BigDecimal d1 = new BigDecimal(Double.toString(b));
        return l1.multiply(d1).doubleValue();
    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，
     * 精确到小数点以后6位，以后的数字四舍五入。
     */
    public static double divideDoubles(double a, double b) {
        BigDecimal b1 = new BigDecimal(Double.toString(a));
        BigDecimal b2 = new BigDecimal(Double.toString(b));
        // Keeps six places with half-up rounding: 1 / 3 gives 0.333333 and 2 / 3 gives 0.666667. A
        // zero divisor throws ArithmeticException.
        return b1.divide(b2, 6, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入。
     */
    public static double divideDoubles(double a, double b, int scale) {
        BigDecimal b1 = new BigDecimal(Double.toString(a));
        BigDecimal b2 = new BigDecimal(Double.toString(b));
        // Uses the caller's scale instead, so scale 2 turns 1 / 8 into 0.13.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }



    //比较int a, int b大小
    public static int compareInts(int a, int b){
        // Returns -1, 0 or 1 by comparison rather than subtraction, so extreme values cannot
        // overflow.
        return (a<b)?-1:((a==b)?0:1);
    }

    //比较long a, long b大小
    public static int compareLongs(long a, long b){
        return (a<b)?-1:((a==b)?0:1);
    }

    public static boolean isPositiveSignificant(double v){
        // Unlike isSignificant it does not take the absolute value, so every negative value
        // returns false.
        return (v >= 0.00999);
    }
}
