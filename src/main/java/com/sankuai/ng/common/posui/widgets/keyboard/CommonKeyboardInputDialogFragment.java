/*
 * A dialog fragment for entering numbers and amounts. It shows a title bar, an optional currency
 * symbol and an input field with input type TYPE_NULL, driven by an on-screen NormalKeyboard.
 * Builder2 collects the options, and newInstance hands the builder and host context to the
 * fragment. When the dialog view is ready, getCardIdValue copies the options into fields and shows
 * the initial text, then getUuid wires the buttons, keyboard and field. Each key goes through
 * handleKeyCode, which deletes, confirms, cancels or appends under the length, maximum-amount and
 * decimal rules. inputBuffer holds the value, updateEditText mirrors it into the field, and
 * AmountListener then gets the value converted by MoneyUtils.toCents.
 */
package com.sankuai.ng.common.posui.widgets.keyboard;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.posui.BaseBusinessDialogFragment;
import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.posui.widgets.CommonBusinessDialogView;
import com.sankuai.ng.common.posui.widgets.view.NormalKeyboard;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.DeviceInputEditText;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.NumericStringUtils;
import com.sankuai.ng.commonutils.StringUtils;

public class CommonKeyboardInputDialogFragment extends BaseBusinessDialogFragment {
    private static final String TAG = "CommonKeyboardInputDialogFragment";

    public static final int MODE_REPLACE = 1; // 点击确认键时清空当前输入框内容
    public static final int MODE_SUBMIT = 2; // 点击确认键时回调提交事件

    protected static final String DECIMAL_POINT = "."; // 小数点
    protected static final String ZERO = "0"; // 输入的数字0
    protected static final String DOUBLE_ZERO = "00"; // 输入的数字00
    protected static final String ZERO_VALUE = "0"; // 键盘的数字0对应的值
    protected static final String DOUBLE_ZERO_VALUE = "00"; // 键盘的数字00对应的值

    protected ImageView backButton;
    protected TextView titleView;
    protected ImageView closeButton;
    protected TextView symbolView;
    protected DeviceInputEditText inputView;
    protected NormalKeyboard keyboard;

    /**
     * Listeners are copied from the builder in getCardIdValue; any of them may be null, and each
     * use checks for that.
     */
    protected InputListener inputListener;
    protected NavigationListener navigationListener;
    protected AmountListener amountListener;
    protected ExtraInputListener extraListener;

    protected Context hostContext;
    protected Builder2 builder;

    protected int mode; // 验证输入方式
    protected boolean showSymbol; // 是否显示￥符号
    protected int maxLength; // 最大支持字符串长度
    protected int decimalDigits; // 小数点位数
    /**
     * Holds the typed value; the field only ever shows a copy of it.
     */
    protected StringBuilder inputBuffer; // 文本输入StringBuilder

    protected boolean replaceOnNextInput; // 是否为替换模式（全选清空原始数据，输入替换原来的数据）
    protected boolean confirmOnEmpty;

    protected long lastClickTime;
    protected long clickInterval = 300;
    protected boolean skipValidation;
    protected int minValue;
    protected int maxValue = Integer.MAX_VALUE;
    protected double maxAmount = Double.MAX_VALUE;

    protected boolean overwriteLeadingZero = true; // 是否支持0的修改替换

    /**
     * 根据 Builder2 创建弹窗
     *
     * @return 弹窗实例
     */
    public static CommonKeyboardInputDialogFragment newInstance(Builder2 builder2) {
        // hostContext is later used for dimension lookups in getCardIdValue, so the builder's
        // context must be set.
        CommonKeyboardInputDialogFragment fragment = new CommonKeyboardInputDialogFragment();
        fragment.hostContext = builder2.context;
        fragment.setBuilder(builder2);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.posui_normal_keyboard_input_dialog;
    }

