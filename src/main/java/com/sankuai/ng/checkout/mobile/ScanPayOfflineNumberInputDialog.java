/*
 * Bottom dialog where the user enters an offline payment amount on a custom keyboard and, in
 * scan-pay mode, picks a WeChat or Alipay type before confirming. The constructor builds the
 * dialog params from the scan pay type, then binds the views and the keyboard, so input handling
 * can read the params from the start. Each key press edits the amount through the cursor input
 * processor unless quick pay is set, and each change re-enables the confirm key only when the
 * amount in cents is above zero. On confirm, the amount in cents and the resolved pay-type id go
 * to the submit listener, and the dialog closes.
 */
package com.sankuai.ng.checkout.mobile;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sankuai.ng.checkout.bean.BScanCOfflineDialogParams;
import com.sankuai.ng.checkout.bean.enums.OfflineScanPayEnum;
import com.sankuai.ng.checkout.helper.PayInputHelper;
import com.sankuai.ng.checkout.mobile.pay.scan.constant.BScanPayOfflineTypeEnum;
import com.sankuai.ng.checkout.mobile.util.ManualCursorInputProcessor;
import com.sankuai.ng.checkout.mobile.view.WaiterNormalKeyboard;
import com.sankuai.ng.checkout.mobile.view.WaiterPayTypeView;
import com.sankuai.ng.common.base.DefaultDialog;
import com.sankuai.ng.common.posui.widgets.keyboard.KeyboardInputListener;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.ToastUtils;

/**
 * Description:  B扫C离线支付 - 输入金额+选择方式
 */
public class ScanPayOfflineNumberInputDialog extends DefaultDialog {

    private ImageView closeButton;
    private LinearLayout payTypeLayout;
    private WaiterPayTypeView aliPayView;
    private WaiterPayTypeView wechatPayView;
    private EditText moneyInputView;

    private WaiterNormalKeyboard keyboard;
    /**
     * The processor created in setupMoneyInput for moneyInputView; every digit and delete key goes
     * through it.
     */
    private KeyboardInputListener numberInputHelper;

    //标识是前台收款还是B扫C
    private int scanPayType;

    /**
     * Built in the constructor by setupParams; the key handlers read its quick-pay flag without a
     * null check.
     */
    private BScanCOfflineDialogParams params;

    /**
     * Must be set before the user confirms, because onConfirmPressed calls it without a null
     * check.
     */
    private OfflinePaySubmitListener submitListener;

    public void setSubmitListener(OfflinePaySubmitListener offlinePaySubmitListener) {
        this.submitListener = offlinePaySubmitListener;
    }

    public void setDialogParams(BScanCOfflineDialogParams offlineDialogParams) {
        this.params = offlineDialogParams;
    }

    /**
     * @param quickPay 快捷收款: true 金额不允许修改, false 允许修改
     */
    public ScanPayOfflineNumberInputDialog(Context context, boolean quickPay, int scanPayType) {
        super(context);
        // The no-title feature is requested before setContentView.
        supportRequestWindowFeature(android.view.Window.FEATURE_NO_TITLE);

        // An Activity found through the context chain becomes the owner; a null or Application
        // context makes findActivity throw.
        Activity activity = findActivity(context);
        if (activity != null) {
            setOwnerActivity(activity);
        }

        setContentView(R.layout.ck_mobile_scan_pay_offline_dialog);

        // setupParams has to run before getUuid, because setupMoneyInput inside it reads params
        // and scanPayType.
        setupParams(quickPay, scanPayType);
        getUuid();
    }

    private void getUuid() {
        moneyInputView = findViewById(R.id.tv_money_input);
        closeButton = findViewById(R.id.iv_close);
        payTypeLayout = findViewById(R.id.ll_choose_pay_type);
        wechatPayView = findViewById(R.id.wechat_pay);
        aliPayView = findViewById(R.id.ali_Pay);
        keyboard = findViewById(R.id.waiter_normal_keyboard);

        setCancelable(true);
        // Keeps the system soft keyboard from opening for the EditText, so input comes only from
        // the custom keyboard.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        setupMoneyInput();

        bindListeners();
    }

