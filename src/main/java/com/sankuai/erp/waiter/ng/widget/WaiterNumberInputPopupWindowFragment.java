/*
 * A bottom-anchored numeric keypad popup. It builds the entered number as text in inputBuilder,
 * derives amount from that text, and enables the commit key only while amount passes both the
 * minimum and maximum checks. Setters are meant to be called before the view exists: onCreateView
 * inflates the layout and routes every key to onClick, and onViewCreated copies the stored texts
 * and flags into the views, seeds the input from presetAmount and refreshes the display. Key
 * clicks are told apart by the first character of each key's tag. Commit runs the optional
 * AmountValidator, reports amount, text and maxAmount to the NumberInputListener, then dismisses
 * the window.
 */
package com.sankuai.erp.waiter.ng.widget;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.app.PopupWindowFragment;
import com.sankuai.erp.waiter.service.core.utils.NumberUtils;
import com.sankuai.erp.platform.component.log.Logger;

/**
 * Description: 可使用该类展示一个数字输入框
 */

public class WaiterNumberInputPopupWindowFragment extends PopupWindowFragment implements View.OnClickListener, View.OnTouchListener {
    private static final String TAG = "WaiterNumberInputPopupWindowFragment";

    /**
     * 当前输入的内容
     */
    private StringBuilder inputBuilder = new StringBuilder();

    /**
     * The "00" key; its label and enabled state follow doubleZeroEnabled when the view is created.
     */
    private TextView doubleZeroView;
    /**
     * The decimal point key; it shows "." and is enabled only when decimalEnabled is set,
     * otherwise it is blank and disabled.
     */
    private TextView dotPlaceholderView;

    /**
     * 标题
     */
    private TextView titleView;

    /**
     * 结果金额
     */
    private TextView resultPriceView;

    /**
     * 提交按钮
     */
    private TextView commitView;
    /**
     * 结果金额内容
     */
    private TextView contentView;

    /**
     * Remark entry; clicks are forwarded to commentClickListener.
     */
    private TextView commentView;

    /**
     * Member entry; clicks are forwarded to memberClickListener and its visibility follows
     * memberVisible.
     */
    private TextView memberView;

    /**
     * Cleared in onPopupDismiss, so a later commit notifies no one unless it is set again.
     */
    private NumberInputListener numberInputListener = null;

    /**
     * 输入框的最新值（精确表示）
     */
    private double amount = 0;

    /**
     * 允许输入的最大金额
     */
    private double maxAmount = 99;

    /**
     * 允许输入的最小金额
     */
    private double minAmount = 0;
    /**
     * 是否是第一次输入
     */
    private boolean firstInput = true;

    /**
     * 总可输入位数
     */
    private int maxDigits = 2;

    /**
     * 如果启用小数，小数位最大值
     */
    private int maxDecimals = 2;

    /**
     * 当前的输入值
     */
    private String valueText;

    /**
     * 输入框的标题文案
     */
    private Spannable titleText;

    /**
     * 会员相关的文案
     */
    private String memberText;

    /**
     * 输入框备注文案
     */
    private String commentText;

    /**
     * 点击完成按钮的文案
     */
    private String commitText;

    /**
     * 原始文案内容
     */
    private String contentText;

    /**
     * Seeded into the input by restoreInput when the view is created, and reset to 0 in onStop, so
     * each new showing starts from 0 unless it is set again.
     */
    private double presetAmount = 0;

    /**
     * 小数开关
     */
    private boolean decimalEnabled = false;

    /**
     * 是否启用00键位
     */
    private boolean doubleZeroEnabled = true;

    /**
     * When true, restoreInput ignores presetAmount and the input starts empty.
     */
    private boolean rawInputMode = false;

    /**
     * Chooses between the dp_60/dp_25 vertical padding and no padding on the result view.
     */
    private boolean topPaddingEnabled = false;

    /**
     * 会员点击回调
     */
    private View.OnClickListener memberClickListener;

