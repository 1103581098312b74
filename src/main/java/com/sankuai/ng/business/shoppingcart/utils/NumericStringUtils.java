package com.sankuai.ng.business.shoppingcart.utils;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.StringUtils;

/**
 * 数字字符串工具类
 */
public final class NumericStringUtils {

    private NumericStringUtils() {

    }

    /**
     * 键盘输入逻辑收口
     *
     * @param originStr - 原始 numberStr
     * @param key       - 当前按键
     * @return 根据需求，返回按键后期望的结果
     */
    public static String appendInput(String originStr, String key) {
        String numberStr = originStr;
        if (StringUtils.isEmpty(numberStr)) {
            numberStr = "0";
        }
        // A lone zero is replaced by the key, so "0" then "5" gives "5", not "05", while "0" then
        // "." gives "0.".
        if ("0".equals(numberStr)) { // 当前为0
            // 输入.则保留0并追加小数点
            if (".".equals(key)) {
                return numberStr + key;
            } else {
                return key;
            }
        } else {
            // 已有小数点时忽略再次输入的小数点
            if (numberStr.contains(".") && ".".equals(key)) {
                return numberStr;
            }
            return numberStr + key;
        }
    }

    /**
     * 输入小数超过3位时，截断到3位
     */
    public static String truncateDecimals(String originStr) {
        String newQuantity = originStr;
        if (newQuantity != null && newQuantity.length() > 0) {
            // 有小数点
            int pointIndex = newQuantity.indexOf(".");
            if (pointIndex < 0) {
                return newQuantity;
            }
            // Keeps the point plus three digits: "1.23456" has its point at 1 and length 7, so 6 >
            // 3 and it becomes "1.234". Text without a point passes unchanged.
            if ((newQuantity.length() - pointIndex) > 3) {
                return newQuantity.substring(0, (pointIndex + 3) + 1);
            }
        }
        return newQuantity;
    }

    // deleteLastChar: 删除最后一个字符
    public static String deleteLastChar(String originStr) {
        String numberStr = originStr;
        if (StringUtils.isEmpty(numberStr)) {
            numberStr = "0";
        }
        // Deleting from one character or from empty gives "0", so the value never becomes blank.
        return numberStr.length() <= 1 ? "0" : numberStr.substring(0, numberStr.length() - 1);
    }

    /**
     * key输入之后的期望数值不能大于键盘的最大数额
     */
    public static boolean isInputWithinLimit(String numberStr, String key, double limit) {
        String numberStrTemp = numberStr;
        if (StringUtils.isEmpty(numberStrTemp)) {
            numberStrTemp = "0";
        }

        // Tests the value as it would be after the key; e.g. "12" with "3" against limit 100
        // parses 123 and returns false. Text that cannot parse, such as "1.2.", counts as 0 and
        // passes.
        double expectValue = toDoubleOrZero(numberStrTemp + key);
        //期望数值大于键盘最大时，返回false，小于或等于都返回true
        return expectValue <= limit;
    }

    /**
     * numberStr的期望数值不能大于目标值
     */
    public static boolean isAtMost(String numberStr, double limit) {
        String temp = numberStr;
        // 避免temp为空
        if (StringUtils.isEmpty(temp)) {
            temp = "0";
        }

        double expectValue = toDoubleOrZero(temp);
        //期望数值大于键盘最大时，返回false，小于或等于都返回true
        return expectValue <= limit;
    }


    /**
     * numberStr的期望数值不能小于目标值
     */
    public static boolean isAtLeast(String numberStr, double limit) {
        String temp = numberStr;
        // 避免temp为空
        if (StringUtils.isEmpty(temp)) {
            temp = "0";
        }

        double expectValue = toDoubleOrZero(temp);
        //期望数值小于目标值时，返回false，大于或等于都返回true
        return expectValue >= limit;
    }

    /**
     * 小数位数校验
     */
    public static boolean hasValidDecimalPlaces(String numberStr, String key, int floatDigits) {
        String numberStrTemp = numberStr;
        if (StringUtils.isEmpty(numberStrTemp)) {
            numberStrTemp = "0";
        }

        // 1. 根据numberStr是否有小数点，判断小数点后的字符串是否超过floatDigits位
        if (numberStrTemp.contains(".")) {
            // Compares the point index plus allowed digits with the last index after the keypress.
            // E.g. "1.23" with "4" and 2 digits: 1+2=3 < 4, so false. Without a point any key
            // passes.
            if (numberStrTemp.indexOf(".") + floatDigits < (numberStrTemp + key).length() - 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * (numberStr - baseValueA) 是否为 baseValueB 的整数倍
     */
    public static boolean isMultipleOf(String numberStr, double baseValueA, double baseValueB) {
        // Parsed as an int, so decimal text like "2.5" becomes 0. E.g. "7" with A=1, B=3: 6 % 3 =
        // 0 gives true.
        int beiShu = toIntOrZero(numberStr);
        double res = beiShu - baseValueA;

        return Double.compare(res % baseValueB, 0.0d) == 0;
    }

    /**
     * 异常安全的String转double，使用前对string合法性不做检查，出错默认返回0.00d
     */
    public static double toDoubleOrZero(String str) {
        double f = 0.0d;
        try {
            f = Double.parseDouble(str);
        } catch (NumberFormatException e) {
            f = 0.0d;
        }
        return f;
    }

    /**
     * 异常安全的String转int，使用前对string合法性不做检查，出错默认返回0
     */
    public static int toIntOrZero(String str) {
        int f = 0;
        try {
            f = Integer.parseInt(str);
        } catch (NumberFormatException e) {
            f = 0;
        }
        return f;
    }

    /**
     * numberStr的数值是否不小于目标值，解析失败返回false
     */
    public static boolean isNumberAtLeast(String numberStr, double limit) {
        // Unlike isAtLeast, null or unparsable text gives false instead of being read as zero.
        if (numberStr == null) {
            return false;
        }
        try {
            double number = Double.parseDouble(numberStr);
            return number >= limit;
        } catch (NumberFormatException e) {
            LogHelper.debug("KeyBoardHelper isGreaterThanNumberF", e.getMessage());
            return false;
        }
    }
}
