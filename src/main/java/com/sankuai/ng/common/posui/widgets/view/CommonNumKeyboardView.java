/*
 * Numeric keypad laid out as a grid, whose digit, dot and delete keys edit either an attached
 * TextView or, when none is set, an internal string. Taps and long-press callbacks both go through
 * onClick, which dispatches to appendDigit, appendDecimal or deleteChar. Each of these re-reads
 * the current text into currentText, and the first two hand it to insertText, which builds the
 * candidate string, applies it and notifies the text change listener. When checking is on, each
 * candidate must pass isWithinRange, which checks decimal places with isValidFormat and the bounds
 * with parseNumber; a rejected candidate leaves the text untouched. A first-cover flag makes the
 * first accepted key replace the existing text.
 */
package com.sankuai.ng.common.posui.widgets.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.posui.widgets.LongPressHandler;
import com.sankuai.ng.commonutils.StringUtils;

/**
 * Description : 数字输入键盘
 */
public class CommonNumKeyboardView extends GridLayout implements View.OnClickListener {
    private static final String TAG = "CommonNumKeyboardView";

    private TextView numberOneView;
    private TextView numberTwoView;
    private TextView numberThreeView;
    private TextView numberFourView;
    private TextView numberFiveView;
    private TextView numberSixView;
    private TextView numberSevenView;
    private TextView numberEightView;
    private TextView numberNineView;
    private TextView dotView;
    private TextView numberZeroView;
    private LinearLayout deleteLayout;

    /**
     * Tolerance used by isWithinRange, so a value up to 0.00001 past either bound still passes;
     * for example, a max of 10 accepts 10.000001.
     */
    public static final double EPSILON = 0.00001;
    public static final String ZERO = "0";
    private TextView inputView;
    /**
     * When false, no format, leading-zero or range rules apply, and each key's text is inserted as
     * is.
     */
    private boolean checkNumber;
    /**
     * Maximum number of digits after the dot, checked only when checkNumber is on; -1 skips the
     * format check, and the default 0 rejects any dot.
     */
    private int accuracy;
    /**
     * Both bounds default to 0, so with checking on and no bounds set, only values within EPSILON
     * of 0 pass.
     */
    private double maxValue;
    private double minValue;
    /**
     * One-shot flag, cleared by the first digit that covers, by the first dot, or by a delete on
     * empty text; a delete on non-empty text leaves it set.
     */
    private boolean firstCover;
    /**
     * Holds the edited text while inputView is null; the keys read and rewrite it, and the caller
     * only learns of changes through the listener.
     */
    private String customStr;
    private TextChangeListener textChangeListener;
    private OverMaxListener overMaxListener;
    /**
     * Created once in the constructor; it is enabled only while the view is attached to a window.
     */
    private LongPressHandler clickBinder;
    private LongPressHandler.LongPressCallback clickCallback;
    /**
     * Filled at the start of each key handler and then read by insertText, so insertText must only
     * run after a handler has set it.
     */
    private String currentText; // 保存当前输入框的值

    public CommonNumKeyboardView(Context context) {
        this(context, null);
    }

    public CommonNumKeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonNumKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout is attached to this grid, so the returned view is this one; bindViews finds
        // the keys by id, so any layout from an override must keep all twelve ids.
        View view = inflate(context, getResLayout(), this);

