/*
 * Number-pad dialog that builds a numeric string key by key in inputBuffer, parses it into value
 * and shows it in resultPriceView. Key views route through onClick to handleKey, which edits the
 * buffer via inputDigit, appendDoubleZero, appendDecimalPoint, deleteLast or resetToZero.
 * Successful edits end in applyWindowLayout, which re-parses the buffer, notifies the
 * InputListener and enables the confirm view only while minValue ≤ value ≤ maxValue. Setters
 * called before the view exists only store state; onViewCreated binds that state and seeds the
 * buffer from lastValue, or empties it when keepInput is set. Confirming runs the optional
 * validator, reports to the ResultListener, then dismisses.
 */
package com.sankuai.ng.common.widget.mobile.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.ScreenUtils;
import com.sankuai.ng.common.widget.mobile.R;
import com.sankuai.ng.commonutils.NumberUtils;

public class NumberInputDialog extends FullScreenDialog implements View.OnClickListener, View.OnTouchListener {

    private static final String KEY_CONFIRM = "confirm";
    private static final String KEY_CLEAR = "clear";
    /**
     * Sentinel for maxValue or minValue: the bound checks cast the bound to long and skip that
     * check when it equals Integer.MIN_VALUE.
     */
    public static final int NO_LIMIT = Integer.MIN_VALUE;

    protected TextView titleView,
            resultPriceView,
            memberView,
            commentView,
            contentView,
            hintView;
    protected TextView commitView;
    private TextView doubleZeroView;
    private TextView dotView;
    private View containerView;
    private ResultListener resultListener;
    private InputListener inputListener;
    protected ValidateListener validator;
    private CheckListener checkCallback;
    /**
     * 输入文本 buffer
     */
    protected StringBuilder inputBuffer = new StringBuilder();
    /**
     * 当前输入支付输入金额值
     */
    protected double value = 0;

    /**
     * 当次输入的 金额文案字符串
     */
    protected String valueText;

    /**
     * Defaults accept 0 to 99, which matches the default maxLength of 2 characters.
     */
    private double maxValue = 99, minValue = 0;
    /**
     * autoClear makes the first digit, dot or 00 key replace the seeded buffer instead of
     * appending to it; it switches off after that one use.
     */
    private boolean autoClear = true, keepInput;
    /**
     * 输入最大长度
     */
    private int maxLength = 2;
    /**
     * 保留小数点后位数
     */
    private int decimalDigits = 2;
    /**
     * Value shown when the view is created unless keepInput is set; onStop resets it to 0.
     */
    private double lastValue = 0.0;
    private Spannable title;
    protected String subtitle;
    protected String memberText;
    protected String commentText;
    private String confirmText;
    private boolean dotEnabled = false;
    private boolean largePadding;
    private boolean checkable = false;
    private boolean checked = false;
    private boolean clearEnabled = false;
    private boolean confirmEnabled = false;
    private String hintText;
    private String contentText;

    private boolean cancelable = true;

    /**
     * 支持双零按键功能
     */
    private boolean doubleZeroEnabled = true;

    protected View.OnClickListener memberClickListener;

    protected View.OnClickListener commentClickListener;

    public final void setMaxLength(int maxLength) {
        // Zero or negative lengths are ignored and the previous limit stays.
        if (maxLength <= 0) {
            return;
        }
        this.maxLength = maxLength;
    }

