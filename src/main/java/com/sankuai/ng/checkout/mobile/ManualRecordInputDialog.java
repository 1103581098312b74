/*
 * Shows a bottom-anchored dialog where staff enter a discount and a fee for a manual payment
 * record, typing on an on-screen numeric keyboard instead of the system one. setInputParams must
 * be called first, because it stores the amounts, builds one cursor input processor per field and
 * fills the views, and key handling and the amount calculation depend on that state. Each keypress
 * goes to whichever field has focus. Every discount change recomputes the customer's payable
 * amount as receivable minus discount, and the keyboard's confirm key stays enabled only while
 * that amount is not negative. Confirm passes the cents values to an OnConfirmListener.
 */
package com.sankuai.ng.checkout.mobile;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.ng.checkout.bean.ManualRecordInputParams;
import com.sankuai.ng.checkout.mobile.util.ManualCursorInputProcessor;
import com.sankuai.ng.checkout.mobile.view.WaiterNormalKeyboard;
import com.sankuai.ng.common.base.DefaultDialog;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.posui.widgets.keyboard.CustomKeyboardHelper;
import com.sankuai.ng.common.posui.widgets.keyboard.KeyboardInputListener;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ToastUtils;

public class ManualRecordInputDialog extends DefaultDialog {

    public interface OnConfirmListener {
        /**
         * 确认录入
         *
         * @param realPayMoney 实收金额（分）
         * @param discount     优惠金额（分），输入为空时为-1
         * @param fee          手续费金额（分），输入为空时为-1
         */
        void onConfirm(long realPayMoney, long discount, long fee);
    }

    private static final String TAG = "ManualRecordPayNumberInputLayout";
    /**
     * Passed as maxLength to both input processors, together with the two-decimal limit below.
     */
    private static final int MAX_INTEGER_DIGITS = 11; // 最大整数位数
    private static final int MAX_DECIMAL_DIGITS = 2;  // 最大小数位数
    private AppCompatEditText mDiscountInput;
    private AppCompatEditText mFeeInput;
    private ImageView mIvClose;
    private TextView mTvTitle;
    private TextView mTvMoneyShow;
    private WaiterNormalKeyboard mKeyboard;
    private OnConfirmListener mConfirmListener;
    /**
     * Null until setInputParams is called; while it is null, getRealPayMoney returns -1 and
     * fillDialogData returns early.
     */
    private ManualRecordInputParams mInputParams;
    private boolean hasPreInputDiscount;
    /**
     * Created in setInputParams; key handling uses them directly, so that call must come before
     * the user types.
     */
    private KeyboardInputListener mDiscountInputListener, mFeeInputListener; // 各输入框对应的输入处理器

    public ManualRecordInputDialog(Context context) {
        super(context);
        // Requested before setContentView, as Android requires window features to be requested
        // before content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // The owner activity is set only when the context unwraps to an Activity; for any other
        // context no owner is set.
        Activity activity = getActivity(context);
        if (activity != null) {
            setOwnerActivity(activity);
        }
        setContentView(R.layout.ck_waiter_layout_manual_record);
        initViews();
    }