        setBackgroundResource(R.color.widgetDividerLineColor);
        bindViews(view);
        setKeyListeners();
        setupClickBinder();
    }

    private void bindViews(@NonNull View view) {
        numberOneView = view.findViewById(R.id.number_one_tv);
        numberTwoView = view.findViewById(R.id.number_two_tv);
        numberThreeView = view.findViewById(R.id.number_three_tv);
        numberFourView = view.findViewById(R.id.number_four_tv);
        numberFiveView = view.findViewById(R.id.number_five_tv);
        numberSixView = view.findViewById(R.id.number_six_tv);
        numberSevenView = view.findViewById(R.id.number_seven_tv);
        numberEightView = view.findViewById(R.id.number_eight_tv);
        numberNineView = view.findViewById(R.id.number_nine_tv);
        dotView = view.findViewById(R.id.number_dot_tv);
        numberZeroView = view.findViewById(R.id.number_zero_tv);
        deleteLayout = view.findViewById(R.id.number_delete_ll);
    }

    private void setKeyListeners() {
        numberOneView.setOnClickListener(this);
        numberTwoView.setOnClickListener(this);
        numberThreeView.setOnClickListener(this);
        numberFourView.setOnClickListener(this);
        numberFiveView.setOnClickListener(this);
        numberSixView.setOnClickListener(this);
        numberSevenView.setOnClickListener(this);
        numberEightView.setOnClickListener(this);
        numberNineView.setOnClickListener(this);
        dotView.setOnClickListener(this);
        numberZeroView.setOnClickListener(this);
        deleteLayout.setOnClickListener(this);
    }

    /**
     * Every key gets the same callback, which replays onClick, so each long-press callback acts
     * like one more tap on that key.
     */
    private void setupClickBinder() {
        if (clickBinder == null) {
            clickBinder = new LongPressHandler();
        }
        if (clickCallback == null) {
            clickCallback = new LongPressHandler.LongPressCallback() {
                @Override
                public void onLongPress(View v) {
                    onClick(v);
                }
            };
        }

        clickBinder.setLongPressListener(numberOneView, clickCallback);
        clickBinder.setLongPressListener(numberTwoView, clickCallback);
        clickBinder.setLongPressListener(numberThreeView, clickCallback);
        clickBinder.setLongPressListener(numberFourView, clickCallback);
        clickBinder.setLongPressListener(numberFiveView, clickCallback);
        clickBinder.setLongPressListener(numberSixView, clickCallback);
        clickBinder.setLongPressListener(numberSevenView, clickCallback);
        clickBinder.setLongPressListener(numberEightView, clickCallback);
        clickBinder.setLongPressListener(numberNineView, clickCallback);
        clickBinder.setLongPressListener(dotView, clickCallback);
        clickBinder.setLongPressListener(numberZeroView, clickCallback);
        clickBinder.setLongPressListener(deleteLayout, clickCallback);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        clickBinder.enable();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clickBinder.disable();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id; an id outside the twelve keys is ignored.
        int viewId = v.getId();
        if (viewId == R.id.number_zero_tv) {
            appendDigit(ZERO);
        } else if (viewId == R.id.number_one_tv) {
            appendDigit("1");
        } else if (viewId == R.id.number_two_tv) {
            appendDigit("2");
        } else if (viewId == R.id.number_three_tv) {
            appendDigit("3");
        } else if (viewId == R.id.number_four_tv) {
            appendDigit("4");
        } else if (viewId == R.id.number_five_tv) {
            appendDigit("5");
        } else if (viewId == R.id.number_six_tv) {
            appendDigit("6");
        } else if (viewId == R.id.number_seven_tv) {
            appendDigit("7");
        } else if (viewId == R.id.number_eight_tv) {
            appendDigit("8");
        } else if (viewId == R.id.number_nine_tv) {
            appendDigit("9");
        } else if (viewId == R.id.number_dot_tv) {
            appendDecimal();
        } else if (viewId == R.id.number_delete_ll) {
            deleteChar();
        }
    }

    /**
     * 删除一个字符
     */
    private void deleteChar() {
        if (inputView == null) {
            currentText = getCustomStr();
        } else {
            currentText = inputView.getText().toString();
        }

        // Deleting from empty text changes nothing and notifies no one, but it does clear
        // firstCover.
        if (TextUtils.isEmpty(currentText)) {
            firstCover = false;
            return;
        }

        StringBuilder sb = new StringBuilder(currentText);
        // Deletes the selected range, or the character before a collapsed cursor; for example,
        // "123" with the cursor at 2 becomes "13" with the cursor at 1.
        if (inputView instanceof EditText) {
            EditText editText = (EditText) inputView;
            int start = TextUtils.isEmpty(currentText) ? 0 : editText.getSelectionStart();
            int end = TextUtils.isEmpty(currentText) ? 0 : editText.getSelectionEnd();

            // boundary check
            if (start == 0 && end == 0) {
                return;
            }

            if (start == end) {
                sb.deleteCharAt(start - 1);
                start--;
            } else {
                sb.delete(Math.min(start, end), Math.max(start, end));
                start = Math.min(start, end);
            }
            inputView.setText(sb.toString());
            if (start >= 0) {
                editText.setSelection(start);
            }
        } else {
            // A plain TextView or customStr always loses its last character, whatever the cursor.
            sb.deleteCharAt(currentText.length() - 1);
            if (inputView != null) {
                inputView.setText(sb.toString());
            } else {
                customStr = sb.toString();
            }
        }

        // Deletions are not range-checked, so the text passed here may lie below minValue.
        if (textChangeListener != null) {
            String text = sb.toString();
            textChangeListener.onTextChanged(text);
        }
    }

    /**
     * 输入小数点
     */
    private void appendDecimal() {
        if (inputView == null) {
            currentText = getCustomStr();
        } else {
            currentText = inputView.getText().toString();
        }

        // A covering dot discards the old text, so with checking on the result becomes "0.".
        if (firstCover) {
            currentText = "";
            firstCover = false;
        }
        String strToAppend = ".";
        // With checking on, a second dot is ignored and a dot on empty text becomes "0."; without
        // checking, a dot is inserted every time.
        if (checkNumber) {
            if (!TextUtils.isEmpty(currentText)) {
                if (currentText.contains(".")) {
                    return;
                }
            } else {
                strToAppend = "0.";
            }
        }

        if (inputView instanceof EditText) {
            EditText editText = (EditText) inputView;
            // Empty text inserts at 0, whatever the cursor, because currentText may just have been
            // cleared while the EditText still shows its old text.
            insertText(strToAppend, TextUtils.isEmpty(currentText) ? 0 : editText.getSelectionStart());
        } else {
            insertText(strToAppend, currentText.length());
        }
    }

    /**
     * 输入数字
     */
    private void appendDigit(@NonNull String digitStr) {
        if (inputView == null) {
            currentText = getCustomStr();
        } else {
            currentText = inputView.getText().toString();
        }

        // scenario: clear data when user input first digit (if current text match)
        if (firstCover && ((checkNumber && isWithinRange(digitStr)) || !checkNumber)) {
            currentText = "";
            firstCover = false;
        }

        // scenario: integer and original value = 0
        if (checkNumber && ZERO.equals(currentText)) {
            if (ZERO.equals(digitStr)) {
                return;
            } else {
                currentText = "";
            }
        }

        if (inputView instanceof EditText) {
            EditText editText = (EditText) inputView;
            insertText(digitStr, TextUtils.isEmpty(currentText) ? 0 : editText.getSelectionStart());
        } else {
            insertText(digitStr, currentText.length());
        }
    }

    /**
     * @param appendText text to insert
     * @param start      insert position start index
     */
    private void insertText(String appendText, int start) {
        if (appendText == null) {
            return;
        }

        // Built from currentText rather than the view's text, so when currentText was cleared the
        // insert replaces everything the view holds.
        StringBuilder sb = new StringBuilder(currentText);
        // scenario: input view is EditText
        if (inputView instanceof EditText) {
            EditText editText = (EditText) inputView;
            // For empty currentText both ends are 0, which matches the start of 0 passed by the
            // callers.
            int end = TextUtils.isEmpty(currentText) ? 0 : editText.getSelectionEnd();

            // scenario: cursor place is difference from end
            if (start != end) {
                sb.delete(Math.min(start, end), Math.max(start, end));
                start = Math.min(start, end);
            }
            // insert text
            sb.insert(start, appendText);
            // The candidate is checked before the view is touched; a rejected one returns without
            // setText or the listener.
            if (checkNumber && !isWithinRange(sb.toString())) {
                return;
            }

            editText.setText(sb.toString());
            // make cursor move to original position
            String newText = inputView.getText().toString();
            if (!StringUtils.contentEquals(newText, currentText)) {
                start += appendText.length();
                String etText = editText.getText().toString();
                editText.setSelection(start > etText.length() ? etText.length() : start);
            } else {
                editText.setSelection(newText.length());
            }
        } else {
            // Targets that are not an EditText always append at the end.
            sb.append(appendText);
            if (checkNumber && !isWithinRange(sb.toString())) {
                return;
            }

            if (inputView != null) {
                inputView.setText(sb.toString());
            } else {
                customStr = sb.toString();
            }
        }

        if (textChangeListener != null) {
            textChangeListener.onTextChanged(sb.toString());
        }
    }

    /**
     * 校验小数位精度和数值范围
     *
     * @return boolean
     */
    private boolean isWithinRange(String digitStr) {
        //校验 digitStr
        if (accuracy != -1 && !isValidFormat(digitStr, accuracy)) {
            return false;
        }
        // A format failure returns before parsing, so no listener fires. Otherwise the value must
        // lie within minValue - EPSILON and maxValue + EPSILON. onOverMax fires whenever the upper
        // bound is exceeded, including the single-digit check that appendDigit makes.
        double normalNumber = parseNumber(digitStr);
        boolean isLargerThanMin = normalNumber - minValue > -EPSILON;
        boolean isSmallerThanMax = normalNumber - maxValue < EPSILON;

        if (!isSmallerThanMax && null != overMaxListener) {
            overMaxListener.onOverMax(normalNumber);
        }

        return isLargerThanMin && isSmallerThanMax;
    }

    /**
     * 校验数字的合法性
     * 索引法
     *
     * @param str       待校验数字字符串
     * @param precision 精度
     * @return 结果
     */
    private boolean isValidFormat(String str, int precision) {
        //先验证整数部分的有效性
        int first = str.indexOf('.');
        //范围验证
        if (precision < 1 && first >= 0) {
            // Precision below 1 forbids any dot.
            return false;
        }
        int last = str.lastIndexOf('.');
        // At most one dot, at an index above length - precision - 2, so at most precision digits
        // follow it. With precision 2, "1.23" passes (1 > 0) and "1.234" fails (1 > 1 is false).
        boolean flag = (first == last) && (last < 0 || last > str.length() - precision - 2);
        if (!flag) {
            return false;
        }
        char[] chars = str.toCharArray();
        // Every other character must be a digit, except a '-' at index 0.
        for (int j = chars.length - 1; j >= 0; j--) {
            if (chars[j] != '.'
                    && !(chars[j] >= '0' && chars[j] <= '9')
                    && !((chars[j] == '-') && (j == 0))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 转换字符串为数字，兼容科学计数法
     *
     * @return double
     */
    private double parseNumber(String str) {
        if (str == null || str.length() <= 0) {
            return 0;
        }
        // Scans the longest prefix made of digits, dots, minus signs and one 'E' not at index 0,
        // and parses only that; for example, "1E3x" parses "1E3" as 1000.
        int idx = 0;
        boolean hasE = false;
        for (int len = str.length(); idx < len; idx++) {
            char ch = str.charAt(idx);
            if ((ch == '.') || (ch == '-')
                    || ((ch == 'E') && !hasE && (idx >= 1))
                    || ((ch >= '0') && (ch <= '9'))) {
                // do nothing
            } else {
                break;
            }

            if (ch == 'E') {
                hasE = true;
            }
        }
        String parsed = (idx != str.length()) ? str.substring(0, idx) : str;
        // A prefix that does not parse, such as "-", is logged and read as 0, like null or empty
        // input.
        try {
            return Double.parseDouble(parsed);
        } catch (Exception ex) {
            com.sankuai.ng.common.log.LogHelper.error(TAG, "[atod]", ex);
        }
        return 0;
    }

    public void setDotVisible(boolean isVisible) {
        // Hiding blanks the label and disables the key instead of removing it, so its grid cell
        // remains.
        if (isVisible) {
            dotView.setText(".");
            dotView.setEnabled(true);
        } else {
            dotView.setText("");
            dotView.setEnabled(false);
        }
    }

    /**
     * 当前customStr
     *
     * @return String
     */
    private String getCustomStr() {
        return customStr == null ? "" : customStr;
    }

    /**
     * 设置当前 EditText
     *
     * @param tv 当前 EditText
     */
    public void setInputView(TextView tv) {
        // An EditText gets cursor-aware editing, any other TextView is edited at its end, and null
        // switches editing back to customStr.
        inputView = tv;
    }

    /**
     * 设置是否检测
     */
    public void setIsCheckNum(boolean flag) {
        checkNumber = flag;
    }

    /**
     * 设置小数位精度
     *
     * @param accuracy 小数位精度
     */
    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(double minValue) {
        this.minValue = minValue;
    }

    /**
     * 设置首次输入时是否覆盖原有内容
     */
    public void setFirstCover(boolean firstCover) {
        this.firstCover = firstCover;
    }

    /**
     * 如果你没有 EditText 输入框，那么需要自己处理 inputView 改变的地方。
     */
    public void setCustomStr(String customStr) {
        this.customStr = customStr;
    }

    public void setTextChangeListener(TextChangeListener l) {
        textChangeListener = l;
    }

    public void setTextOverMaxValue(OverMaxListener l) {
        overMaxListener = l;
    }

    /**
     * Called from the constructor, before any subclass field initializers run, so an override must
     * not depend on subclass fields.
     */
    protected int getResLayout() {
        return R.layout.pos_ui_common_num_keyboard_view_layout;
    }

    /**
     * 数字输入时超过指定最大值
     */
    public interface OverMaxListener {
        void onOverMax(double value);
    }

    /**
     * 数字输入时候变化
     */
    public interface TextChangeListener {
        /**
         * Receives the new text after each insert or delete that changed it; rejected inserts and
         * ignored keys do not call it.
         */
        void onTextChanged(String txtAfterAppend);
    }
}
