/*
 * Validates each insert into a numeric EditText against configured limits before handing it to the
 * base cursor processor. The constructor swallows key events and installs a filter that drops any
 * inserted chunk holding a character other than a digit or '.'. onInputText checks, in order,
 * emptiness, length, format, whether decimals are allowed, leading-zero replacement, the number of
 * decimal places and the maximum value, all measured on the text the insert would produce. Any
 * failure calls onInputRejected with a FailReason code, which subclasses override to react. The
 * limits come from InputOptions, built through its builder.
 */
package com.sankuai.ng.checkout.mobile.util;

import android.support.annotation.IntDef;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.posui.widgets.keyboard.BaseCursorInputProcessor;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Description: 支持自定义不同的输入范围的基类
 *
 */

public class ManualCursorInputProcessor extends BaseCursorInputProcessor {
    public static final String TAG = "ManualCursorInputProcessor";

    public static final char DECIMAL_SEPARATOR = '.';

    /**
     * Limits reason parameters to the six codes below at compile time. With SOURCE retention it
     * leaves nothing at runtime.
     */
    @IntDef({REASON_EMPTY, REASON_MAX_LENGTH, REASON_DECIMAL_NOT_ALLOWED, REASON_INVALID_FORMAT, REASON_OVER_MAX, REASON_TOO_MANY_DECIMALS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FailReason {
    }

    //不可用时，原因如下
    public static final int REASON_EMPTY = 1;
    public static final int REASON_MAX_LENGTH = 2; //超过最大长度
    public static final int REASON_INVALID_FORMAT = 3; //字符含有非法字符，解析过程异常
    public static final int REASON_DECIMAL_NOT_ALLOWED = 4; //输入小数点字符但当前模式不支持
    public static final int REASON_TOO_MANY_DECIMALS = 5; //超过最大可以输入的小数位
    public static final int REASON_OVER_MAX = 6; //超过最大值

    /**
     * Field contents that count as an empty value when replaceZero is on, plus the prefix that
     * replaces a dot typed at the start of the field.
     */
    private static final String ZERO = "0";
    private static final String DOUBLE_ZERO = "00";
    private static final String ZERO_WITH_DOT = "0.";

    public static final String DECIMAL_SEPARATOR_STRING = String.valueOf(DECIMAL_SEPARATOR);
    /**
     * Matches a literal dot. Split takes a regex, and a bare "." would match every character.
     */
    public static final Pattern DECIMAL_PATTERN = Pattern.compile("\\.");
    /**
     * Characters the input filter lets through. This is a shared mutable static set, filled once
     * in the static block.
     */
    public static final Set<Character> ALLOWED_CHARS = new HashSet<>();

    static {
        ALLOWED_CHARS.add('0');
        ALLOWED_CHARS.add('1');
        ALLOWED_CHARS.add('2');
        ALLOWED_CHARS.add('3');
        ALLOWED_CHARS.add('4');
        ALLOWED_CHARS.add('5');
        ALLOWED_CHARS.add('6');
        ALLOWED_CHARS.add('7');
        ALLOWED_CHARS.add('8');
        ALLOWED_CHARS.add('9');
        ALLOWED_CHARS.add('.');
    }

    private InputOptions options;
    private EditText editText;

    public ManualCursorInputProcessor(EditText editText, InputOptions options) {
        super(editText);
        this.editText = editText;
        this.options = options;
        // Returning true for every key code, delete included, marks the event handled, so the
        // view's default key handling never runs.
        this.editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 吃掉键盘事件，防止外接键盘输入
                return true;
            }
        });
        // Replaces any filters set earlier on this EditText.
        this.editText.setFilters(new InputFilter[] {
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // One bad character drops the whole inserted chunk, not only that
                        // character; for example, inserting "12a" adds nothing. Returning null
                        // keeps the source unchanged.
                        for (int i = start; i < end; i++) {
                            // 过滤非法字符
                            if (!ALLOWED_CHARS.contains(source.charAt(i))) {
                                return "";
                            }
                        }
                        return null;
                    }
                }
        });
    }

    public static ManualCursorInputProcessor create(EditText editText, InputOptions options) {
        return new ManualCursorInputProcessor(editText, options);
    }

    /**
     * 是否符合输入限度要求
     */
    private static boolean isValidDecimal(CharSequence text) {
        // Accepts digits with at most one dot. Examples: "12.5", "3." and ".5" pass; "1.2.3", "-1"
        // and "" fail.
        if (EmptyUtils.isEmptyObject(text)) {
            return false;
        }

        char[] array = text.toString().toCharArray();
        int count = 0;
        for (char c : array) {
            if (c == '.') {
                if (count < 1) {
                    // 一个'.'符号
                    count++;
                } else {
                    // 两个'.'
                    return false;
                }
            } else if (!Character.isDigit(c)) {
                //非数字
                return false;
            }
        }
        // Only a text that is exactly "." fails at this point, because every other dotted text is
        // at least two characters long.
        return array.length != 1 || count != 1;
    }

    /**
     * 插入文本方法
     */
    @Override
    public void onInputText(String text) {
        // Start time for the monitor logs. Each exit logs its case number and the time spent.
        long now = TimeManager2.getInstance().now();
        LogHelper.monitor(TAG, "[method = insert] start=" + now);
        if (EmptyUtils.isEmptyObject(text)) {
            rejectInput(REASON_EMPTY);
            LogHelper.monitor(TAG, "[method = insert] case 1 and costTime" + (TimeManager2.getInstance().now() - now));
            return;
        }
        Editable edit = this.editText.getText();
        String originalText = edit.toString();
        // Measures the text before this insert and ignores the selection. A full field therefore
        // rejects every insert, even one that would replace selected characters.
        if (originalText.length() >= this.options.maxLength) {
            LogHelper.warn(TAG, "[method = filter] over max length, can not input");
            rejectInput(REASON_MAX_LENGTH);
            LogHelper.monitor(TAG, "[method = insert] case 2 and costTime" + (TimeManager2.getInstance().now() - now));
            return;
        }
        // A lone "." fails isValidDecimal, so it is let through here explicitly and then judged
        // against allowDecimal.
        boolean isDot = StringUtils.contentEquals(text, DECIMAL_SEPARATOR_STRING);
        if (!isValidDecimal(text) && !isDot) {
            rejectInput(REASON_INVALID_FORMAT);
            LogHelper.monitor(TAG, "[method = insert] case 3 and costTime" + (TimeManager2.getInstance().now() - now));
            return;
        }
        if (isDot && !this.options.allowDecimal) {
            rejectInput(REASON_DECIMAL_NOT_ALLOWED);
            LogHelper.monitor(TAG, "[method = insert] case 4 and costTime" + (TimeManager2.getInstance().now() - now));
            return;
        }
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        // start holds the larger selection bound, end the smaller one
        if (end >= start) {
            int tmp = end;
            end = start;
            start = tmp;
        }
        // When the field shows only "0" or "00", typing a zero, or typing anything with the cursor
        // at the end, clears the field first. Example: "0" then "5" gives "5", not "05"; "0" then
        // "." clears the field and, via the next step, becomes "0.".
        if (this.options.replaceZero) {
            boolean oriIsZero = (StringUtils.contentEquals(originalText, ZERO) || StringUtils.contentEquals(originalText, DOUBLE_ZERO));
            boolean inputIsZero = (StringUtils.contentEquals(text, ZERO) || StringUtils.contentEquals(text, DOUBLE_ZERO));
            if (oriIsZero && (inputIsZero || start == edit.length())) {
                edit.clear();
                originalText = "";
                start = end = 0;
            }
        }
        // A dot inserted at position 0 becomes "0.". Examples: an empty field plus "." gives "0.";
        // "5" with the cursor before it gives "0.5".
        if (end == 0 && isDot) {
            text = ZERO_WITH_DOT;
        }
        // Builds the would-be result without touching the field, replacing the range from end to
        // start with the text.
        String newText = new SpannableStringBuilder(originalText).replace(end, start, text).toString();
        if (newText.contains(DECIMAL_SEPARATOR_STRING)) {
            // Trailing empty parts are kept, so "1." splits into two parts with an empty fraction
            // and passes. Example with two allowed places: "12.34" plus "5" gives "12.345", whose
            // three decimals are rejected.
            String[] values = TextUtils.split(newText, DECIMAL_PATTERN);
            if (values.length > 2) {
                rejectInput(REASON_INVALID_FORMAT);
                LogHelper.monitor(TAG, "[method = insert] case 5 and costTime" + (TimeManager2.getInstance().now() - now));
                return;
            } else if ((values.length == 2) && (values[1].length() > this.options.maxDecimalPlaces)) {
                rejectInput(REASON_TOO_MANY_DECIMALS);
                LogHelper.monitor(TAG, "[method = insert] case 6 and costTime" + (TimeManager2.getInstance().now() - now));
                return;
            }
        }
        try {
            // Any positive compare result means the value is above maxValue, so a value equal to
            // the cap passes. Example: with maxValue 100, "100" is accepted and "100.01" is
            // rejected.
            double check = Double.parseDouble(newText);
            if (Double.compare(check, this.options.maxValue) >= 1) {
                rejectInput(REASON_OVER_MAX);
                LogHelper.monitor(TAG, "[method = insert] case 7 and costTime" + (TimeManager2.getInstance().now() - now));
                return;
            }
        } catch (Exception e) {
            rejectInput(REASON_INVALID_FORMAT);
            LogHelper.monitor(TAG, "[method = insert] case 8 and costTime" + (TimeManager2.getInstance().now() - now));
            return;
        }
        LogHelper.monitor(TAG, "[method = insert] case 9 and costTime" + (TimeManager2.getInstance().now() - now));
        // Hands over the possibly rewritten text ("0." instead of "."), and the base class inserts
        // it at the cursor. If zero replacement fired above, the field has already been cleared by
        // this point.
        super.onInputText(text);
    }

    private void rejectInput(@FailReason int reason) {
        onInputRejected(reason);
    }

    /**
     * 拒绝此次输入后的回调
     * 此次任何输入都是不合法的
     */
    protected void onInputRejected(@FailReason int reason) {
    }

    /**
     * 存放options的类
     **/
    public static final class InputOptions {
        /**
         * Package-private finals that the processor reads directly. They are copied from the
         * builder once, so later builder changes do not reach an instance that was already built.
         */
        final int maxLength;
        final boolean allowDecimal;
        final double maxValue;
        final boolean replaceZero;
        final int maxDecimalPlaces;

        private InputOptions(InputOptionsBuilder builder) {
            this.maxLength = builder.maxLength;
            this.allowDecimal = builder.allowDecimal;
            this.maxValue = builder.maxValue;
            this.replaceZero = builder.replaceZero;
            this.maxDecimalPlaces = builder.maxDecimalPlaces;
        }

        public static final class InputOptionsBuilder {
            /**
             * Defaults: effectively no length or value cap, decimals allowed with up to two
             * places, and zero replacement on.
             */
            private int maxLength = Integer.MAX_VALUE;
            private boolean allowDecimal = true;
            private double maxValue = Double.MAX_VALUE;
            private boolean replaceZero = true;
            private int maxDecimalPlaces = 2;

            public InputOptionsBuilder maxLength(int maxLength) {
                this.maxLength = maxLength;
                return this;
            }

            public InputOptionsBuilder allowDecimal(boolean allowDecimal) {
                this.allowDecimal = allowDecimal;
                return this;
            }

            public InputOptionsBuilder maxValue(double maxValue) {
                this.maxValue = maxValue;
                return this;
            }

            public InputOptionsBuilder replaceZero(boolean replaceZero) {
                this.replaceZero = replaceZero;
                return this;
            }

            public InputOptionsBuilder maxDecimalPlaces(int maxDecimalPlaces) {
                this.maxDecimalPlaces = maxDecimalPlaces;
                return this;
            }

            /**
             * Each call takes a fresh copy of the builder's current values, so one builder can
             * produce several different option sets.
             */
            public InputOptions build() {
                return new InputOptions(this);
            }
        }
    }
}