    private void initViews() {
        mTvTitle = findViewById(R.id.tv_input_title);
        mTvMoneyShow = findViewById(R.id.money_show);
        mDiscountInput = findViewById(R.id.et_discount_input);
        mFeeInput = findViewById(R.id.et_fee_input);
        mIvClose = findViewById(R.id.iv_input_close);
        mKeyboard = findViewById(R.id.waiter_normal_keyboard);
        setCancelable(true);
        // Together with the focus listeners that hide the system keyboard, this keeps the soft
        // input method away so that input comes from the custom keyboard.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // 关闭按钮
        mIvClose.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                closeDialog();
            }
        });

        // 键盘事件处理
        mKeyboard.setOnKeyClickListener(new WaiterNormalKeyboard.OnKeyClickListener() {
            @Override
            public void onKeyClick(int keyCode) {
                handleKeyClick(keyCode);
            }
        });

        // 输入监听
        addTextWatchers();

        // 焦点监听
        setupFocusListeners();

    }

    private void addTextWatchers() {
        mDiscountInput.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every discount edit, including the setText in setDiscountText. Example:
                // receivable 5000 cents with a discount of "60" gives 5000 - 6000 = -1000, so the
                // display keeps its last value, a toast is shown and confirm is disabled.
                long realPayMoney = getRealPayMoney();
                if (realPayMoney >= 0) {
                    setReceivableText(realPayMoney);
                } else {
                    ToastUtils.show("优惠金额大于应收金额，请修改！");
                }
                setConfirmEnabled(realPayMoney >= 0);
            }
        });

    }

    /**
     * Each field hides the system keyboard when it gains focus, so typing only comes from
     * WaiterNormalKeyboard.
     */
    private void setupFocusListeners() {
        mDiscountInput.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    CustomKeyboardHelper.hideSystemKeyboard(getContext(), mDiscountInput);
                }
            }
        });

        mFeeInput.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    CustomKeyboardHelper.hideSystemKeyboard(getContext(), mFeeInput);
                }
            }
        });
    }

    /**
     * Codes 12 and 13 are the keyboard's delete and confirm keys; any other code is treated as a
     * character key and resolved to text by the keyboard.
     */
    private void handleKeyClick(int keyCode) {
        switch (keyCode) {
            case 12: // 删除键
                clearFocusedInput();
                break;

            case 13: // 确认键
                confirmInput();
                break;

            default:
                inputKey(keyCode);
                break;
        }
    }

    /**
     * Delete goes to the processor of whichever field holds focus; with neither field focused, the
     * key is ignored.
     */
    private void clearFocusedInput() {
        if (mDiscountInput.hasFocus()) {
            mDiscountInputListener.onDelete();
        } else if (mFeeInput.hasFocus()) {
            mFeeInputListener.onDelete();
        }
    }

    private void confirmInput() {
        // Confirm is refused with the same toast while the discount exceeds the receivable amount.
        if (getRealPayMoney() < 0) {
            ToastUtils.show("优惠金额大于应收金额，请修改！");
            return;
        }
        if (mConfirmListener != null) {
            // An empty field is reported as -1 so the listener can tell "not entered" from zero.
            // The fee uses the symbol-stripping parser, while the discount uses the same plain
            // parser as getRealPayMoney, and real pay is recomputed from the current discount
            // text.
            long discount = StringUtils.isEmpty(mDiscountInput.getText().toString()) ? -1 : MoneyUtils.parseToCents(mDiscountInput.getText().toString());
            long fee = StringUtils.isEmpty(mFeeInput.getText().toString()) ? -1 : MoneyUtils.parseToCentsStrippingSymbol(mFeeInput.getText().toString());
            mConfirmListener.onConfirm(getRealPayMoney(), discount, fee);
        }
    }

    private void inputKey(int keyCode) {
        if (mDiscountInput.hasFocus()) {
            mDiscountInputListener.onInputText(mKeyboard.getKeyText(keyCode));
        } else if (mFeeInput.hasFocus()) {
            mFeeInputListener.onInputText(mKeyboard.getKeyText(keyCode));
        }
    }

    public void setInputParams(ManualRecordInputParams params) {
        // A null argument is logged and ignored, leaving any earlier params and processors in
        // place.
        if (params == null) {
            LogHelper.error(TAG, "[method = setManualRecordInputParams]: params is null");
            return;
        }
        mInputParams = params;
        // The discount is capped at the receivable amount converted from cents to yuan, so 5000
        // cents gives a cap of 50.0; the fee processor gets the same digit limits but no cap.
        mDiscountInputListener = ManualCursorInputProcessor.create(
                mDiscountInput,
                new ManualCursorInputProcessor.InputOptions.InputOptionsBuilder()
                        .maxLength(MAX_INTEGER_DIGITS)
                        .allowDecimal(true)
                        .maxDecimalPlaces(MAX_DECIMAL_DIGITS)
                        .replaceZero(true)
                        .maxValue(mInputParams.receivableMoney / 100.0)  // 设置最大值为应收金额
                        .build()
        );
        mFeeInputListener = ManualCursorInputProcessor.create(
                mFeeInput,
                new ManualCursorInputProcessor.InputOptions.InputOptionsBuilder()
                        .maxLength(MAX_INTEGER_DIGITS)
                        .allowDecimal(true)
                        .maxDecimalPlaces(MAX_DECIMAL_DIGITS)
                        .replaceZero(true)
                        .build());
        // Runs only after mInputParams and both processors are set.
        fillDialogData();
    }

    /**
     * 初始化界面数据
     */
    private void fillDialogData() {
        if (mInputParams == null) {
            LogHelper.error(TAG, "[method = initDialogData]: invalid variable mManualRecordInputParams");
            return;
        }

        // 设置标题
        if (!StringUtils.isEmpty(mInputParams.title)) {
            mTvTitle.setText(mInputParams.title);
        }

        // A discount of zero or less is not prefilled, so that field stays empty, whereas a fee of
        // exactly zero is shown because its check is >= 0.
        if (mInputParams.discountMoney > 0) {
            setDiscountText(mInputParams.discountMoney);
        }

        if (mInputParams.fee >= 0) {
            setFeeText(mInputParams.fee);
        }

        // 设置顾客实付（已优惠金额为默认值）
        if (mInputParams.receivableMoney >= 0) {
            // Shows receivable minus the preset discount, for example 5000 - 800 = 4200 cents;
            // setDiscountText has already triggered the watcher, which computed the amount from
            // the field text.
            setReceivableText(mInputParams.receivableMoney - mInputParams.discountMoney);
        }
        // When receivableMoney is negative the display is left unchanged, but the confirm key
        // still follows the discount check.
        setConfirmEnabled(getRealPayMoney() >= 0);
    }

    private void setDiscountText(long money) {
        String discount = MoneyUtils.formatYuan(money);
        mDiscountInput.setText(discount);
        // fillDialogData only calls this with a positive amount, so the flag is true on that path.
        hasPreInputDiscount = money > 0;
        if (hasPreInputDiscount) {
            mDiscountInput.selectAll();  // 选中全部文本
        } else {
            mDiscountInput.setSelection(mDiscountInput.getText().length());  // 移动光标到文本末尾
        }
    }


    private void setFeeText(long fee) {
        String feeStr = MoneyUtils.formatYuan(fee);
        mFeeInput.setText(feeStr);
    }


    private void setReceivableText(long money) {
        String moneyStr = MoneyUtils.formatYuan(money);
        mTvMoneyShow.setText(moneyStr);
    }

    /**
     * Returns receivable cents minus the discount text parsed to cents; receivable 5000 with text
     * "12.5" gives 5000 - 1250 = 3750. Returns -1 when params are missing, which callers treat as
     * invalid.
     */
    private long getRealPayMoney() {
        if (mInputParams == null) {
            LogHelper.error(TAG, "[method = getRealPayMoney]: invalid variable mManualRecordInputParams");
            return -1;
        }
        long discount = MoneyUtils.parseToCents(mDiscountInput.getText().toString()); // 转换为分
        return mInputParams.receivableMoney - discount; // 实际支付金额
    }

    /**
     * Walks down ContextWrapper base contexts until it finds an Activity; a null or Application
     * context throws, and any other context yields null.
     */
    private Activity getActivity(Context context) {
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
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    // 关闭 dialog
    private void closeDialog() {
        LogHelper.info(TAG, "CheckoutMultiInputDialog.onCloseDialog");
        // Any exception from dismiss is logged through monitor and not rethrown, so closing
        // through the close button or cancel does not throw.
        try {
            dismiss();
        } catch (Exception ex) {
            LogHelper.monitor(TAG, "dismiss Exception ex = " + ex.getMessage());
        }
    }


    @Override
    public void show() {
        // After showing, the window is stretched to full width and pinned to the bottom; if the
        // window or its attributes are missing, the default layout is kept.
        super.show();
        Window window = getWindow();
        if (window == null || window.getAttributes() == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    /**
     * Public so callers can toggle the keyboard's confirm key; the dialog itself calls it after
     * every discount change and when filling data.
     */
    public void setConfirmEnabled(boolean enabled) {
        setConfirmEnable(mKeyboard, enabled);
    }

    private void setConfirmEnable(WaiterNormalKeyboard keyboard, boolean enabled) {
        keyboard.setConfirmEnable(enabled);
    }

    @Override
    protected void handleCancel() {
        // Cancelling goes through the same logged dismissal as the close button.
        closeDialog();
    }

    public void setConfirmListener(OnConfirmListener listener) {
        this.mConfirmListener = listener;
    }
}
