/*
 * Builds the text of a numeric amount field one key at a time, either by editing a TextView in
 * place (the appendInput family) or by returning a new string for a key code (keyToText). Both
 * paths apply the same rules: the text grows no longer than maxLength characters, holds at most
 * one decimal point, and keeps at most decimalPlaces digits after it. In MODE_REPLACE_ZERO a lone
 * "0" is replaced by the next digit. The TextView path also asks an InputValidator to approve the
 * whole new text before setting it, and writes a fallback into the view when the text ends up
 * empty.
 */
package com.sankuai.ng.common.posui.widgets.keyboard;

import android.widget.TextView;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.text.MessageFormat;

/**
 * 数字输入处理器，封装十键盘数字输入逻辑
 * <p>
 * 支持的输入模式：
 * <ul>
 *   <li>MODE_STRICT - 严格模式，不进行额外的零值替换</li>
 *   <li>MODE_REPLACE_ZERO - 替换模式，在输入第一个数字时将"0"替换为该数字</li>
 * </ul>
 */
public class NumberInputHandler {

    /**
     * 严格模式，直接追加输入，不进行零值特殊处理
     */
    public static final int MODE_STRICT = 0;

    /**
     * 替换零值模式，在输入第一个数字时将原有的"0"替换为该数字
     */
    public static final int MODE_REPLACE_ZERO = 1;

    // ==================== 配置参数 ====================

    /**
     * 最大输入长度
     */
    private static final int DEFAULT_MAX_LENGTH = 7;
    /**
     * The default number of digits allowed after the decimal point.
     */
    private static final int DEFAULT_DECIMAL_PLACES = 2;

    /**
     * 默认输入校验器，允许所有输入通过
     */
    private static final InputValidator DEFAULT_VALIDATOR = new InputValidator() {
        @Override
        public boolean isValid(String amount) {
            return true;
        }
    };

    // ==================== 成员变量 ====================

    /**
     * 最大输入长度
     */
    private int maxLength = 7;
    /**
     * 最大输入小数位数
     */
    private int decimalPlaces = 2;

    /**
     * 当前输入模式
     */
    private int inputMode = 1;

    /**
     * Defaults are 7 characters, 2 decimal places and zero-replacement mode.
     */
    public NumberInputHandler() {
        this(DEFAULT_MAX_LENGTH, DEFAULT_DECIMAL_PLACES, MODE_REPLACE_ZERO);
    }

    /**
     * 构造函数，使用替换零值模式MODE_REPLACE_ZERO
     *
     * @param maxLength     最大输入长度
     * @param decimalPlaces 最大小数位数
     */
    public NumberInputHandler(int maxLength, int decimalPlaces) {
        this.maxLength = maxLength;
        this.decimalPlaces = decimalPlaces;
        this.inputMode = MODE_REPLACE_ZERO;
    }

    /**
     * 构造函数
     *
     * @param maxLength     最大输入长度
     * @param decimalPlaces 最大小数位数
     * @param inputMode     输入模式
     */
    public NumberInputHandler(int maxLength, int decimalPlaces, int inputMode) {
        this.maxLength = maxLength;
        this.decimalPlaces = decimalPlaces;
        this.inputMode = inputMode;
    }

    // ==================== 核心输入方法 ====================

    /**
     * 追加输入数字
     *
     * @param tvInput 输入显示的TextView
     * @param input   要追加的输入内容
     * @return 是否成功追加输入
     */
    public boolean appendInput(TextView tvInput, String input) {
        // Each append path ends in appendInputWithFallback; this one accepts any text and uses an
        // empty fallback.
        return appendInputValidated(tvInput, input, DEFAULT_VALIDATOR);
    }

    /**
     * 追加输入数字（带校验，无默认值）
     *
     * @param tvInput   输入显示的TextView
     * @param input     要追加的输入内容
     * @param validator 输入校验器，用于验证输入是否有效
     * @return 是否成功追加输入
     */
    public boolean appendInputValidated(TextView tvInput, String input, InputValidator validator) {
        return appendInputWithFallback(tvInput, input, validator, "");
    }

    /**
     * Returns true when a digit, the point or "delete" was handled; any other input string falls
     * through and returns false, and so does a thrown exception, which is logged rather than
     * rethrown.
     */
    public boolean appendInputWithFallback(TextView tvInput, String input, InputValidator validator, String fallback) {
        try {
            // 根据输入类型调用相应的处理方法
            switch (input) {
                case "1":
                case "2":
                case "3":
                case "4":
                case "5":
                case "6":
                case "7":
                case "8":
                case "9":
                    // Digits, zero and the point all go through appendKey, where the mode decides
                    // how a leading zero is handled.
                    return appendKey(tvInput, input, validator);
                case "0":
                    return appendKey(tvInput, "0", validator);
                case ".":
                    return appendKey(tvInput, ".", validator);
                case "delete":
                    return deleteLastFromView(tvInput);
            }
        } catch (Exception e) {
            LogHelper.monitor("发生了异常", e);
        } finally {
            // Runs on every path, including exceptions and unknown keys: an empty result is
            // replaced by fallback, so with fallback "0", deleting the last digit of "5" leaves
            // "0".
            if (tvInput.getText() == null || EmptyUtils.isEmptyObject(tvInput.getText().toString())) {
                tvInput.setText(fallback);
            }
        }
        return false;
    }