    /**
     * 输入框备注点击回调
     */
    private View.OnClickListener commentClickListener;

    /**
     * 金额验证回调
     */
    private AmountValidator amountValidator;

    /**
     * Stored so a call made before the view exists takes effect in onViewCreated; later calls also
     * update the view directly.
     */
    private boolean remarkVisible = true;

    private boolean memberVisible = true;

    /**
     * Run when the title is clicked, before the window is dismissed.
     */
    private Runnable closeListener;

    public WaiterNumberInputPopupWindowFragment() {
        super();
    }

    @Override
    public View onCreateView(ViewGroup container, LayoutInflater inflater, Bundle savedInstanceState) {
        // The popup animates like an input method and is anchored to the bottom of the screen.
        setAnimationStyle(android.R.style.Animation_InputMethod)
                .setGravity(Gravity.BOTTOM)
                .setBackgroundColor(getResources().getColor(R.color.nw_new_WindowBackgroundColor));
        View layout = inflater.inflate(R.layout.nw_nw_inputnumber_layout, null);
        // onTouch returns true, so every touch on the panel background is consumed here.
        layout.setOnTouchListener(this);
        resultPriceView = (TextView) layout.findViewById(R.id.tv_result_price);
        titleView = (TextView) layout.findViewById(R.id.tv_title);
        titleView.setOnClickListener(this);
        memberView = (TextView) layout.findViewById(R.id.tv_member);
        commentView = (TextView) layout.findViewById(R.id.tv_comment);
        commitView = (TextView) layout.findViewById(R.id.commit);
        contentView = (TextView) layout.findViewById(R.id.tv_content);
        doubleZeroView = (TextView) layout.findViewById(R.id.keyboard_double_zero);
        commitView.setOnClickListener(this);
        dotPlaceholderView = (TextView) layout.findViewById(R.id.dot_placeholder);
        // 去除原生抹零相关
        layout.findViewById(R.id.ll_pay_round).setVisibility(View.GONE);

        memberView.setOnClickListener(this);
        commentView.setOnClickListener(this);

        // Each key must be a direct child of keyboard or keyboard_commands to receive clicks.
        bindKeyboardListeners(layout);

        return layout;
    }

