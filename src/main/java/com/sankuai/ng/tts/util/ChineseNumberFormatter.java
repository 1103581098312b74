/*
 * Spells a number in Chinese for speech. toChineseNumber rounds to two decimals, formatInteger
 * spells the whole part as 亿, 万 and final four-digit groups, and formatFraction reads up to two
 * decimal digits after 点, omitting them when they round to zero. toChineseMoney treats its
 * argument as hundredths and appends 元, so 1250 becomes 12.5 and reads 十二点五元.
 */
package com.sankuai.ng.tts.util;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * 数字解析
 */
public class ChineseNumberFormatter {
    //单位
    private static String[] units = {"", "十", "百", "千", "万", "亿"};
    //数字
    private static String[] digits = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    public static String toChineseNumber(double num) {
        // Rounding mode 4 is BigDecimal's half-up, so 3.456 becomes 3.46; going through
        // Double.toString avoids the exact binary expansion of the double.
        num = new BigDecimal(Double.toString(num)).setScale(2, 4).doubleValue();
        String fraction = formatFraction(num);
        if (TextUtils.isEmpty(fraction)) {
            return formatInteger(num);
        }
        return formatInteger(num) + "点" + formatFraction(num);
    }

    public static String toChineseMoney(long money) {
        return toChineseNumber(money / 100.0) + "元";
    }

    private static String formatInteger(double d) {
        StringBuilder stringBuilder = new StringBuilder();
        // Each group is spelled digit by digit, writing 零 for every zero digit; runs of 零 are then
        // collapsed and a trailing 零 removed.
        int number = (int) d;
        int eye = number / 100000000;
        number = number - 100000000 * eye;
        int tenThouSand = number / 10000;
        number = number - 10000 * tenThouSand;
        if (number == 0 && eye == 0 && tenThouSand == 0) {
            return "零";
        }

        if (eye != 0) {
            stringBuilder.append(digits[eye] + "亿");
        }
        if (tenThouSand != 0) {
            for (int i = 3; i >= 0; i--) {
                int result = tenThouSand / (int) Math.pow(10, i);
                if (result == 0) {
                    stringBuilder.append(digits[result]);
                } else {
                    stringBuilder.append(digits[result] + units[i]);
                }
                tenThouSand = tenThouSand - (int) result * (int) Math.pow(10, i);
            }
            String result = stringBuilder.toString();
            // replaceAll collapses non-overlapping pairs, so three zeros need two passes: 零零零一
            // becomes 零零一, then 零一.
            while (result.contains("零零")) {
                result = result.replaceAll("零零", "零");
            }
            if (result.endsWith("零")) {
                result = result.substring(0, result.length() - 1);
            }
            result = result + "万";
            stringBuilder = new StringBuilder(result);
        }
        if (number != 0) {
            for (int i = 3; i >= 0; i--) {
                int result = number / (int) Math.pow(10, i);
                if (result == 0) {
                    stringBuilder.append(digits[result]);
                } else {
                    stringBuilder.append(digits[result] + units[i]);
                }
                number = number - (int) result * (int) Math.pow(10, i);
            }
            String result = stringBuilder.toString();
            while (result.contains("零零")) {
                result = result.replaceAll("零零", "零");
            }
            if (result.endsWith("零")) {
                result = result.substring(0, result.length() - 1);
            }
            stringBuilder = new StringBuilder(result);
        }
        String result = stringBuilder.toString();
        // Trace 10005: the 万 group yields 零一万, the final group appends 零零零五, collapsing gives
        // 零一万零五, and this strip leaves 一万零五.
        if (result.startsWith("零")) {
            result = result.substring(1, result.length());
        }
        // Dropping the leading 一 makes 10 read 十 and 12 read 十二.
        if (result.startsWith("一十")) {
            result = result.substring(1, result.length());
        }

        return result;
    }


    private static String formatFraction(double num) {
        // Example: 12.05 leaves about 0.05, rounded to 0.05, so t is 5, the tens digit 零 is kept
        // and the result is 零五; 0.5 gives t of 50 and just 五.
        double fractionPart = num - Math.floor(num);

        BigDecimal math = new BigDecimal(Double.toString(fractionPart));
        BigDecimal bg = math.setScale(2, 4);
        double fraction = bg.doubleValue();
        if (Math.abs(fraction) < 0.01) {
            return "";
        }

        //四舍五入,如果为零则不读出数字
        double t = Math.round(fraction * 100);
        String result = digits[(int) (t / 10)];
        int remain = (int) (t - ((int) (t / 10)) * 10);
        if (remain != 0) {
            result += digits[remain];
        }
        return result;
    }

}
