package com.sankuai.ng.commonutils;

/**
 * 数字字符串处理工具类
 * <br/>提供数字输入过程中的字符串校验、拼接和格式化功能，包括：
 * <ul>
 *     <li>数字输入拼接（appendDigit、deleteLastChar）</li>
 *     <li>数值范围校验（isAtMostWithInput、isLessOrEqualTo、isAtLeast）</li>
 *     <li>小数位数校验（hasDecimalPlacesWithin）</li>
 *     <li>倍数校验（isMultipleOf）</li>
 *     <li>安全解析（parseDoubleSafe、parseIntSafe）</li>
 * </ul>
 */
public final class NumericStringUtils {
    private NumericStringUtils() {}

    /**
     * 向数字字符串追加一位数字
     * <br/>处理数字输入过程中的拼接逻辑。
     * @param number 当前数字字符串
     * @param suffix 要追加的数字或小数点
     * @return 拼接后的新字符串
     */
    public static String appendDigit(String number, String suffix) {
        if (StringUtils.isEmpty(number)) {
            number = "0";
        }
        // "0" is replaced by the new digit, so "0"+"5" gives "5", while "0"+"." gives "0.". A
        // second "." is dropped.
        if ("0".equals(number)) {
            return ".".equals(suffix) ? number + suffix : suffix;
        } else if (number.contains(".") && ".".equals(suffix)) {
            return number;
        } else {
            return number + suffix;
        }
    }

    /**
     * 删除数字字符串的最后一位
     * <br/>当只剩一位时返回"0"。
     * @param number 当前数字字符串
     * @return 删除最后一位后的字符串
     */
    public static String deleteLastChar(String number) {
        if (StringUtils.isEmpty(number)) {
            number = "0";
        }
        // A single remaining character falls back to "0", so "7" gives "0" and "12" gives "1".
        return number.length() <= 1 ? "0" : number.substring(0, number.length() - 1);
    }

    /**
     * 校验追加一位数字后是否不超过最大值
     * @param number 当前数字字符串
     * @param suffix 要追加的数字
     * @param max 最大值
     * @return true-追加后不超过最大值，false-超过
     */
    public static boolean isAtMostWithInput(String number, String suffix, double max) {
        if (StringUtils.isEmpty(number)) {
            number = "0";
        }
        // This checks the value as it would be typed, so "12"+"3" compares 123 with max.
        // Unparsable text counts as 0.
        return parseDoubleSafe(number + suffix) <= max;
    }

    /**
     * 校验数字字符串是否不超过最大值
     * <br/>注意：会先将空字符串转为"0"再判断。
     * @param number 数字字符串
     * @param max 最大值
     * @return true-不超过最大值，false-超过
     */
    public static boolean isLessOrEqualTo(String number, double max) {
        if (StringUtils.isEmpty(number)) {
            number = "0";
        }
        return parseDoubleSafe(number) <= max;
    }

    /**
     * 校验数字字符串是否不小于最小值
     * <br/>注意：会先将空字符串转为"0"再判断。
     * @param number 数字字符串
     * @param min 最小值
     * @return true-不小于最小值，false-小于
     */
    public static boolean isAtLeast(String number, double min) {
        if (StringUtils.isEmpty(number)) {
            number = "0";
        }
        return parseDoubleSafe(number) >= min;
    }

    /**
     * 校验追加一位数字后小数位数是否在允许范围内
     * @param number 当前数字字符串
     * @param suffix 要追加的字符
     * @param withinPointsSize 允许的小数位数
     * @return true-小数位数在允许范围内，false-超出
     */
    public static boolean hasDecimalPlacesWithin(String number, String suffix, int withinPointsSize) {
        if (StringUtils.isEmpty(number)) {
            number = "0";
        }
        // With 2 places, "1.2"+"3" passes because 1 + 2 >= 4 - 1. "1.23"+"4" fails because 3 < 4.
        // Text without a "." always passes, even when the suffix is the "." itself.
        return !number.contains(".") || number.indexOf(".") + withinPointsSize >= (number + suffix).length() - 1;
    }

    /**
     * 校验数值是否为指定因子的倍数
     * @param number 数字字符串
     * @param multiple 基准值
     * @param factor 倍数因子
     * @return true-是因子的倍数，false-不是
     */
    public static boolean isMultipleOf(String number, double multiple, double factor) {
        // Non-integer text such as "2.5" parses to 0. A factor of 0 gives NaN, which never
        // compares equal to 0, so the result is false. With value 7, multiple 1 and factor 2, 6 %
        // 2 is 0, so the result is true.
        int value = parseIntSafe(number);
        return Double.compare((value - multiple) % factor, 0.0D) == 0;
    }

    /**
     * 安全解析浮点数字符串
     * <br/>解析失败时返回0而非抛出异常。
     * @param str 数字字符串
     * @return 解析后的double值，失败返回0
     */
    public static double parseDoubleSafe(String str) {
        try {
            return Double.parseDouble(str);
        } catch (NumberFormatException e) {
            // Only NumberFormatException is caught, so a null string throws NullPointerException
            // instead.
            return 0;
        }
    }

    /**
     * 安全解析整数字符串
     * <br/>解析失败时返回0而非抛出异常。
     * @param str 数字字符串
     * @return 解析后的int值，失败返回0
     */
    public static int parseIntSafe(String str) {
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