    /**
     * 设置键盘操作回调
     */
    private void bindKeyboardListeners(View layout) {
        // onClick tells keys apart only by tag, so a new key needs a tag starting with a digit,
        // 'B', '.' or 'D'.
        ViewGroup keyboard = (ViewGroup) layout.findViewById(R.id.keyboard);
        for (int i = 0; i < keyboard.getChildCount(); i++) {
            View button = keyboard.getChildAt(i);
            button.setOnClickListener(this);
        }
        ViewGroup commands = (ViewGroup) layout.findViewById(R.id.keyboard_commands);
        for (int i = 0; i < commands.getChildCount(); i++) {
            View command = commands.getChildAt(i);
            command.setOnClickListener(this);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setTitle, setMemberText and setCommitText only store fields, so their values reach the
        // views here; calling them after creation has no visible effect.
        titleView.setText(titleText);
        memberView.setText(memberText);
        commentView.setText(commentText);
        commitView.setText(commitText);
        memberView.setVisibility(memberVisible ? View.VISIBLE : View.GONE);
        commentView.setVisibility(remarkVisible ? View.VISIBLE : View.GONE);
        // A null text leaves the key blank when decimals are off.
        dotPlaceholderView.setText(decimalEnabled ? "." : null);
        dotPlaceholderView.setEnabled(decimalEnabled);

        // The content line is hidden when contentText is null or empty.
        if (TextUtils.isEmpty(contentText)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(contentText);
        }
        doubleZeroView.setText(doubleZeroEnabled ? "00" : null);
        doubleZeroView.setEnabled(doubleZeroEnabled);

        // Must run before updateDisplay so the seeded text is parsed into amount and the commit
        // state.
        restoreInput();

        if (topPaddingEnabled){
            resultPriceView.setPadding(0, (int) ResourceUtils.o().getDimension(R.dimen.dp_60),
                    0, (int) ResourceUtils.o().getDimension(R.dimen.dp_25));
        }else {
            resultPriceView.setPadding(0, 0, 0, 0);
        }
        updateDisplay();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the preset here means it has to be set again before the next view creation.
        presetAmount = 0;
    }

    /**
     * 设置初始金额
     * 初始金额，会在视图创建时填入输入框
     *
     * @param presetAmount 初始金额
     */
    public void setPresetAmount(double presetAmount) {
        this.presetAmount = presetAmount;
    }

    public void setRawInputMode(boolean rawInputMode) {
        this.rawInputMode = rawInputMode;
    }

    public void setTopPaddingEnabled(boolean topPaddingEnabled){
        this.topPaddingEnabled = topPaddingEnabled;
    }

    /**
     * Non-raw mode uses compact formatting: with decimals on, a preset of 12.0 shows "12" and 12.5
     * shows "12.5"; with decimals off, 12.9 is truncated to "12".
     */
    private void restoreInput() {
        if (rawInputMode) {
            clearBuilder(inputBuilder);
            return;
        }
        appendValue(presetAmount, true);
    }

    /**
     * 设置原始的内容
     */
    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    /**
     * 设置原始的输入字符串
     */
    private void appendValue(double amount, boolean compact) {
        // The builder is replaced, not extended, and maxDigits is not checked, so a longer preset
        // is shown as is and further digits are then refused by appendChar.
        clearBuilder(inputBuilder);
        if (decimalEnabled) {
            if (compact) {
                int intValue = (int) amount;
                double remainder = amount - intValue;
                if (remainder != 0) {
                    inputBuilder.append(amount);
                } else {
                    inputBuilder.append(intValue);
                }
            } else {
                inputBuilder.append(amount);
            }
        } else {
            // The int cast truncates toward zero, so -2.7 becomes "-2".
            inputBuilder.append((int) amount);
        }
    }

    /**
     * 设置文本框金额
     * 填充新的金额
     *
     * @param amount 需设置的金额
     */
    private void applyAmount(double amount) {
        // Non-compact, so with decimals on an amount of 5 becomes "5.0".
        appendValue(amount, false);
    }

    /**
     * 清空Builder内容
     */
    private void clearBuilder(StringBuilder builder) {
        builder.delete(0, builder.length());
    }

    /**
     * 更新显示内容
     */
    private void updateDisplay() {
        // Before onCreateView the views are null, so bound setters only store values and
        // onViewCreated refreshes later.
        if (resultPriceView != null) {
            // amount and valueText are always re-derived from the builder, which holds the real
            // input.
            valueText = inputBuilder.toString();
            amount = NumberUtils.parseDouble(valueText);
            resultPriceView.setText(inputBuilder.toString());
            // Example: with min 1 and max 99, "0" disables commit and "50" enables it.
            if (isAboveMin(amount) && isWithinMax(amount)) {
                commitView.setEnabled(true);
            } else {
                commitView.setEnabled(false);
            }
        }
    }

    /**
     * 验证是否超出最大值
     */
    private boolean isWithinMax(double priceValue) {
        // A Java cast of any value at or below Integer.MIN_VALUE, including negative infinity,
        // saturates to it, so such a maximum turns the upper check off.
        if ((int) maxAmount == Integer.MIN_VALUE) {
            return true;
        }
        return maxAmount >= priceValue;
    }

    /**
     * 验证是否超出最小值
     */
    private boolean isAboveMin(double priceValue) {
        // With such a minimum the check always fails and commit stays disabled.
        if ((int) minAmount == Integer.MIN_VALUE) {
            return false;
        }
        // An amount at or below Integer.MIN_VALUE passes the minimum check.
        if ((int) priceValue == Integer.MIN_VALUE) {
            return true;
        }
        return priceValue >= minAmount;
    }

    /**
     * 输入单一字符
     *
     * @param d 字符
     */
    private boolean appendChar(char d) {
        // Every character counts toward maxDigits, the point and leading zero included: with the
        // default 2, "1." accepts no further digit.
        if (maxDigits <= inputBuilder.length()) {
            return false;
        }
        inputBuilder.append(d);
        return true;
    }

    /**
     * 输入单一字符
     *
     * @param label 字符
     */
    public void inputCharacter(char label) {
        // Refuses input once the decimal places are full or the current amount already exceeds the
        // maximum.
        if (isDecimalFull() || Double.compare(maxAmount, amount) < 0) {
            return;
        }

        // Snapshot of the displayed text used to roll back: with maxDigits 3 and max 99, "99" plus
        // '5' gives "995", which is reverted to "99" without redrawing.
        String springIndex = resultPriceView.getText().toString();
        boolean updated = inputDigit(label);
        // 超出最大值时恢复为输入前的内容
        if (Double.compare(maxAmount, amount) < 0) {
            valueText = springIndex;
            inputBuilder = new StringBuilder(valueText);
            amount = NumberUtils.parseDouble(valueText);
            return;
        }
        // The display is refreshed only when the character was accepted.
        if(updated){
            updateDisplay();
        }
    }
    /**
     * 获取当前金额值
     */
    public double getAmount() {
        return amount;
    }

    /**
     * 输入单个数字字符，是的话更新输入
     *
     * @param label 需要输入的字符
     * @return 是否被更新成功
     */
    private boolean inputDigit(char label) {
        // Leading-zero rules: '0' on empty gives "0"; '0' after a lone "0" is refused; '0' after
        // "0.5" is appended; a non-zero digit replaces a lone "0", so "0" plus '7' gives "7".
        boolean updated;
        if (label == '0') {
            if (inputBuilder.length() > 0) {
                if (inputBuilder.charAt(0) == '0'
                        && (inputBuilder.length() <= 1 || inputBuilder.charAt(1) != '.')) {
                    updated = false;
                } else {
                    updated = appendChar(label);
                }
            } else {
                // Appended directly, which cannot exceed maxDigits because setMaxDigits keeps it
                // at least 1.
                inputBuilder.append('0');
                updated = true;
            }
        } else {
            if (inputBuilder.length() > 0 && inputBuilder.charAt(0) == '0') {
                if (!hasDecimalPoint()) {
                    clearBuilder(inputBuilder);
                }
            }
            updated = appendChar(label);
        }
        // amount is updated here so inputCharacter can compare it with the maximum before the
        // display is refreshed.
        if (updated) {
            valueText = inputBuilder.toString();
            amount = NumberUtils.parseDouble(valueText);
        }
        return updated;
    }

    /**
     * 检查小数位是否占满
     */
    private boolean isDecimalFull() {
        // Example: "12.34" has length 5 and the point at index 2, so 5-1-2 = 2 equals maxDecimals
        // 2 and input is full.
        return hasDecimalPoint() && (inputBuilder.length() - 1 - inputBuilder.indexOf(".") == maxDecimals);
    }

    /**
     * 是否有小数点
     */
    private boolean hasDecimalPoint() {
        return inputBuilder.toString().contains(".");
    }

    /**
     * 输入框删除末尾字符
     */
    private void deleteLast() {
        // A lone "0" without a point is kept, and deleting the only character leaves "0", so "7"
        // becomes "0", "0." becomes "0" and "12" becomes "1".
        if (inputBuilder.length() > 0) {
            if (inputBuilder.charAt(0) == '0' && !hasDecimalPoint()) {
                return;
            }
            if (inputBuilder.length() == 1) {
                inputBuilder.deleteCharAt(0);
                inputBuilder.append('0');
            } else {
                inputBuilder.deleteCharAt(inputBuilder.length() - 1);
            }
            updateDisplay();
        }
    }

    /**
     * 在输入小数点
     */
    private void inputDecimalPoint() {
        // On empty input this produces "0."; each appendChar can still be refused at maxDigits, so
        // with maxDigits 1 only "0" results.
        if (inputBuilder.length() > 0) {
            if (hasDecimalPoint()) {
                return;
            }
            appendChar('.');
        } else {
            appendChar('0');
            appendChar('.');
        }
        updateDisplay();
    }

    /**
     * 设置总输入位数，控制输入字符串的总长度
     *
     * @param maxDigits 最大位数，小于等于0时忽略
     */
    public final void setMaxDigits(int maxDigits) {
        // Non-positive values are ignored, keeping the previous limit.
        if (maxDigits <= 0) {
            return;
        }
        this.maxDigits = maxDigits;
    }

    /**
     * 设置最大值,控制输入的最大值
     *
     * @param amount 需要设置的金额
     */
    public final void setMaxAmount(double amount) {
        // Existing text is not trimmed; only the commit state is re-evaluated.
        maxAmount = amount;
        updateDisplay();
    }

    public final void setMaxDecimals(int max) {
        maxDecimals = max;
        updateDisplay();
    }

    /**
     * set the minimum limitation of the input amount
     *
     * @param amount the minimum amount,
     */
    public final void setMinAmount(double amount) {
        minAmount = amount;
        updateDisplay();
    }

    /**
     * 不允许负数时最小金额不低于 0
     */
    public void setNegativeEnabled(boolean negativeEnabled) {
        // Only raises a negative minimum to 0 and does not refresh the display, so it must follow
        // setMinAmount to have effect.
        if (!negativeEnabled && minAmount < 0) {
            minAmount = 0;
        }
    }

    /**
     * When false, the first key edits the preset instead of replacing it.
     */
    public void setFirstInput(boolean firstInput) {
        this.firstInput = firstInput;
    }

    /**
     * 显示Fragment时赋值
     *
     * @param amount 当前可能的初始金额
     */
    public final void setAmount(double amount) {
        // Before the view exists this is overwritten by restoreInput in onViewCreated, so use
        // setPresetAmount instead.
        applyAmount(amount);
        updateDisplay();
    }

    /**
     * Sets the title string of the dialog
     *
     * @param titleText the title text
     */
    public final void setTitle(String titleText) {
        this.titleText = new SpannableString(titleText);
    }

    public final void setTitle(Spannable text) {
        this.titleText = text;
    }

    public final void setNumberInputListener(NumberInputListener listener) {
        numberInputListener = listener;
    }

    /**
     * 设置会员相关文案
     */
    public void setMemberText(String text) {
        memberText = text;
    }

    /**
     * 设置备注相关文案
     */
    public void setCommentText(String text) {
        this.commentText = text;
        // The only text setter that also pushes to an existing view.
        if (commentView != null) {
            commentView.setText(commentText);
        }
    }

    /**
     * 设置完成按钮文案
     */
    public final void setCommitText(String text) {
        commitText = text;
    }

    /**
     * 拦截布局上的触摸事件
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }

    /**
     * 启用小数点
     */
    public final void setDecimalEnabled(boolean decimalEnabled) {
        // Read in onViewCreated and appendValue, so changing it after creation does not update the
        // point key.
        this.decimalEnabled = decimalEnabled;
    }

    public void setDoubleZeroEnabled(boolean doubleZeroEnabled){
        this.doubleZeroEnabled = doubleZeroEnabled;
    }

    public void setAmountValidator(AmountValidator validator) {
        this.amountValidator = validator;
    }

    /**
     * 库存不足时在输入框下方提示剩余可点数量
     */
    public void showStockLimit(double stock) {
        // The "0.###" pattern keeps up to three decimals and drops trailing zeros: 2.5 shows
        // "2.5", 3.0 shows "3".
        showError("库存不足，剩余" + new java.text.DecimalFormat("0.###").format(stock));
    }

    /**
     * 在输入框下方提示输入不可用的原因
     */
    public void showError(String message) {
        // Stored in contentText as well, so a later view creation shows the message again.
        setContentText(message);
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(contentText);
        }
    }