    public final void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
        // Each bound setter re-runs applyWindowLayout, so once the view exists the confirm view's
        // enabled state follows the new bound.
        applyWindowLayout();
    }

    public final void setDecimalDigits(int decimalDigits) {
        this.decimalDigits = decimalDigits;
        applyWindowLayout();
    }

    public final void setMinValue(double minValue) {
        this.minValue = minValue;
        applyWindowLayout();
    }

    /**
     * 设置当前输入框的值
     *
     * @param value 当前输入框的值
     *
     */
    public final void setValue(double value) {
        // With dotEnabled the buffer gets the double's text form, e.g. 12 becomes "12.0";
        // otherwise the fraction is dropped, e.g. 12.9 becomes "12". Before the view exists,
        // restoreDisplay in onViewCreated overwrites this buffer.
        applyValue(value);
        applyWindowLayout();
    }

    public final void setTitleText(String title) {
        this.title = new SpannableString(title);
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final void setTitle(Spannable title) {
        this.title = title;
    }

    public void setMemberText(String memberText) {
        this.memberText = memberText;
    }

    public void setMemberTextAndShow(String memberText) {
        this.memberText = memberText;
        // Updates the live view when it exists; otherwise the text is applied in onViewCreated.
        if (memberView != null) {
            memberView.setText(memberText);
        }
    }

    private boolean memberVisible = true;

    public void toggleMetrics(boolean visible) {
        // Read only in onViewCreated, so it must be set before showing; false hides the member
        // view.
        memberVisible = visible;
    }

    public void setComment(String comment) {
        this.commentText = comment;
        if (commentView != null) {
            commentView.setText(commentText);
        }
    }

    public final void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public final void setInteractive(boolean dotEnabled) {
        // Controls only the dot key: when false, the key's label is blanked and the key is
        // disabled in onViewCreated.
        this.dotEnabled = dotEnabled;
    }

    /**
     * 设置是否支持双零按键功能
     */
    public void setDoubleZeroEnabled(boolean doubleZeroEnabled) {
        this.doubleZeroEnabled = doubleZeroEnabled;
    }

    public void setClearEnabled(boolean flag) {
        clearEnabled = flag;
    }

    public void setConfirmEnabled(boolean flag) {
        confirmEnabled = flag;
    }

    public void setValidator(ValidateListener validator) {
        this.validator = validator;
    }

    public void setMemberClickListener(View.OnClickListener listener) {
        memberClickListener = listener;
    }

    public void setCommentClickListener(View.OnClickListener listener) {
        commentClickListener = listener;
    }

    public void setInputListener(InputListener listener) {
        inputListener = listener;
    }

    public void setCheckable(boolean check, boolean checked, @NonNull CheckListener checkCallback) {
        // Read only in onCreateView, so it affects the next view creation.
        this.checkable = check;
        this.checked = checked;
        this.checkCallback = checkCallback;
    }

    protected View inflateLayout(@NonNull LayoutInflater inflater) {
        return inflater.inflate(R.layout.widget_mobile_inputnumber_layout, null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window style is applied before inflation when the dialog already exists; gravity and
        // animation come from boolean resources in applyWindowStyle.
        Window window = null;
        if (getDialog() != null) {
            window = getDialog().getWindow();
        }
        if (window != null) {
            applyWindowStyle(window);
        }

        View view = inflateLayout(inflater);
        // The root consumes every touch (onTouch returns true), so touches on empty parts of the
        // panel stop at the panel.
        view.setOnTouchListener(this);

        containerView = view.findViewById(R.id.view_container);
        resultPriceView = (TextView) view.findViewById(R.id.tv_result_price);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        memberView = (TextView) view.findViewById(R.id.tv_member);
        commentView = (TextView) view.findViewById(R.id.tv_comment);
        commitView = (TextView) view.findViewById(R.id.commit);
        contentView = (TextView) view.findViewById(R.id.tv_content);
        hintView = (TextView) view.findViewById(R.id.tv_hint_content);
        doubleZeroView = (TextView) view.findViewById(R.id.keyboard_double_zero);
        commitView.setOnClickListener(this);
        dotView = (TextView) view.findViewById(R.id.dot_placeholder);
        // When not checkable the container is INVISIBLE rather than GONE, so it keeps its space in
        // the layout.
        if (checkable) {
            containerView.setVisibility(View.VISIBLE);
            containerView.setSelected(checked);
            containerView.setOnClickListener(new NumberInputClickListener(this));
        } else {
            containerView.setVisibility(View.INVISIBLE);
        }

        // Runs before binding, so only the remaining command keys get listeners.
        removeUnusedCommands(view);
        commentView.setOnClickListener(this);
        bindKeyListeners(view);
        return view;
    }

    void toggleChecked(View view) {
        // Flips the stored state, mirrors it as the container's selected state, and reports the
        // new value to the CheckListener if one is set.
        checked = !checked;
        containerView.setSelected(checked);
        if (checkCallback != null) {
            checkCallback.onCheckChanged(checked);
        }
    }

    private void removeUnusedCommands(View view) {
        // A child tagged clear is removed when clear is disabled, and the loop stops there; a
        // child tagged confirm is removed when confirm is disabled, as is the child found at index
        // 2 when the loop reaches it.
        ViewGroup container = (ViewGroup)view.findViewById(R.id.keyboard_commands);
        for (int child = 0; child < container.getChildCount(); child++) {
            View childView = container.getChildAt(child);
            if (!clearEnabled && KEY_CLEAR.equals(childView.getTag())) {
                container.removeView(childView);
                break;
            }
            if (!confirmEnabled && KEY_CONFIRM.equals(childView.getTag())
                    || child == 2) {
                container.removeView(childView);
            }
        }
    }

    private void bindKeyListeners(View view) {
        // Every child of both containers reports to onClick, which tells keys apart by their tags.
        ViewGroup keyboard = (ViewGroup) view.findViewById(R.id.keyboard);
        for (int i = 0; i < keyboard.getChildCount(); i++) {
            View key = keyboard.getChildAt(i);
            key.setOnClickListener(this);
        }
        ViewGroup commands = (ViewGroup) view.findViewById(R.id.keyboard_commands);
        for (int i = 0; i < commands.getChildCount(); i++) {
            View key = commands.getChildAt(i);
            key.setOnClickListener(this);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fields stored by the setters are bound here, once the views exist.
        titleView.setText(title);
        if (memberVisible) {
            memberView.setText(memberText);
            memberView.setOnClickListener(this);
        } else {
            memberView.setVisibility(View.GONE);
        }
        commentView.setText(commentText);
        commitView.setText(confirmText);
        // The dot key is blanked and disabled unless dotEnabled; the 00 key follows
        // doubleZeroEnabled in the same way below.
        dotView.setText(this.dotEnabled ? "." : "");
        dotView.setEnabled(this.dotEnabled);

        updateContentVisibility();
        updateHintVisibility();

        //设置双零按键显示状态
        doubleZeroView.setText(this.doubleZeroEnabled ? "00" : "");
        doubleZeroView.setEnabled(this.doubleZeroEnabled);

        // Seeding replaces whatever setValue wrote before the view existed; applyWindowLayout at
        // the end then displays it and sets the confirm state.
        restoreDisplay();

        if (largePadding) {
            resultPriceView.setPadding(0, (int) getResources().getDimension(R.dimen.dp_60), 0, (int) getResources().getDimension(R.dimen.dp_25));
        } else {
            resultPriceView.setPadding(0, 0, 0, 0);
        }
        applyWindowLayout();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the seed so the next creation starts from 0 unless setLastValue is called again.
        lastValue = 0;
    }

    public void setLastValue(double lastValue) {
        this.lastValue = lastValue;
    }

    public void setKeepInput(boolean keepInput) {
        this.keepInput = keepInput;
    }

    public void setLargePadding(boolean largePadding) {
        this.largePadding = largePadding;
    }

    private void restoreDisplay() {
        // With keepInput the buffer starts empty; otherwise it shows lastValue, and when the dot
        // key is enabled a whole number is written without a fraction.
        if (this.keepInput) {
            this.clearBuilder(this.inputBuffer);
        } else {
            appendValue(this.lastValue, true);
        }
    }

    public void setContentText(String text) {
        this.contentText = text;
        updateContentVisibility();
    }

    private void updateContentVisibility() {
        if(this.contentView == null) {
            return;
        }
        if(TextUtils.isEmpty(this.contentText)) {
            this.contentView.setVisibility(View.GONE);
        } else {
            this.contentView.setVisibility(View.VISIBLE);
            this.contentView.setText(this.contentText);
        }
    }

    public void setHintText(String text) {
        this.hintText = text;
        updateHintVisibility();
    }

    private void updateHintVisibility() {
        if(this.hintView == null) {
            return;
        }
        if(TextUtils.isEmpty(this.hintText)) {
            this.hintView.setVisibility(View.GONE);
        } else {
            this.hintView.setVisibility(View.VISIBLE);
            this.hintView.setText(this.hintText);
        }
    }

    private void appendValue(double value, boolean adjustLine) {
        clearBuilder(this.inputBuffer);
        if (this.dotEnabled) {
            // adjustLine drops a zero fraction, so 12.0 gives "12" and 12.5 stays "12.5"; without
            // it the double appends as "12.0". With dots disabled the value is truncated, so 12.9
            // gives "12".
            if (adjustLine) {
                long asInt = (long) value;
                if (value - asInt > 0) {
                    this.inputBuffer.append(value);
                } else {
                    this.inputBuffer.append(asInt);
                }
            } else {
                this.inputBuffer.append(value);
            }
        } else {
            this.inputBuffer.append((long) value);
        }
    }

    private void applyValue(double value) {
        appendValue(value, false);
    }

    private void clearBuilder(StringBuilder builder) {
        builder.delete(0, builder.length());
    }

    protected void applyWindowLayout() {
        // Before onCreateView the views are null and this does nothing, which lets the setters
        // call it early.
        if (resultPriceView != null) {
            valueText = inputBuffer.toString();
            // Empty or unparsable text counts as 0; an empty buffer therefore gives value 0, which
            // passes the default minimum of 0.
            value = NumberUtils.parseDoubleOrDefault(valueText, 0);
            resultPriceView.setText(inputBuffer.toString());
            if (inputListener != null) {
                inputListener.onValueChanged(valueText);
            }
            // Both bounds are inclusive: with min 0 and max 99, 99 enables confirm and 99.5
            // disables it.
            if (isAboveMin(value) && isBelowMax(value)) {
                commitView.setEnabled(true);
            } else {
                commitView.setEnabled(false);
            }
        }
    }

    protected boolean isBelowMax(double value) {
        // The bound is cast to long before the comparison, so only a maxValue whose integer part
        // equals NO_LIMIT disables this check.
        if ((long)maxValue == NO_LIMIT) {
            return true;
        }
        return maxValue >= value;
    }

    protected boolean isAboveMin(double value) {
        if ((long)minValue == NO_LIMIT) {
            return true;
        }
        // A value equal to NO_LIMIT also passes the minimum check.
        if ((long)value == NO_LIMIT) {
            return true;
        }
        return value >= minValue;
    }

    private boolean tryAppend(char next) {
        // The length counts every character, including the dot, so with maxLength 2 the buffer
        // "1." takes no more digits; a refused append notifies onOverLimit.
        if (this.maxLength <= this.inputBuffer.length()) {
            if (inputListener != null) {
                inputListener.onOverLimit();
            }
            return false;
        }
        this.inputBuffer.append(next);
        return true;
    }

    public void inputDigit(char next) {
        //判断是否能输入
        if (hasMaxDecimals(false)) {
            return;
        }
        // Input is refused when the current value already exceeds maxValue.
        if (Double.compare(maxValue, value) < 0) {
            return;
        }
        // The displayed text is the last state applied by applyWindowLayout, so it serves as the
        // snapshot to roll back to.
        String valueStr = resultPriceView.getText().toString();
        boolean result = appendChar(next);
        // If the new digit pushes the value over maxValue, the buffer, text and value are rebuilt
        // from the snapshot; the display was never changed, so it is not refreshed.
        if (Double.compare(maxValue, value) < 0) {
            //超出上限，通知并恢复输入前的值
            if (inputListener != null) {
                inputListener.onOverLimit();
            }
            valueText = valueStr;
            inputBuffer = new StringBuilder(valueText);
            value = NumberUtils.parseDoubleOrDefault(valueText, 0);
            return;
        }
        if (result) {
            applyWindowLayout();
        }
    }

    public double getValue() {
        return value;
    }

    private boolean appendChar(char next) {
        boolean result = true;
        if (next == '0') {
            // Zero rules: an empty buffer takes "0" without the length check, and a leading 0 not
            // followed by a dot refuses more zeros, so "0" stays "0" while "0.5" can become
            // "0.50".
            if (this.inputBuffer.length() > 0) {
                // 当最高位是 0 且 没有小数点 输入 0 无效
                if (this.inputBuffer.charAt(0) == '0'
                    && (this.inputBuffer.length() <= 1 || this.inputBuffer.charAt(1) != '.')) {
                    result = false;
                } else {
                    //1，有小数点，输入0
                    //2，不是0开头，输入0
                    result = tryAppend(next);
                }
            } else {
                this.inputBuffer.append('0');
            }
        } else {
            // A nonzero digit replaces a lone leading zero, so "0" followed by 5 gives "5", not
            // "05".
            if (this.inputBuffer.length() > 0 && this.inputBuffer.charAt(0) == '0' && !hasDecimalPoint()) {
                clearBuilder(this.inputBuffer);
            }
            result = tryAppend(next);
        }

        // Only an accepted append updates valueText and value; the caller refreshes the display.
        if (result) {
            valueText = this.inputBuffer.toString();
            value = NumberUtils.parseDoubleOrDefault(valueText, 0);
        }
        return result;
    }

    private boolean hasMaxDecimals(boolean is) {
        // Counts the digits after the dot. With is=true the limit is one lower so that 00 cannot
        // overflow it: with decimalDigits 2, "1.5" already has 1 fraction digit, which blocks 00.
        return hasDecimalPoint()
            && (this.inputBuffer.length() - 1 - this.inputBuffer.indexOf(".")) >= (is ? this.decimalDigits - 1 : this.decimalDigits);
    }

    private boolean hasDecimalPoint() {
        return this.inputBuffer.toString().contains(".");
    }

    private void deleteLast() {
        if (this.inputBuffer.length() > 0) {
            // A zero-leading buffer without a dot is left unchanged. A single remaining character
            // becomes "0", so "7" gives "0". Otherwise the last character is removed, so "0.5"
            // gives "0.".
            if (this.inputBuffer.charAt(0) == '0' && !this.hasDecimalPoint()) {
                return;
            } else if (this.inputBuffer.length() == 1) {
                this.inputBuffer.deleteCharAt(0);
                this.inputBuffer.append('0');
            } else {
                this.inputBuffer.deleteCharAt(this.inputBuffer.length() - 1);
            }
            applyWindowLayout();
        }
    }

    private void resetToZero() {
        // An empty buffer stays empty, so clear does nothing before any input.
        if (this.inputBuffer.length() > 0) {
            this.inputBuffer.delete(0, this.inputBuffer.length()).append('0');
            applyWindowLayout();
        }
    }

    private void appendDecimalPoint() {
        // An existing dot is not duplicated, and an empty buffer gets "0." so input does not start
        // with a bare dot; maxLength can still refuse the dot.
        if (this.inputBuffer.length() > 0) {
            if (this.hasDecimalPoint()) {
                return;
            }
            tryAppend('.');
        } else {
            tryAppend('0');
            tryAppend('.');
        }

        // Runs even when tryAppend refused the character, so the display and listener are
        // refreshed either way.
        applyWindowLayout();
    }

    public void setAutoClear(boolean autoClear) {
        this.autoClear = autoClear;
    }

    public final void setResultListener(ResultListener listener) {
        resultListener = listener;
    }

    protected void notifyResult() {
        if (resultListener != null) {
            // Passes the parsed value, the buffer text and maxValue together, so the listener can
            // compare the result against the bound.
            resultListener.onResult(this.value, this.valueText, this.maxValue);
        }
    }

    @Override
    public void onClick(View view) {
        if (titleView == view) {
            dismissAllowingStateLoss();
        } else if (memberView == view) {
            if (memberClickListener != null) {
                memberClickListener.onClick(view);
            }
        } else if (commentView == view) {
            if (commentClickListener != null) {
                commentClickListener.onClick(view);
            }
        } else if (commitView == view) {
            // A validator returning false keeps the dialog open and sends no result.
            if (this.validator != null && !this.validator.validate(this.value)) {
                return;
            }
            notifyResult();
            dismissAllowingStateLoss();
        } else {
            // Any other clicked view is treated as a key whose tag names its action.
            Object tag = view.getTag();
            if (tag != null) {
                handleKey(tag.toString());
            }
        }
    }

    protected void handleKey(String key) {
        if (!TextUtils.isEmpty(key)) {
            // clear is matched as a whole word before the first-character dispatch; any other tag
            // is read by its first character only, so confirm matches no branch.
            if (KEY_CLEAR.equals(key)) {
                resetToZero();
                return;
            }

            char ch = key.charAt(0);
            if (ch >= '0' && ch <= '9') {
                // Typing keys call clearIfFresh first, so the first keypress after showing
                // replaces the seeded value; backspace edits the seeded value instead.
                clearIfFresh();
                inputDigit(ch);
            } else if (ch == 'B') {
                // 退格
                deleteLast();
            } else if (ch == '.') {
                clearIfFresh();
                appendDecimalPoint();
            } else if (ch == 'D') {
                //输入 00
                clearIfFresh();
                appendDoubleZero();
            }
        }
    }

    //输入 00
    private void appendDoubleZero() {
        //判断是否能输入
        if (hasMaxDecimals(true)) {
            return;
        }
        if (Double.compare(maxValue, value) < 0) {
            return;
        }
        String valueStr = resultPriceView.getText().toString();
        //连续输入两个0
        boolean result = appendChar('0') && appendChar('0');
        if (Double.compare(maxValue, value) < 0) {
            //超出上限，通知并恢复输入前的值
            if (inputListener != null) {
                inputListener.onOverLimit();
            }
            valueText = valueStr;
            inputBuffer = new StringBuilder(valueText);
            value = NumberUtils.parseDoubleOrDefault(valueText, 0);
            return;
        }
        if (result) {
            applyWindowLayout();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The result listener is released on dismissal, so a reused instance needs it set again
        // before showing.
        if (this.resultListener != null) {
            this.resultListener = null;
        }
        super.onDismiss(dialog);
    }

    private void clearIfFresh() {
        // One-shot: resets the buffer, value and text, then disables itself until
        // setAutoClear(true) is called.
        if (this.autoClear) {
            clearBuilder(this.inputBuffer);
            this.value = 0;
            this.valueText = null;
            this.autoClear = false;
        }
    }

    private void applyWindowStyle(Window window) {
        if (window == null) {
            return;
        }
        final Resources resource = ResourceUtils.getResources();

        // Both window options come from boolean resources, so they can differ per resource
        // configuration; gravity changes only when its resource is true.
        boolean enable = resource.getBoolean(R.bool.widget_mobile_number_input_gravity_bottom);
        if (enable) {
            window.setGravity(Gravity.BOTTOM);
        }

        enable = resource.getBoolean(R.bool.widget_mobile_number_input_method);
        if (enable) {
            window.setWindowAnimations(android.R.style.Animation_InputMethod);
        } else {
            window.setWindowAnimations(android.R.style.Animation_Dialog);
        }
    }

    @Override
    protected boolean isBottomSlide() {
        return ResourceUtils.getResources().getBoolean(R.bool.widget_mobile_number_input_from_bottom);
    }

    @Override
    protected int getDialogWidth() {
        final Resources instance = ResourceUtils.getResources();
        final int width_size_percent = instance.getInteger(R.integer.widget_mobile_input_dialog_width_size_percent);
        // A non-positive percent falls back to the dp_400 dimension; otherwise the width is that
        // percent of the short edge, rounded to nearest, e.g. 33 percent of 1081 gives 356.73,
        // plus 0.5 gives 357.23, truncated to 357.
        return width_size_percent <= 0
            ? ResourceUtils.getDimen(R.dimen.dp_400)
            : (int) ((double) width_size_percent / 100 * ScreenUtils.getScreenShortEdge() + 0.5);
    }

    public void setDialogCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    @Override
    protected boolean isCanceledOnTouchOutsideEnabled() {
        // Backed by setDialogCancelable, which defaults to true.
        return this.cancelable;
    }

    @Override
    public boolean isAutoShow() {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }

    public interface ResultListener {

        void onResult(double val, String valueText, double maxValue);
    }

    public interface InputListener {

        /**
         * 输入值变化时回调
         */
        void onValueChanged(String value);

        /**
         * 输入超出限制时回调
         */
        void onOverLimit();
    }

    public interface ValidateListener {

        /**
         * 校验输入是否合法
         */
        boolean validate(double value);
    }

    public interface CheckListener {

        void onCheckChanged(boolean check);
    }
}