    /**
     * 根据十键盘按键码追加输入
     * <p>
     * 按键码映射：
     * <ul>
     *   <li>0-9: 数字输入</li>
     *   <li>10: 清空（或替换为0）</li>
     *   <li>11: 删除最后一个字符</li>
     *   <li>12: 输入小数点</li>
     * </ul>
     * </p>
     *
     * @param original 原始输入文本
     * @param key      十键盘按键码
     * @return 新的完整输入文本
     */
    public String keyToText(String original, int key) {
        // Key 10 resets rather than deletes, giving "0" in zero-replacement mode and an empty
        // string otherwise; keys other than 10 to 12 are appended as their decimal text, so 0 to 9
        // each add one digit.
        switch (key) {
            case 10:
                return inputMode == MODE_REPLACE_ZERO ? "0" : "";
            case 11:
                return deleteLastChar(original);
            case 12:
                return joinKey(original, ".");
            default:
                return joinKey(original, String.valueOf(key));
        }
    }

    // ==================== 私有方法 ====================

    /**
     * 根据输入模式委托给不同的处理方法
     *
     * @param tvInput 输入显示的TextView
     * @param input   要追加的输入内容
     * @return 是否成功追加输入
     */
    private boolean appendKey(TextView tvInput, String input, InputValidator validator) {
        // Any mode other than MODE_REPLACE_ZERO, including an unknown value, uses the plain rule.
        if (inputMode == MODE_REPLACE_ZERO) {
            return appendWithLeadingZeroRule(tvInput, input, validator);
        }
        return appendWithoutLeadingZeroRule(tvInput, input, validator);
    }


    /**
     * 追加输入（无零值处理规则）
     * <p>
     * 不进行零值特殊处理，直接追加输入内容。
     * </p>
     *
     * @param tvInput 输入显示的TextView
     * @param input   要追加的输入内容
     * @return 是否成功追加输入
     */
    private boolean appendWithoutLeadingZeroRule(TextView tvInput, String input, InputValidator validator) {
        // Works like the zero-replacement path without the "0" special case, so "0" followed by
        // "5" becomes "05".
        String amount = tvInput.getText().toString();

        // 检查长度限制
        if (amount.length() >= maxLength) {
            // A full field, for example "1234567" at the default length of 7, rejects the key with
            // false.
            return false;
        }

        // 检查是否包含小数点
        if (amount.contains(".")) {
            // 已经有小数点，不能再输入小数点
            if (input.equals(".")) {
                return false;
            }

            // 检查小数位数是否超限
            int dotPosition = amount.indexOf(".");
            // Appends only while fewer than decimalPlaces digits follow the point: for "12.3" the
            // dot is at 2 and 2 + 2 > 3, so "12.34" is allowed; for "12.34", 4 > 4 fails and the
            // text stays.
            if (dotPosition + decimalPlaces > amount.length() - 1) {
                String newText = MessageFormat.format("{0}{1}", amount, input);
                if (validator.isValid(newText)) {
                    tvInput.setText(newText);
                }
            }
        } else {
            String newText = MessageFormat.format("{0}{1}", amount, input);
            if (validator.isValid(newText)) {
                tvInput.setText(newText);
            }
        }
        // true here means the key passed the length and point checks; the text may still be
        // unchanged when the decimal limit or the validator blocked it.
        return true;
    }

    /**
     * 追加输入（带零值替换规则）
     * <p>
     * 如果当前输入为"0"，再次按下数字键会替换"0"
     * </p>
     */
    private boolean appendWithLeadingZeroRule(TextView tvInput, String input, InputValidator validator) {
        String amount = tvInput.getText().toString();

        // 检查长度限制
        if (amount.length() >= maxLength) {
            return false;
        }

        // 处理零值：第一个按下的0不生效
        if (amount.equals("0")) {
            // A second zero on "0" returns false; "." keeps the zero and gives "0."; any other
            // digit replaces the zero, so "0" then "5" gives "5".
            if (input.equals("0")) {
                return false;
            } else if (input.equals(".")) {
                // "0." 格式
                String newText = MessageFormat.format("{0}{1}", amount, input);
                if (validator.isValid(newText)) {
                    tvInput.setText(newText);
                }
            } else {
                // 替换"0"为新的数字
                if (validator.isValid(input)) {
                    // The validator sees the new text, which in this case is just the digit.
                    tvInput.setText(input);
                }
            }
        } else if (amount.contains(".")) {
            // 已经有小数点，不能再输入小数点
            if (input.equals(".")) {
                return false;
            }

            // 检查小数位数是否超限
            int dotPosition = amount.indexOf(".");
            if (dotPosition + decimalPlaces > amount.length() - 1) {
                String newText = MessageFormat.format("{0}{1}", amount, input);
                if (validator.isValid(newText)) {
                    tvInput.setText(newText);
                }
            }
        } else {
            String newText = MessageFormat.format("{0}{1}", amount, input);
            if (validator.isValid(newText)) {
                tvInput.setText(newText);
            }
        }
        return true;
    }