    /**
     * 备注入口是否显示
     */
    public void setRemarkVisible(boolean visible) {
        remarkVisible = visible;
        if (commentView != null) {
            commentView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 会员入口是否显示
     */
    public void setLeftButtonVisible(boolean visible) {
        memberVisible = visible;
        if (memberView != null) {
            memberView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 点击标题关闭时回调
     */
    public void setOnCloseListener(Runnable listener) {
        closeListener = listener;
    }

    /**
     * 点击会员回调
     */
    public void setMemberClickListener(View.OnClickListener listener) {
        memberClickListener = listener;
    }

    /**
     * 添加输入框备注点击回调
     */
    public void setCommentClickListener(View.OnClickListener listener) {
        commentClickListener = listener;
    }

    /**
     * 处理按钮点击事件
     */
    @Override
    public void onClick(View view) {
        // The title acts as the close control.
        if (titleView == view) {
            if (closeListener != null) {
                closeListener.run();
            }
            dismissWindow();
        } else if (memberView == view) {
            if (memberClickListener != null) {
                memberClickListener.onClick(view);
            }
        } else if (commentView == view) {
            if (commentClickListener != null) {
                commentClickListener.onClick(view);
            }
        } else if (commitView == view) {
            // A false result from the validator leaves the window open with no feedback given
            // here.
            if (amountValidator != null && !amountValidator.isValid(amount)) {
                return;
            }
            // The listener must be notified before dismissing, because onPopupDismiss clears it.
            notifyListener();
            dismissWindow();
        }else{
            Object tag = view.getTag();
            if (tag != null) {
                String label = tag.toString();
                if (!TextUtils.isEmpty(label)) {
                    char c = label.charAt(0);
                    if (c >= '0' && c <= '9') {
                        // The first key replaces the preset instead of appending to it.
                        clearIfFirst();

                        inputCharacter(c);
                    } else if (c == 'B') {
                        deleteLast();
                    } else if (c == '.') {
                        clearIfFirst();
                        inputDecimalPoint();
                    } else if (c == 'D'){
                        clearIfFirst();
                        inputDoubleZero();
                    }
                }
            }
        }
    }

    /**
     * 键盘输入00
     */
    private void inputDoubleZero(){
        // Bypasses inputCharacter, so neither the maximum nor the decimal limit is checked: "5"
        // becomes "500" with a max of 99, and updateDisplay then disables commit. A lone "0"
        // without a point is left alone; with maxDigits 3, "12" becomes "120".
        if (inputBuilder.length() > 0) {
            if (inputBuilder.charAt(0) != '0' || hasDecimalPoint()) {
                appendChar('0');
                appendChar('0');
            }
        } else {
            appendChar('0');
        }
        updateDisplay();
    }

    /**
     * 清空listener后交由父类处理
     */
    @Override
    public void onPopupDismiss() {
        if (numberInputListener != null) {
            numberInputListener = null;
        }

        super.onPopupDismiss();
    }

    /**
     * 首次输入时清除原有内容
     */
    private void clearIfFirst() {
        // Resets the text and amount only for the first key press after showing, then flips the
        // flag.
        if (firstInput) {
            clearBuilder(inputBuilder);
            amount = 0;
            valueText = null;
            firstInput = false;
        }
    }


    private void notifyListener() {
        if (numberInputListener != null) {
            numberInputListener.onConfirm(amount, valueText, maxAmount);
        }
    }

    /**
     * 输入框回调接口
     */
    public interface NumberInputListener {
        /**
         * Receives the final amount, its text form and the maximum in force at commit.
         */
        void onConfirm(double amount, String text, double maxAmount);
    }

    /**
     * Returning false from isValid blocks commit and keeps the window open.
     */
    public interface AmountValidator {
        boolean isValid(double amount);
    }
}