    private void bindListeners() {
        closeButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismiss();
            }
        });

        keyboard.setOnKeyClickListener(this::onKeyPressed);

        aliPayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting one type deselects the other; refreshConfirmState runs last, so the
                // confirm key ends up enabled only when the amount is above zero.
                aliPayView.setSelected(!aliPayView.isSelected());
                keyboard.setConfirmEnable(aliPayView.isSelected());
                wechatPayView.setSelected(false);

                refreshConfirmState();
            }
        });
        wechatPayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wechatPayView.setSelected(!wechatPayView.isSelected());
                keyboard.setConfirmEnable(wechatPayView.isSelected());
                aliPayView.setSelected(false);

                refreshConfirmState();
            }
        });
    }

    /**
     * 初始化数据
     */
    private void setupParams(boolean quickPay, int scanPayType) {
        this.scanPayType = scanPayType;
        // Quick pay is applied on top of the params the helper builds for this scan pay type.
        BScanCOfflineDialogParams offlineDialogParams = PayInputHelper.buildOfflineScanDialogParams(this.scanPayType);
        offlineDialogParams.setQuickPay(quickPay);
        this.setDialogParams(offlineDialogParams);
    }

    /**
     * 设置金额输入框: 最大长度为11位, 限制输入两位小数
     */
    private void setupMoneyInput() {
        //限制输入两位小数
        ManualCursorInputProcessor.InputOptions inputOptions = new ManualCursorInputProcessor.InputOptions.InputOptionsBuilder()
                .maxLength(MAX_INTEGER_DIGITS)
                .allowDecimal(true)
                .maxDecimalPlaces(2)
                .replaceZero(true)
                .build();
        // Allows up to MAX_INTEGER_DIGITS characters with at most two decimal places;
        // getInputAmountCents relies on that two-place limit.
        numberInputHelper = ManualCursorInputProcessor.create(moneyInputView, inputOptions);
        if (params != null) {
            // 前台模式屏蔽支付方式选择
            if (scanPayType == OfflineScanPayEnum.FRONT_DESK_PAY.getType()) {
                payTypeLayout.setVisibility(View.GONE);
            } else {
                payTypeLayout.setVisibility(View.VISIBLE);
            }
            // The default amount is shown only when params exist; the pay-type row is hidden in
            // front-desk mode and shown otherwise.
            moneyInputView.setText(MoneyUtils.formatYuan(params.getDefaultMoney()));
        }
        moneyInputView.setCursorVisible(false);
        // The cursor is hidden but placed at the end of the text, where the input processor edits.
        moneyInputView.setSelection(moneyInputView.getText().length());

        refreshConfirmState();
    }

    /**
     * 按键被按下
     *
     * @param keyCode 按键类型
     */
    private void onKeyPressed(int keyCode) {
        // Any key other than delete or confirm counts as a digit or decimal point, and its text is
        // taken from the keyboard.
        switch (keyCode) {
            // 删除键
            case 12:
                onClearPressed();
                break;

            // 确认键
            case 13:
                onConfirmPressed();
                break;

            default:
                onDigitPressed(keyCode);
                break;
        }
    }

    /**
     * 删除按钮被按下
     */
    private void onClearPressed() {
        // In quick-pay mode the amount cannot be edited, so a toast is shown instead of deleting.
        if (params.isQuickPay()) {
            ToastUtils.show(ResourceUtils.getString(R.string.nw_offline_BScanC_quick_pay_not_allow_modify_money));
        } else {
            numberInputHelper.onDelete();

            refreshConfirmState();
        }
    }

    /**
     * 确认按钮被按下: 扫码收款需先选择支付方式, 然后提交
     */
    private void onConfirmPressed() {
        // Only scan-pay mode requires a type; front-desk mode submits directly.
        if (scanPayType == OfflineScanPayEnum.SCAN_PAY.getType()) {
            if (!wechatPayView.isSelected() && !aliPayView.isSelected()) {
                ToastUtils.show(ResourceUtils.getString(R.string.nw_offline_BScanC_choose_pay_type));
                return;
            }
        }

        // Submits the amount in cents with the pay-type id, then closes the dialog.
        submitListener.onBScanCOfflinePaySubmit(getInputAmountCents(), resolvePayTypeId());
        dismiss();
    }

    /**
     * 数字或小数点按钮被按下
     *
     * @param keyCode 按键类型
     */
    private void onDigitPressed(int keyCode) {
        if (params.isQuickPay()) {
            ToastUtils.show(ResourceUtils.getString(R.string.nw_offline_BScanC_quick_pay_not_allow_modify_money));
        } else {
            String text = keyboard.getKeyText(keyCode);
            //通过光标控制输入金额
            numberInputHelper.onInputText(text);

            refreshConfirmState();
        }
    }

    /**
     * 刷新确认按钮状态
     */
    private void refreshConfirmState() {
        // For example, "0.00" gives 0 cents and disables confirm, while "0.01" gives 1 cent and
        // enables it.
        setConfirmEnabled(getInputAmountCents() > 0);
    }

    /**
     * 设置确认按钮是否可用
     *
     * @param enable 是否可用
     */
    private void setConfirmEnabled(boolean enable) {
        keyboard.setConfirmEnable(enable);
    }

    /**
     * 获取输入金额(以分为单位的整数)
     */
    private long getInputAmountCents() {
        // Splits the text at the first dot and ignores any further dots; for example, "12.5" gives
        // integer "12" and decimal "5", which is padded to "50", so the result is 12 * 100 + 50 =
        // 1250 cents.
        String inputText = moneyInputView.getText().toString();

        StringBuilder integerBuilder = new StringBuilder();
        StringBuilder decimalBuilder = new StringBuilder();

        boolean encounteredDot = false;
        for (int i = 0; i < inputText.length(); i++) {
            char c = inputText.charAt(i);

            if (c == '.') {
                encounteredDot = true;
                continue;
            }

            if (!encounteredDot) {
                // 整数部分
                integerBuilder.append(c);
            } else {
                // 小数部分
                decimalBuilder.append(c);
            }
        }

        // 补足两位小数
        while (decimalBuilder.length() < 2) {
            // Padding turns one decimal digit into tenths; for example, "3.5" becomes 350 cents
            // and not 305.
            decimalBuilder.append("0");
        }

        long yuanPart = NumberUtils.parseLongSafe(integerBuilder.toString());
        long fenPart = NumberUtils.parseLongSafe(decimalBuilder.toString());
        return yuanPart * 100 + fenPart;
    }

    /**
     * 解析选择的支付方式
     */
    private int resolvePayTypeId() {
        // onConfirmPressed only gets this far in scan-pay mode after a type is selected, so when
        // WeChat is not selected the choice is Alipay.
        if (scanPayType == OfflineScanPayEnum.SCAN_PAY.getType()) {
            if (wechatPayView.isSelected()) {
                return BScanPayOfflineTypeEnum.WE_CHAT_PAY_OFFLINE.getPayTypeId();
            } else {
                return BScanPayOfflineTypeEnum.ALI_PAY_OFFLINE.getPayTypeId();
            }
        }
        return BScanPayOfflineTypeEnum.FRONT_DESK_PAY_OFFLINE.getPayTypeId();
    }

    /**
     * 查找上下文中的Activity
     */
    private Activity findActivity(Context ctxt) {
        // Walks down ContextWrapper base contexts until it finds an Activity; a wrapper chain that
        // ends at neither an Activity nor an Application returns null.
        if (ctxt == null) {
            throw new IllegalArgumentException(
                "You cannot show a dialog on a null Context");
        }
        if (ctxt instanceof Application) {
            throw new IllegalArgumentException(
                "You cannot show a dialog on a Application Context");
        }
        if (ctxt instanceof Activity) {
            return (Activity) ctxt;
        }
        if (ctxt instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) ctxt).getBaseContext());
        }
        return null;
    }

    @Override
    public void show() {
        // The layout attributes are set after super.show(), making the dialog full width and
        // pinned to the bottom of the screen.
        super.show();

        Window window = ScanPayOfflineNumberInputDialog.this.getWindow();
        if (window != null && window.getAttributes() != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
    }

    public interface OfflinePaySubmitListener {
        /**
         * The amount is in cents, as computed by getInputAmountCents, and payType is a
         * BScanPayOfflineTypeEnum pay-type id.
         */
        void onBScanCOfflinePaySubmit(long amount, int payType);
    }

    private static final String TAG = "ScanPayOfflineNumberInputDialogFragment";

    //允许输入的最长值：11位
    private static final int MAX_INTEGER_DIGITS = 11;

    //小数位取两位
    private static final int MAX_DECIMAL_DIGITS = 2;
}
