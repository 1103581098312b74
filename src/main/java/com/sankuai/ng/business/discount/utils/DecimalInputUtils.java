/*
 * Builds a decimal amount from keypad presses. An empty input is treated as "0", and a lone "0" is
 * replaced by the next key unless that key is a point. Only one point and at most
 * MAX_DECIMAL_DIGITS fraction digits are accepted. removeLastChar acts as backspace and never
 * returns an empty string.
 */
package com.sankuai.ng.business.discount.utils;

import com.sankuai.ng.commonutils.StringUtils;

public final class DecimalInputUtils {

    /**
     * 小数点后允许的最大位数
     */
    static final int MAX_DECIMAL_DIGITS = 2;

    private DecimalInputUtils() {

    }

    /**
     * 基于当前的输入值currentInput追加新的拼接值appendInput
     *
     * @param currentInput 当前的输入值
     * @param appendInput  拼接的输入值
     * @return 基于当前的输入值currentInput最新的拼接值appendInput
     */
    public static String appendInput(String currentInput, String appendInput) {
        if (StringUtils.isEmpty(currentInput)) {
            currentInput = "0";
        }

        // "0" plus "5" gives "5", not "05"; "0" plus "." gives "0.".
        if ("0".equals(currentInput)) {
            if (".".equals(appendInput)) {
                return currentInput + appendInput;
            } else {
                return appendInput;
            }
        }


        if (currentInput.contains(".")) {
            if (".".equals(appendInput)) {
                // 只允许一个小数点
                return currentInput;
            }
            // 检查小数点后输入的位数是否超出限制
            if (currentInput.length() - currentInput.indexOf(".") - 1 >= MAX_DECIMAL_DIGITS) {
                // 超出数位，直接返回当前输入值
                return currentInput;
            }
        }

        // Without a point the integer part has no length limit: "123" plus "4" gives "1234".
        return currentInput + appendInput;
    }

    /**
     * 基于当前的输入值移除最后一个字符
     */
    public static String removeLastChar(String currentInput) {
        if (StringUtils.isEmpty(currentInput)) {
            currentInput = "0";
        }
        // "7" gives "0", an empty input gives "0", and "1.5" gives "1.".
        return currentInput.length() <= 1 ? "0" : currentInput.substring(0, currentInput.length() - 1);
    }
}