    @Override
    protected void onDialogViewReady(CommonBusinessDialogView commonDialogRootView) {
        // 设置外层默认View不显示
        commonDialogRootView.setCloseButtonVisible(false);
        commonDialogRootView.setTitleHeaderVisible(false);
        commonDialogRootView.setBottomVisible(false);

        // 初始化 view
        backButton = (ImageView) commonDialogRootView.findViewById(R.id.posui_iv_input_back);
        titleView = (TextView) commonDialogRootView.findViewById(R.id.posui_tv_input_title);
        closeButton = (ImageView) commonDialogRootView.findViewById(R.id.posui_iv_input_close);
        symbolView = (TextView) commonDialogRootView.findViewById(R.id.posui_tv_symbol);
        inputView = (DeviceInputEditText) commonDialogRootView.findViewById(R.id.posui_et_input);
        keyboard = (NormalKeyboard) commonDialogRootView.findViewById(R.id.posui_normal_keyboard);

        // Must run before getUuid, because getUuid reads inputBuffer, which is created here.
        getCardIdValue();
        getUuid();
    }

    /**
     * 获取输入值及初始化数据
     */
    private void getCardIdValue() {

        // Without a builder, no option is copied and inputBuffer stays null.
        if (builder == null) {
            return;
        }
        mode = builder.mode;
        showSymbol = builder.showSymbol;
        maxLength = builder.maxLength;
        // Any value of 0 or below, including the unset default 0, becomes 2 decimal places.
        decimalDigits = builder.decimalDigits > 0 ? builder.decimalDigits : 2;
        overwriteLeadingZero = builder.overwriteLeadingZero;
        // When set, the first key replaces the whole initial text instead of being appended.
        replaceOnNextInput = builder.selectAllOnStart;
        confirmOnEmpty = builder.confirmOnEmpty;
        clickInterval = builder.clickInterval;
        skipValidation = builder.skipValidation;
        minValue = builder.minValue;
        maxValue = builder.maxValue;
        maxAmount = builder.maxAmount;

        // 监听赋值
        inputListener = builder.inputListener;
        navigationListener = builder.navigationListener;
        amountListener = builder.amountListener;
        extraListener = builder.extraListener;

        // 赋予初始值
        inputBuffer = new StringBuilder();
        if (!TextUtils.isEmpty(builder.initialText)) {
            updateEditText(inputBuffer.append(builder.initialText));
        }

        setCancelable(builder.cancelable);
        backButton.setVisibility(builder.showBack ? View.VISIBLE : View.GONE);
        closeButton.setVisibility(builder.showClose ? View.VISIBLE : View.GONE);
        titleView.setText(builder.title);
        keyboard.setConfirmText(builder.confirmText);
        keyboard.setClearText(builder.clearText);
        keyboard.setDotVisibility(builder.showDot ? View.VISIBLE : View.GONE);
        keyboard.setDoubleZeroVisibility(builder.showDoubleZero ? View.VISIBLE : View.GONE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        // The title's left margin is xn20 when the back button is shown and xn30 otherwise.
        if(builder.showBack){
            params.setMargins((int)hostContext.getResources().getDimension(R.dimen.xn20), 0, 0, 0);
        }else{
            params.setMargins((int)hostContext.getResources().getDimension(R.dimen.xn30), 0, 0, 0);
        }
        titleView.setLayoutParams(params);
        // With the symbol shown, the field's start margin shrinks to xn5 so it sits next to the
        // symbol.
        if (showSymbol) {
            symbolView.setVisibility(View.VISIBLE);
            setViewMargins(inputView,
                    (int) getContext().getResources().getDimension(R.dimen.xn5),
                    0,
                    (int) getContext().getResources().getDimension(R.dimen.xn20),
                    0);
        } else {
            symbolView.setVisibility(View.GONE);
            setViewMargins(inputView,
                    (int) getContext().getResources().getDimension(R.dimen.xn20),
                    0,
                    (int) getContext().getResources().getDimension(R.dimen.xn20),
                    0);
        }
        // Selecting all the text shows the user that the next key will replace it.
        if (replaceOnNextInput) {
            inputView.setSelection(0, inputView.getText().length());
        }
    }

    private void getUuid() {
        // 初始化点击事件
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a NavigationListener is set, it decides what back and close do; only
                // without one does the dialog dismiss itself.
                if (navigationListener != null) {
                    LogHelper.debug(TAG, "[method = onClick] onBackClick");
                    navigationListener.onBackClick(CommonKeyboardInputDialogFragment.this);
                } else {
                    dismiss();
                }
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (navigationListener != null) {
                    LogHelper.debug(TAG, "[method = onClick] onCloseClick");
                    navigationListener.onCloseClick(CommonKeyboardInputDialogFragment.this);
                } else {
                    dismiss();
                }
            }
        });

        // 初始化键盘监听 & 文本框内容
        keyboard.setOnKeyClickListener(new NormalKeyboard.OnKeyClickListener() {
            @Override
            public void onKeyClick(int keyCode) {
                // AmountListener is notified after every key, including delete, cancel and
                // confirm, with the buffer's value at that moment.
                handleKeyCode(keyCode);
                if (amountListener != null) {
                    amountListener.onAmountChanged(CommonKeyboardInputDialogFragment.this, parseAmount());
                }
            }
        });
        updateEditText(inputBuffer);

        // 初始化输入框
        inputView.setInputType(InputType.TYPE_NULL);
        inputView.setForbiddenDeviceInput(true);
        inputView.requestFocus();
        inputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomKeyboardHelper.hideSystemKeyboard(getContext(), inputView);
            }
        });
        // A built-in hint is used when the builder's hint is empty.
        inputView.setHint(!TextUtils.isEmpty(builder.hint) ? builder.hint : "\u8bf7\u8f93\u5165");
        // Sets the font size for the initial text; the watcher below keeps it in step on each
        // change.
        updateTextSize(inputView.length());

        // 文本输入兼容（软键盘 & 外接键盘）
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateTextSize(charSequence.length());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Empty text uses yn20, 1 to normalValue characters use yn36, and longer text uses yn24. For
     * example, 10 characters give yn24 with the symbol shown and yn36 without it.
     */
    private void updateTextSize(int nowLength) {
        // 标记有符号、无符号时的长度
        int normalValue = showSymbol ? 9 : 11;

        // 重置输入框字体大小
        if (nowLength == 0) {
            inputView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.yn20));
        } else if (nowLength > 0 && nowLength <= normalValue) {
            inputView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.yn36));
        } else {
            inputView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.yn24));
        }
    }

    private void setViewMargins(View view, int startX, int startY, int endX, int endY) {
        // Views whose layout params carry no margins are left untouched.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(startX, startY, endX, endY);
            view.requestLayout();
        }
    }

    // 输出售价文本内容
    private long parseAmount() {
        // Empty text gives 0. Text that does not parse, such as a lone ".", falls back to 0 before
        // conversion.
        String result = inputBuffer.toString().substring(0, inputBuffer.length());
        if (TextUtils.isEmpty(result)) {
            return 0;
        } else {
            double amount = 0;
            try {
                amount = Double.valueOf(result);
            } catch (Exception ignore) {
            }
            return MoneyUtils.toCents(amount);

        }
    }

    /***********************************************************************************************************************************************
     * 操作键盘监听
     ************************************************************************************************************************************************/

    protected void handleKeyCode(int keyCode) {
        LogHelper.debug(TAG, "[method = onProcessKeyboard] params: keyCode = " + keyCode);
        // These codes come from NormalKeyboard: 12 deletes, 14 cancels, 13 confirms, and any other
        // code is looked up as key text and appended.
        if (keyCode == 12) {
            // 删除
            deleteLastChar();
        } else if (keyCode == 14) {
            // 取消
            if (inputListener != null) {
                inputListener.onCancel(this, inputBuffer.toString());
            }
        } else if (keyCode == 13) {
            // 确认
            if (mode == MODE_REPLACE) {
                // MODE_REPLACE confirm only empties the buffer and the field; no listener is
                // called.
                inputBuffer = new StringBuilder();
                inputView.setText(inputBuffer);
            } else if (inputListener != null && mode == MODE_SUBMIT) {
                // MODE_SUBMIT confirm reports the buffer text only when an InputListener is set.
                inputListener.onConfirm(this, inputBuffer.toString());
            }
        } else {
            appendKey(keyCode);
        }
    }

    /**
     * 删除最后一个字符
     */
    private void deleteLastChar() {
        if (TextUtils.isEmpty(inputBuffer.toString())) {
            return;
        }
        // Deleting also ends replace mode, so the next key appends.
        replaceOnNextInput = false;
        updateEditText(inputBuffer.deleteCharAt(inputBuffer.length() - 1));
    }

    /**
     * 持续输入数字
     */
    private void appendKey(int keyCode) {
        String currentString = inputBuffer.toString();
        // The pressed key's text, checked below against "0", "00" and ".".
        String addString = keyboard.getKeyText(keyCode);

        if (replaceOnNextInput) {
            replaceValue(addString);
        } else {
            appendDigit(currentString, addString);
        }
    }

    /**
     * 重置数据
     *
     * @param newString 重置的内容
     */
    private void replaceValue(String newString) {
        // 超过最大长度，直接返回
        if (!StringUtils.isEmpty(newString) && newString.length() > maxLength) {
            return;
        }

        // 输入数据超过最大值，直接返回
        if (!NumericStringUtils.isLessOrEqualTo(newString, maxAmount)) {
            return;
        }
        // 输入数据小数点位数超过限制，直接返回
        if (!NumericStringUtils.hasDecimalPlacesWithin(newString, "", decimalDigits)) {
            return;
        }

        // 替换输入
        inputBuffer = new StringBuilder();
        updateEditText(inputBuffer.append(newString));
        replaceOnNextInput = false;
    }

    /**
     * 追加输入
     *
     * @param currentString 当前已有字符串
     * @param newString     增加的字符串
     */
    private void appendDigit(String currentString, String newString) {
        // 超过最大长度，直接返回
        if (!TextUtils.isEmpty(currentString) && currentString.length() >= maxLength) {
            LogHelper.warn(TAG, "[method = onProcessNum] over max length, can not input");
            return;
        }

        // 输入数据超过最大值，直接返回
        if (!NumericStringUtils.isAtMostWithInput(currentString, newString, maxAmount)) {
            return;
        }

        // The key is reported before the zero and decimal rules below, which may still ignore it.
        if (inputListener != null) {
            inputListener.onInput(this, newString);
        }

        // A keyboard with neither a dot nor a "00" key skips those rules and appends directly.
        if (!builder.showDot && !builder.showDoubleZero) {
            updateEditText(inputBuffer.append(newString));
            return;
        }

        // Special handling for a buffer that holds only "0" or "00".
        if (TextUtils.equals(currentString, ZERO) || TextUtils.equals(currentString, DOUBLE_ZERO)) {
            if (overwriteLeadingZero) {
                // 需要覆盖前0，则当0时，再输入0或00，不进行任何操作，输入点则变为0.，输入非0则直接替换
                if (TextUtils.equals(newString, ZERO) || TextUtils.equals(newString, DOUBLE_ZERO)) {
                    return;
                } else {
                    if (TextUtils.equals(newString, DECIMAL_POINT)) {
                        // "0" plus "." gives "0.". For "00", one zero is removed first, so it also
                        // ends as "0.".
                        if (TextUtils.equals(currentString, ZERO)) {
                            updateEditText(inputBuffer.append(newString));
                        } else {
                            deleteLastChar();
                            updateEditText(inputBuffer.append(newString));
                        }
                    } else {
                        // Any other digit replaces the zero, so "0" then 5 gives "5".
                        inputBuffer = new StringBuilder();
                        updateEditText(inputBuffer.append(newString));
                    }
                }
            } else {
                // Without overwriting, keys are appended as typed, so "0" then 5 gives "05".
                updateEditText(inputBuffer.append(newString));
            }
        } else {
            if (currentString.contains(DECIMAL_POINT)) {
                // 已有小数点时不允许再输入点
                if (TextUtils.equals(newString, DECIMAL_POINT)) {
                    return;
                }

                // 加入后小数点位数超出，不处理，否则正常加入
                int index = currentString.indexOf(DECIMAL_POINT);

                // 根据小数点位数判断是否特殊处理 00 输入加入
                if (index + decimalDigits == currentString.length()) {
                    if (TextUtils.equals(newString, DOUBLE_ZERO)) {
                        updateEditText(inputBuffer.append(ZERO_VALUE));
                    } else {
                        updateEditText(inputBuffer.append(newString));
                    }
                } else if (index + decimalDigits > currentString.length()) {
                    updateEditText(inputBuffer.append(newString));
                }
            } else {
                // With no point yet, the key is appended as is, for example "12" then "." gives
                // "12.".
                updateEditText(inputBuffer.append(newString));
            }
        }
    }

    /**
     * 刷新文本数据
     *
     * @param sb EditText对应的StringBuilder
     */
    private void updateEditText(StringBuilder sb) {
        if (sb == null) {
            return;
        }
        // The field shows the buffer's current text; later changes to the buffer need another call
        // to appear.
        inputView.setText(sb.toString());
    }

    /***********************************************************************************************************************************************
     * 构造及参数配置
     ************************************************************************************************************************************************/

    /**
     * 设置构造器
     */
    protected void setBuilder(Builder2 builder) {
        this.builder = builder;
    }

    /**
     * Follows ContextWrapper base contexts until an Activity is found. A null or Application
     * context throws, and any other context that is not a wrapper yields null.
     */
    private Activity findActivity(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("You cannot show a dialog on a null Context");
        }
        if (context instanceof Application) {
            throw new IllegalArgumentException("You cannot show a dialog on a Application Context");
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * A fluent option holder; build() passes it to newInstance, and getCardIdValue copies its
     * values when the view is ready.
     */
    public static class Builder2 {

        protected Context context;
        protected int mode = MODE_REPLACE; // 模式: 1-replace 2-submit
        protected boolean cancelable;
        /**
         * Values of 0 or below are read as 2 by the fragment.
         */
        protected int decimalDigits; // 小数位数
        protected boolean showBack = false;
        protected boolean showClose = true;
        protected boolean showDot = true;
        protected boolean showDoubleZero = true;
        protected int keyboardStyle;
        protected boolean selectAllOnStart;
        protected boolean overwriteLeadingZero = true;
        protected boolean confirmOnEmpty = false;
        protected boolean showSymbol;// 是否显示金额左边的￥符号
        protected boolean skipValidation = false;
        protected long clickInterval = 300L;
        protected int minValue = 0, maxValue = Integer.MAX_VALUE;
        protected double maxAmount = Double.MAX_VALUE;
        protected int maxLength;//最大数字个数
        protected String title; // 左上角文案
        protected String hint = ""; // 输入框占位符
        protected String initialText = ""; // 初始文本
        protected String confirmText; // 确认按钮文案
        protected String clearText;   // 删除按钮文案
        protected InputListener inputListener;
        protected NavigationListener navigationListener;
        protected AmountListener amountListener;
        protected ExtraInputListener extraListener;
        protected boolean showCursor;

        public Builder2 setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder2 setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder2 setDecimalDigits(int decimalDigits) {
            this.decimalDigits = decimalDigits;
            return this;
        }

        public Builder2 setShowSymbol(boolean showSymbol) {
            this.showSymbol = showSymbol;
            return this;
        }

        public Builder2 setShowBack(boolean showBack) {
            this.showBack = showBack;
            return this;
        }

        public Builder2 setShowClose(boolean showClose) {
            this.showClose = showClose;
            return this;
        }

        public Builder2 setShowDot(boolean showDot) {
            this.showDot = showDot;
            return this;
        }

        public Builder2 setShowDoubleZero(boolean showDoubleZero) {
            this.showDoubleZero = showDoubleZero;
            return this;
        }

        public Builder2 setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder2 setMaxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        public Builder2 setClearText(String clearText) {
            this.clearText = clearText;
            return this;
        }

        public Builder2 setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder2 setInitialText(String initialText) {
            this.initialText = initialText;
            return this;
        }

        public Builder2 setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder2 setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder2 setShowCursor(boolean showCursor) {
            this.showCursor = showCursor;
            return this;
        }

        public Builder2 setKeyboardStyle(int keyboardStyle) {
            this.keyboardStyle = keyboardStyle;
            return this;
        }

        public Builder2 setOverwriteLeadingZero(boolean overwriteLeadingZero) {
            this.overwriteLeadingZero = overwriteLeadingZero;
            return this;
        }

        public Builder2 setConfirmOnEmpty(boolean confirmOnEmpty) {
            this.confirmOnEmpty = confirmOnEmpty;
            return this;
        }

        public Builder2 setClickInterval(long clickInterval) {
            this.clickInterval = clickInterval;
            return this;
        }

        public Builder2 setSkipValidation(boolean skipValidation) {
            this.skipValidation = skipValidation;
            return this;
        }

        public Builder2 setValueRange(int minValue, int maxValue) {
            this.minValue = minValue;
            this.maxValue = maxValue;
            return this;
        }

        public Builder2 setSelectAllOnStart(boolean selectAllOnStart) {
            this.selectAllOnStart = selectAllOnStart;
            return this;
        }

        public Builder2 setInputListener(InputListener inputListener) {
            this.inputListener = inputListener;
            return this;
        }

        public Builder2 setNavigationListener(NavigationListener navigationListener) {
            this.navigationListener = navigationListener;
            return this;
        }

        public Builder2 setAmountListener(AmountListener amountListener) {
            this.amountListener = amountListener;
            return this;
        }

        public Builder2 setExtraListener(ExtraInputListener extraListener) {
            this.extraListener = extraListener;
            return this;
        }

        public Builder2 setMaxAmount(double maxAmount) {
            this.maxAmount = maxAmount;
            return this;
        }

        /**
         * The returned fragment keeps this builder, so changes made to it before the view is ready
         * still take effect.
         */
        public CommonKeyboardInputDialogFragment build() {
            return CommonKeyboardInputDialogFragment.newInstance(this);
        }
    }

    /**
     * onInput fires for keys that pass the length and maximum-amount checks, onCancel on key 14,
     * and onConfirm on key 13 in MODE_SUBMIT.
     */
    public interface InputListener {

        void onInput(DialogFragment dialog, String currentText);

        void onCancel(DialogFragment dialog, String currentText);

        void onConfirm(DialogFragment dialog, String currentText);
    }

    /**
     * When set, back and close no longer dismiss the dialog on their own.
     */
    public interface NavigationListener {

        void onBackClick(DialogFragment dialog);

        void onCloseClick(DialogFragment dialog);
    }

    /**
     * Called after every key press with the value from parseAmount.
     */
    public interface AmountListener{
        void onAmountChanged(DialogFragment dialog, long priceCent);
    }

    public interface ExtraInputListener{
        void onExtraConfirm(DialogFragment dialog, String text, String type, String currentText);
    }

    /**
     * Returns the NormalKeyboard found in onDialogViewReady, which is null before that.
     */
    public NormalKeyboard getLoginMethod(){
        return keyboard;
    }

    @Override
    public int getDialogWidth() {
        // The dialog width is the xn400 dimension resolved by ResourceUtils.
        return ResourceUtils.getDimen(R.dimen.xn400);
    }
}
