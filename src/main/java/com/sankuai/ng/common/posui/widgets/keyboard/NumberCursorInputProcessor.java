package com.sankuai.ng.common.posui.widgets.keyboard;

import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.sankuai.erp.hid.device.HidContextHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class NumberCursorInputProcessor extends BaseCursorInputProcessor {

    public static final String TAG = "NumberCursorInputProcessor";

    public static final char DECIMAL_POINT = '.';
    public static final String DECIMAL_POINT_TEXT = String.valueOf(DECIMAL_POINT);

    private static final String ZERO_TEXT = "0";
    private static final String DOUBLE_ZERO_TEXT = "00";
    private static final String ZERO_DOT_TEXT = "0.";

    public static final Pattern DOT_PATTERN = Pattern.compile("\\.");

    /**
     * The only characters the key listener and the input filter let through.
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
        ALLOWED_CHARS.add(DECIMAL_POINT);
    }

    /**
     * Reason codes handed to onCaseReported.
     */
    public static final int REASON_EMPTY = 1;
    public static final int REASON_TOO_LONG = 2;
    public static final int REASON_INVALID_FORMAT = 3;
    public static final int REASON_MULTIPLE_DECIMALS = 4;
    public static final int REASON_TOO_MANY_DECIMALS = 5;
    public static final int REASON_VALUE_TOO_LARGE = 6;

    @Retention(RetentionPolicy.SOURCE)
    public @interface FailReason {
    }

    private Options options;

    public NumberCursorInputProcessor(EditText editText, Options options) {
        super(editText);
        this.editText = editText;
        this.options = options;
        this.editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down events with an allowed character are taken over and consumed;
                // every other event returns false and gets default handling.
                char c = HidContextHelper.toUnifiedKeyEvent(event).getKeyChar();
                if (event.getAction() == KeyEvent.ACTION_DOWN && ALLOWED_CHARS.contains(c)) {
                    onInputText(String.valueOf(c));
                    return true;
                }
                return false;
            }
        });
        // Replaces any filters already on the field. A chunk with any other character is dropped
        // whole by returning "", e.g. pasting "1a" inserts nothing; returning null keeps the chunk
        // unchanged.
        this.editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (!ALLOWED_CHARS.contains(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }
        }});
    }

    public static NumberCursorInputProcessor create(EditText editText, Options options) {
        return new NumberCursorInputProcessor(editText, options);
    }

    /**
     * Accepts digits with at most one point: "12", "1." and ".5" pass, "1.2.3" and "a" fail, and a
     * lone "." is rejected by the final check. Character.isDigit also accepts non-ASCII digits.
     */
    private static boolean isValidDecimal(CharSequence s) {
        if (EmptyUtils.isEmptyObject(s)) {
            return false;
        }
        char[] array = s.toString().toCharArray();
        int dots = 0;
        for (char c : array) {
            if (c == DECIMAL_POINT) {
                if (dots < 1) {
                    dots++;
                } else {
                    return false;
                }
            } else if (!Character.isDigit(c)) {
                return false;
            }
        }
        return !(array.length == 1 && dots == 1);
    }

    @Override
    public void onInputText(String text) {
        long start = TimeManager2.getInstance().now();
        LogHelper.monitor(TAG, "[method = insert] start=" + start);
        if (EmptyUtils.isEmptyObject(text)) {
            reportCase(REASON_EMPTY);
            LogHelper.monitor(TAG, "[method = insert] case 1 and costTime" + (TimeManager2.getInstance().now() - start));
            return;
        }
        Editable editable = editText.getText();
        String oldText = editable.toString();
        // Measures the text before the insert, so input is blocked only once the field already
        // holds maxLength characters.
        if (oldText.length() >= options.maxLength) {
            LogHelper.warn(TAG, "[method = filter] over max length, can not input");
            reportCase(REASON_TOO_LONG);
            LogHelper.monitor(TAG, "[method = insert] case 2 and costTime" + (TimeManager2.getInstance().now() - start));
            return;
        }
        // A lone point fails isValidDecimal, so it is let through separately here.
        boolean isDot = StringUtils.contentEquals(text, DECIMAL_POINT_TEXT);
        if (!isValidDecimal(text) && !isDot) {
            reportCase(REASON_INVALID_FORMAT);
            LogHelper.monitor(TAG, "[method = insert] case 3 and costTime" + (TimeManager2.getInstance().now() - start));
            return;
        }
        // With decimals turned off, a point is refused and reported as REASON_MULTIPLE_DECIMALS.
        if (isDot && !options.allowDecimal) {
            reportCase(REASON_MULTIPLE_DECIMALS);
            LogHelper.monitor(TAG, "[method = insert] case 4 and costTime" + (TimeManager2.getInstance().now() - start));
            return;
        }

        int startIndex = editText.getSelectionStart();
        int endIndex = editText.getSelectionEnd();

        if (endIndex < startIndex) {
            int temp = startIndex;
            startIndex = endIndex;
            endIndex = temp;
        }

        boolean clearFirst = false;
        if (options.replaceLeadingZero) {
            // 原内容只有 0 时，再输入 0 或光标在末尾则先清空
            boolean prevZero = StringUtils.contentEquals(oldText, ZERO_TEXT) || StringUtils.contentEquals(oldText, DOUBLE_ZERO_TEXT);
            boolean isZero = StringUtils.contentEquals(text, ZERO_TEXT) || StringUtils.contentEquals(text, DOUBLE_ZERO_TEXT);
            // E.g. "0" then "5" gives "5" rather than "05", and "0" then "0" stays "0". The field
            // is cleared only once the checks below pass, and the indices are reset to match the
            // emptied text.
            if (prevZero && (isZero || endIndex == editable.length())) {
                clearFirst = true;
                oldText = "";
                startIndex = endIndex = 0;
            }
        }

        // A point typed at the front becomes "0.": "" + "." gives "0." and "." before "5" gives
        // "0.5". After the reset above, "0" + "." also lands here.
        if (startIndex == 0 && isDot) {
            text = ZERO_DOT_TEXT;
        }

        // Built on a copy for the checks below; the field stays untouched until every check
        // passes.
        String newText = new SpannableStringBuilder(oldText).replace(startIndex, endIndex, text).toString();

        if (newText.contains(DECIMAL_POINT_TEXT)) {
            // More than two parts means a second point. With maxDecimals 2, "1.23" plus "4" gives
            // "1.234", whose fraction "234" has 3 digits, so it is refused.
            String[] parts = TextUtils.split(newText, DOT_PATTERN);
            if (parts.length > 2) {
                reportCase(REASON_INVALID_FORMAT);
                LogHelper.monitor(TAG, "[method = insert] case 5 and costTime" + (TimeManager2.getInstance().now() - start));
                return;
            } else if (parts.length == 2 && parts[1].length() > options.maxDecimals) {
                reportCase(REASON_TOO_MANY_DECIMALS);
                LogHelper.monitor(TAG, "[method = insert] case 6 and costTime" + (TimeManager2.getInstance().now() - start));
                return;
            }
        }
        try {
            double newValue = Double.parseDouble(newText);
            // Greater-than only, so the maximum itself is allowed: with maxValue 100, "100" passes
            // and "100.5" is refused.
            if (Double.compare(newValue, options.maxValue) >= 1) {
                reportCase(REASON_VALUE_TOO_LARGE);
                LogHelper.monitor(TAG, "[method = insert] case 7 and costTime" + (TimeManager2.getInstance().now() - start));
                return;
            }
        } catch (Exception e) {
            // A parse failure counts as an invalid format.
            reportCase(REASON_INVALID_FORMAT);
            LogHelper.monitor(TAG, "[method = insert] case 8 and costTime" + (TimeManager2.getInstance().now() - start));
            return;
        }
        LogHelper.monitor(TAG, "[method = insert] case 9 and costTime" + (TimeManager2.getInstance().now() - start));
        // Clearing only now keeps a refused insert from erasing the zero; with the field empty,
        // the base insert reads the cursor at 0, which matches the reset indices.
        if (clearFirst) {
            editable.clear();
        }
        // Passes the possibly rewritten text, such as "0.", to the base insert, which reads the
        // selection again and applies the subclass hooks.
        super.onInputText(text);
    }

    private void reportCase(int reason) {
        onCaseReported(reason);
    }

    /**
     * Empty hook, called with the first failing reason code; subclasses override it to react.
     */
    protected void onCaseReported(int reason) {
    }

    /**
     * Immutable limits read by onInputText, copied from a Builder.
     */
    public static final class Options {

        final int maxLength;
        final boolean allowDecimal;
        final double maxValue;
        final boolean replaceLeadingZero;
        final int maxDecimals;

        private Options(Builder builder) {
            this.maxLength = builder.maxLength;
            this.allowDecimal = builder.allowDecimal;
            this.maxValue = builder.maxValue;
            this.replaceLeadingZero = builder.replaceLeadingZero;
            this.maxDecimals = builder.maxDecimals;
        }

        public static final class Builder {
            /**
             * Defaults: length Integer.MAX_VALUE, value Double.MAX_VALUE, decimals allowed with up
             * to two places, and a lone zero replaced.
             */
            private int maxLength = Integer.MAX_VALUE;
            private boolean allowDecimal = true;
            private double maxValue = Double.MAX_VALUE;
            private boolean replaceLeadingZero = true;
            private int maxDecimals = 2;

            public Builder setMaxLength(int maxLength) {
                this.maxLength = maxLength;
                return this;
            }

            public Builder setAllowDecimal(boolean allowDecimal) {
                this.allowDecimal = allowDecimal;
                return this;
            }

            public Builder setMaxValue(double maxValue) {
                this.maxValue = maxValue;
                return this;
            }

            public Builder setReplaceLeadingZero(boolean replaceLeadingZero) {
                this.replaceLeadingZero = replaceLeadingZero;
                return this;
            }

            public Builder setMaxDecimals(int maxDecimals) {
                this.maxDecimals = maxDecimals;
                return this;
            }

            public Options build() {
                return new Options(this);
            }

        }
    }
}