    /**
     * 拼接按键到原始金额（替换零值模式下带零值处理规则）
     * <p>
     * 处理零值时的输入：
     * <ul>
     *   <li>如果原始金额为"0"，再按数字会替换"0"</li>
     *   <li>如果原始金额为"0"，再按"0"则无效</li>
     * </ul>
     * </p>
     *
     * @param originalAmount 原始金额
     * @param input          新按键
     * @return 拼接后的金额
     */
    private String joinKey(String originalAmount, String input) {
        // Mirrors appendKey for plain strings: it returns the original unchanged wherever the
        // TextView path would reject or skip the key, and applies no validator.
        if (inputMode == MODE_REPLACE_ZERO) {
            return joinWithLeadingZeroRule(originalAmount, input);
        }
        return joinPlain(originalAmount, input);
    }

    private String joinPlain(String originalAmount, String input) {
        if (originalAmount.length() >= maxLength) {
            return originalAmount;
        }
        if (originalAmount.contains(".")) {
            if (input.equals(".")) {
                return originalAmount;
            }
            int dotPosition = originalAmount.indexOf(".");
            if (dotPosition + decimalPlaces > originalAmount.length() - 1) {
                // MessageFormat inserts String arguments as they are, so this is plain
                // concatenation.
                return MessageFormat.format("{0}{1}", originalAmount, input);
            }
            return originalAmount;
        } else {
            return MessageFormat.format("{0}{1}", originalAmount, input);
        }
    }

    private String joinWithLeadingZeroRule(String originalAmount, String input) {
        // The length check comes first, so with "0" and a maxLength of 1, even a replacing digit
        // is refused.
        if (originalAmount.length() >= maxLength) {
            return originalAmount;
        }
        if (originalAmount.equals("0")) {
            if (input.equals("0")) {
                return originalAmount;
            }
            if (input.equals(".")) {
                return MessageFormat.format("{0}{1}", originalAmount, input);
            }
            // "0" then "7" yields "7".
            return input;
        }
        if (originalAmount.contains(".")) {
            if (input.equals(".")) {
                return originalAmount;
            }
            int dotPosition = originalAmount.indexOf(".");
            if (dotPosition + decimalPlaces > originalAmount.length() - 1) {
                return MessageFormat.format("{0}{1}", originalAmount, input);
            }
            return originalAmount;
        }
        return MessageFormat.format("{0}{1}", originalAmount, input);
    }

    /**
     * 删除最后一个字符（用于文本删除）
     *
     * @param text 原始文本
     * @return 删除后的文本
     */
    private String deleteLastChar(String text) {
        // Empty text (as judged by StringUtils.isEmpty) and one-character text both become empty;
        // "12.3" becomes "12.".
        if (StringUtils.isEmpty((CharSequence) text) || text.length() == 1) {
            return "";
        }
        return text.substring(0, text.length() - 1);
    }

    /**
     * 删除最后一个字符（直接在TextView上操作）
     *
     * @param tvInput 输入显示的TextView
     * @return 是否成功删除（始终返回true）
     */
    private boolean deleteLastFromView(TextView tvInput) {
        String amount = tvInput.getText().toString();
        // Clears the text when it has one character or none, and always returns true, so a delete
        // on an empty view still counts as handled.
        if (amount.length() == 0 || amount.length() == 1) {
            tvInput.setText("");
        } else {
            tvInput.setText(amount.substring(0, amount.length() - 1));
        }
        return true;
    }

    // ==================== Setter方法 ====================

    /**
     * 设置最大输入长度
     *
     * @param maxLength 最大输入长度
     */
    public void setMaxLength(int maxLength) {
        // Takes effect on the next key; text already longer than a new, smaller limit is kept, but
        // every further append is refused.
        this.maxLength = maxLength;
    }

    /**
     * 设置输入模式
     *
     * @param inputMode 输入模式（MODE_STRICT 或 MODE_REPLACE_ZERO）
     */
    public void setInputMode(int inputMode) {
        this.inputMode = inputMode;
    }

    /**
     * 获取当前输入模式
     *
     * @return 当前输入模式
     */
    public int getInputMode() {
        return inputMode;
    }

    /**
     * 获取最大输入长度
     *
     * @return 最大输入长度
     */
    public int getMaxLength() {
        return maxLength;
    }


    /**
     * 输入校验器接口
     * <p>
     * 用于验证数字输入是否有效。
     * Handler在每次追加输入时调用此校验器验证生成的完整输入值，
     * 只有通过校验才会实际更新输入显示。
     * </p>
     */
    public interface InputValidator {

        /**
         * 校验输入值是否有效
         *
         * @param input 待校验的输入值字符串
         * @return true表示校验通过，false表示校验失败
         */
        boolean isValid(String input);

    }
}
