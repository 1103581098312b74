/*
 * Rewrites sensitive strings according to a strategy name. transform dispatches on the name's
 * prefix to mask, truncate, shift or replace. Anything unrecognised, and any input a strategy
 * cannot parse, ends in doMask over the default range, which hides the whole value. Positions are
 * counted in Unicode code points, not chars, so a surrogate pair is kept, dropped or masked as one
 * unit. The masking strategies build a "start-end" range string; doMask parses it and replaces the
 * code points from index start up to, but not including, end.
 */
package com.sankuai.sjst.rawa2.crypto;

import com.sankuai.sjst.rawa2.anno.DTEnum;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

/**
 * 数字字符：阿拉伯数字、中文大小写数字、带括号数字（U+3220 - U+3228）及键帽数字（U+20E3）
 */
public class DefaultTransformer {

    private static final String MASK = "MASK";
    private static final String TRUNC = "TRUNC";
    private static final String SHIFT = "SHIFT";
    private static final String REPLACE = "REPLACE";

    /**
     * doMask reads this as indices 0 up to 9999, so every code point of any shorter string is
     * masked.
     */
    private static final String DEFAULT_MASK_RANGE = "0-9999";
    /**
     * Filled once from digitSymbols in the static block; maskDigital tests each code point of an
     * address against it.
     */
    private static final Set<String> DIGITALS = new HashSet<>();
    private static final String[] digitSymbols = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9",
            "零", "一", "二", "三", "四", "五", "六", "七", "八", "九", "〇", "壹", "贰", "叁", "肆",
            "伍", "陆", "柒", "捌", "玖", "拾", "佰", "仟", "万",
            "㈠", "㈡", "㈢", "㈣", "㈤", "㈥", "㈦", "㈧", "㈨",
            "0\u20e3\ufe0f", "1\u20e3\ufe0f", "2\u20e3\ufe0f", "3\u20e3\ufe0f", "4\u20e3\ufe0f",
            "5\u20e3\ufe0f", "6\u20e3\ufe0f", "7\u20e3\ufe0f", "8\u20e3\ufe0f", "9\u20e3\ufe0f",};

    static {
        DIGITALS.addAll(Arrays.asList(digitSymbols));
    }

    private DefaultTransformer() {

    }

    /**
     * Masks with "*". dteType must be non-null here, because its name is taken before the call.
     */
    public static String transform(String key, DTEnum dteType) {
        return transform(key, dteType.name(), "*");
    }

    static String transform(String key, String dteType, String defaultChar) {
        // 将当前字段进行脱敏
        if (key == null || "".equals(key)) {
            // Null and empty input are returned unchanged, so no strategy below receives an empty
            // key.
            return key;
        }
        if (dteType == null) {
            // A null strategy becomes MASK_ALL. mask() has no branch for it, so it keeps the
            // default range and masks the whole value.
            dteType = DTEnum.MASK_ALL.name();
        }
        String authPrefix = dteType;
        // 按策略前缀选择处理方式，未知策略全部掩码
        if (authPrefix.startsWith(MASK)) {
            key = mask(key, dteType, defaultChar);
        } else if (authPrefix.startsWith(TRUNC)) {
            key = truncate(key, dteType, defaultChar);
        } else if (authPrefix.startsWith(SHIFT)) {
            key = shift(key, dteType, defaultChar);
        } else if (authPrefix.startsWith(REPLACE)) {
            key = replace(key, dteType, defaultChar);
        } else {
            key = doMask(key, DEFAULT_MASK_RANGE, defaultChar);
        }
        return key;
    }

    /**
     * 截断类的transform逻辑，针对unicode，按码点计算长度。
     */
    private static String truncate(String key, String dteType, String defaultChar) {
        String result;
        // Every branch keeps a window of code points through doTruncate, and unknown TRUNC names
        // are fully masked.
        int len = key.codePointCount(0, key.length());
        if (DTEnum.TRUNC_PHONE.name().equals(dteType)) {
            // Keeps the last four code points: 11 code points give the window 7 to 11. A value
            // shorter than four gives a negative start, which doTruncate clamps to 0, so the value
            // is kept whole.
            result = doTruncate(key, len - 4, len);
        } else if (DTEnum.TRUNC_ZIPCODE.name().equals(dteType)) {
            result = doTruncate(key, 0, 2);
        } else if (DTEnum.TRUNC_ID.name().equals(dteType)) {
            // Keeps the last four code points when the value is longer than ten, otherwise the
            // last two; 18 code points keep indices 14 to 17.
            result = doTruncate(key, len - (len > 10 ? 4 : 2), len);
        } else if (DTEnum.TRUNC_BANK_CARD.name().equals(dteType)) {
            result = doTruncate(key, len - 4, len);
        } else if (DTEnum.TRUNC_AGE.name().equals(dteType)) {
            // A single code point becomes "0"; otherwise the last one is dropped, so "35" becomes
            // "3".
            result = (len > 0 && len < 2) ? "0" : doTruncate(key, 0, len - 1);
        } else if (DTEnum.TRUNC_NAME.name().equals(dteType)) {
            result = doTruncate(key, 0, 1);
        } else {
            result = doMask(key, DEFAULT_MASK_RANGE, defaultChar);
        }
        return result;
    }

    /**
     * Splits key into code points, then copies those from max(start, 0) up to end. Indices past
     * the end of the string are skipped, so an out-of-range window gives a shorter or empty result
     * rather than an exception.
     */
    private static String doTruncate(String key, int start, int end) {
        int tS = 0;
        StringBuilder sBuilder = new StringBuilder();
        List<String> origi = new ArrayList<>();
        int i = 0;
        while (i < key.length()) {
            int cp = key.codePointAt(i);
            char[] chars = Character.toChars(cp);
            i += chars.length;
            String sChar = new String(chars);
            origi.add(sChar);
        }
        if (start >= 0) {
            tS = start;
        }
        for (; tS < end; tS++) {
            if (tS < origi.size()) {
                sBuilder.append(origi.get(tS));
            }
        }
        return sBuilder.toString();
    }

    private static String shift (String key, String dteType, String defaultChar) {
        String result;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // UTC is set on the one formatter used for both parse and format, so the hour written back
        // is the hour read and no zone offset is applied.
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // Reformats the parsed value with zero padding, keeps the first 14 characters (date
            // plus hour and colon) and zeroes the minutes and seconds. parse() only needs a
            // matching prefix, so any trailing text is dropped.
            result = df.format(df.parse(key)).substring(0, 14) + "00:00";
        } catch (ParseException e) {
            // Fallback pattern. Here the first 12 characters are the eight date digits, the space,
            // the two hour digits and the colon.
            df = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
            df.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                result = df.format(df.parse(key)).substring(0, 12) + "00:00";
            } catch (ParseException p) {
                // Text that matches neither pattern is fully masked.
                result = doMask(key, DEFAULT_MASK_RANGE, defaultChar);
            }
        }
        return result;
    }

    private static String replace(String key, String dteType, String defaultChar) {
        String result;
        // A value already in bracket form passes through, so replacing twice gives the same
        // result.
        if (key.startsWith("[") && key.endsWith("]")) {
            result = key;
        } else {
            try {
                int num = Integer.parseInt(key);
                // Every number up to 10, including all negatives, falls into one bucket.
                if (num <= 10) {
                    result = "[0-10]";
                } else {
                    int len = key.length() - 1;
                    // The bucket runs from the leading digit followed by zeros to that digit plus
                    // one with the same zeros: "347" gives head 3 and two zeros, so "[300-400]";
                    // "95" gives "[90-100]".
                    int head = Integer.parseInt(key.substring(0, 1));
                    StringBuilder sBuilder = new StringBuilder();
                    for (int i = 0; i < len; i++) {
                        sBuilder.append("0");
                    }
                    result = "[" + head + sBuilder.toString() + "-" + (head+1) + sBuilder.toString() + "]";
                }
            } catch (NumberFormatException exp) {
                // Non-integers, values beyond int range and signed input such as "+47" (whose head
                // "+" fails to parse) are fully masked.
                result = doMask(key, DEFAULT_MASK_RANGE, defaultChar);
            }
        }
        return result;
    }

    private static String mask(String key, String dteType, String maskingChar) {
        String result;
        if (key == null) {
            result = null;
        } else if ("".equals(key)) {
            result = key;
        } else {
            String mskRange = DEFAULT_MASK_RANGE;
            // len counts code points. Some ranges below use key.length() in chars instead, which
            // is never smaller.
            int len = key.codePointCount(0, key.length());
            if (DTEnum.MASK_NAME.name().equals(dteType)) {
                // Keeps the first code point and masks the rest.
                mskRange = "1-" + key.length();
            } else if (DTEnum.MASK_ADDRESS.name().equals(dteType)) {
                // Digits anywhere in the address are masked first. The range then runs from index
                // 3 to two before the end, using len of the unmasked key. Math.abs keeps the end
                // non-negative, so the range never reads like "3--1", which doMask's split would
                // fail to parse.
                key = maskDigital(key, maskingChar);
                mskRange = "3-" + Math.abs(len - 2);
            } else if (DTEnum.MASK_ID.name().equals(dteType)) {
                // Long IDs keep five leading and three trailing code points: 18 gives "5-15".
                mskRange = len < 9 ? "3-6" : "5-" + Math.abs(len - 3);
            } else if (DTEnum.MASK_BANK_CARD.name().equals(dteType)) {
                // 16 code points give "6-12", which keeps six leading and four trailing code
                // points.
                mskRange = len < 11 ? "3-6" : "6-" + Math.abs(len - 4);
            } else if (DTEnum.MASK_DATETIME.name().equals(dteType)) {
                mskRange = len < 10 ? "2-" + len : "2-" + Math.abs(len - 2);
            } else if (DTEnum.MASK_PHONE.name().equals(dteType)) {
                int prefix = 0;
                // A leading plus or minus sign, ASCII or full-width, counts as a three-code-point
                // prefix, and every range below shifts right by 3.
                if (key.startsWith("+") || key.startsWith("＋") || key.startsWith("-") || key.startsWith("－")) {
                    prefix = 3;
                }
                if (len - prefix == 11) {
                    // Eleven digits mask indices 3 to 6: "13812345678" becomes "138****5678".
                    mskRange = (3 + prefix) + "-" + (7 + prefix);
                } else if (len - prefix == 12) {
                    mskRange = (4 + prefix) + "-" + (8 + prefix);
                } else if (len - prefix == 8) {
                    mskRange = (2 + prefix) + "-" + (6 + prefix);
                } else if (len - prefix == 9) {
                    mskRange = (3 + prefix) + "-" + (7 + prefix);
                } else if (len - prefix == 10) {
                    mskRange = (3 + prefix) + "-" + (7 + prefix);
                } else {
                    // Other lengths mask from index 3 to two before the end.
                    mskRange = (3 + prefix) + "-" + Math.abs(len - 2);
                }
            } else if (DTEnum.MASK_EMAIL.name().equals(dteType)) {
                String[] emails = key.split("@");
                if (emails.length == 1) {
                    mskRange = "1-" + key.length();
                } else {
                    mskRange = emails[0].length() == 0 ? "0-0" : emails[0].length() == 1 ? "0-1"
                            : emails[0].length() < 4 ? "1-" + emails[0].length() : "3-" + emails[0].length();
                }
            } else if (DTEnum.MASK_OTHER_ID.name().equals(dteType)) {
                // 12 code points give "4-10".
                mskRange = len < 4 ? "1-2" : (len / 3) + "-" + Math.abs(len - 2);
            } else if (DTEnum.MASK_ZIPCODE.name().equals(dteType)) {
                // Masks the last four code points, or all of a value shorter than four.
                mskRange = len < 4 ? "0-" + len : (len - 4) + "-" + len;
            } else if (DTEnum.MASK_AGE.name().equals(dteType)) {
                mskRange = len < 1 ? "0-0" : (len - 1) + "-" + len;
            }
            // Strategies with no branch above, such as MASK_ALL, keep the default range.
            result = doMask(key, mskRange, maskingChar);
        }
        return result;
    }


    /**
     * Code points are collected first, so index j counts code points. Each masked code point
     * becomes one masking string, whatever its char length. A range whose start is not below its
     * end masks nothing.
     */
    private static String doMask(String input, String mskRange, String maskingChar) {
        int tS, tE;
        List<String> origi = new ArrayList<>();
        int i = 0;
        while (i < input.length()) {
            int cp = input.codePointAt(i);
            char[] chars = Character.toChars(cp);
            i += chars.length;
            String sChar = new String(chars);
            origi.add(sChar);
        }
        String[] ranges = mskRange.split("-");
        tS = Integer.parseInt(ranges[0]);
        tE = Integer.parseInt(ranges[1]);
        StringBuilder sBuilder = new StringBuilder();
        for (int j = 0; j < origi.size(); j++) {
            String sUnit = origi.get(j);
            if (j >= tS && j < tE) {
                sUnit = maskingChar;
            }
            sBuilder.append(sUnit);
        }
        return sBuilder.toString();

    }

    /**
     * Replaces each single code point found in DIGITALS with one masking string and leaves all
     * other text as it is.
     */
    private static String maskDigital(String input, String maskingChar) {
        StringBuilder sBuilder = new StringBuilder();
        int i = 0;
        while (i < input.length()) {
            int cp = input.codePointAt(i);
            char[] chars = Character.toChars(cp);
            i += chars.length;
            String sChar = new String(chars);
            if (DIGITALS.contains(sChar)) {
                sChar = maskingChar;
            }
            sBuilder.append(sChar);
        }
        return sBuilder.toString();
    }

}
