/*
 * Bottom-sliding dialog where the waiter picks how many vouchers or dish coupons to redeem and
 * hands that count to an RxJava emitter. openDialog checks the config and order id, stores the
 * emitter, config, order id and count result in fields and shows the fragment at once.
 * onViewCreated reads the available count from the result, sets up a counter limited through
 * peekCallback, and fills either the cash voucher layout or the dish coupon layout depending on
 * the payment form. onDismissClicked emits the chosen count and closes, while onDismissCancelled
 * emits a PayFlowCancelException error, so the waiting stream gets either a count or an error.
 */
package com.sankuai.ng.checkout.waiter.pay.voucher;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.checkout.helper.ConfigHelper;
import com.sankuai.ng.checkout.mobile.BaseLoadingDialogFragment;
import com.sankuai.ng.checkout.mobile.pay.rx.SafeEmitter;
import com.sankuai.ng.checkout.mobile.util.CheckoutMonitor;
import com.sankuai.ng.checkout.mobile.util.PriceTextHelper;
import com.sankuai.ng.checkout.service.common.exception.pay.PayFlowCancelException;
import com.sankuai.ng.checkout.waiter.base.R;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.ScreenUtils;
import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;
import com.sankuai.ng.common.widget.mobile.view.NumberPeekLayout;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.config.sdk.pay.PaymentFormType;
import com.sankuai.sjst.rms.ls.order.common.VoucherPayAvailableNumResult;

import io.reactivex.ObservableEmitter;

public class VoucherPayDialog extends BaseLoadingDialogFragment {

    public static final String VOUCHER_TYPE = "voucher";

    /**
     * 可用张数
     */
    private int availableNum;

    /**
     * 张张抵顶部布局
     */
    private ViewGroup cashierView;


    /**
     * 菜品券顶部布局
     */
    private ViewGroup dishView;

    /**
     * 抵用金额
     */
    private TextView maxUseView;

    /**
     * 使用张数
     */
    private NumberPeekLayout numberPeek;

    /**
     * 张张抵使用券
     */
    private TextView cashierDescView;
    private TextView cashierTitleView;

    /**
     * 菜品券使用说明
     */
    private TextView dishDescView;
    private TextView dishTitleView;

    /**
     * 使用券按钮
     */
    private TextView useView;
    /**
     * Receives either the count as a Long or a cancel error, each sent through SafeEmitter.
     */
    private ObservableEmitter<Long> subscriber;

    /**
     * 券价值
     */
    private TextView valueView;
    /**
     * Max deductible amount as yuan followed by 元，, used only for the text shown to older master
     * POS versions.
     */
    private String maxDeductibleText;
    /**
     * Source of the available count, the cost-effective count and the max deductible amount; when
     * null, onViewCreated cancels and closes.
     */
    private VoucherPayAvailableNumResult result;
    private PayConfig payConfig;
    public static final String TAG = "VoucherPayDialog";
    private String orderId;

    public static void openDialog(Activity activity, PayConfig payConfig, String orderId, VoucherPayAvailableNumResult result, ObservableEmitter<Long> subscriber) {
        // Shortcut that keeps the dialog dismissible.
        openDialog(activity, payConfig, orderId, result, subscriber, true);
    }

    public static void openDialog(Activity activity, PayConfig payConfig, String orderId, VoucherPayAvailableNumResult result, ObservableEmitter<Long> subscriber, boolean dismissible) {
        // Missing config or empty order id only logs and shows a toast; no fragment is created and
        // the emitter gets nothing.
        if (payConfig == null || StringUtils.isEmpty(orderId)) {
            LogHelper.error(VOUCHER_TYPE, "抵用券弹窗数据错误 activity = [" + activity + "], paymentTO = [" + payConfig + "], orderId = [" + orderId + "]");
            ToastUtils.show("数据错误，请刷新订单后重试");
            return;
        }
        VoucherPayDialog fragment = new VoucherPayDialog();
        fragment.subscriber = subscriber;
        fragment.payConfig = payConfig;
        fragment.orderId = orderId;
        fragment.result = result;
        // The activity must be a FragmentActivity, otherwise this cast throws ClassCastException.
        FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        fragment.setDismissible(dismissible);
        // showNow commits at once, so the fragment is added before openDialog returns.
        fragment.showNow(supportFragmentManager, TAG);
    }

    private NumberPeekLayout.PeekCallback peekCallback = new NumberPeekLayout.PeekCallback() {
        @Override
        public boolean onPlusIntercept(View view, int count) {
            //不能超过可用张数
            if (count >= availableNum) {
                // Blocks a plus press once the count has reached the available number: with
                // availableNum 3, a press at count 3 shows the toast and returns true.
                ToastUtils.show(ResourceUtils.getString(R.string.nw_checkout_voucher_count_more, availableNum));
                return true;
            }
            return false;
        }

        @Override
        public boolean onReduceIntercept(View view, int count) {
            // Decreases through the layout itself and returns true for every minus press.
            numberPeek.decrease();
            return true;
        }

        @Override
        public boolean onDialogIntercept(NumberInputDialog dialog, View view, double count) {
            // Typed counts are checked against both ends: above availableNum or below 0 shows the
            // same toast, returns false and leaves the input dialog open. With availableNum 5, 6
            // is rejected while 5 and 0 pass.
            if (count > availableNum) {
                ToastUtils.show(ResourceUtils.getString(R.string.nw_checkout_voucher_count_more, availableNum));
                return false;
            }
            if (count < 0) {
                ToastUtils.show(ResourceUtils.getString(R.string.nw_checkout_voucher_count_more, availableNum));
                return false;
            }
            if (dialog != null) {
                dialog.dismiss();
            }
            return true;
        }

        @Override
        public void onCountChanged(View view, int count) {
            // Writes the changed count back into the layout.
            numberPeek.setCount(count);
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ck_waiter_fragment_checkout_voucher_pop, null);
    }

    @Override
    public void onViewCreated(View view, @android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dismiss listener is registered further down, so the cancellation is reported
        // directly before dismissing here.
        if (result == null) {
            LogHelper.error(VOUCHER_TYPE, "[method = onViewCreated] mResult is null, return");
            onDismissCancelled(null);
            dismiss();
            return;
        }
        // Set here, before any counter callback can run, because peekCallback reads it for its
        // limits.
        availableNum = result.getAvailableNum();
        maxDeductibleText = MoneyUtils.formatYuan(result.getMaxDeductibleAmount()) + "元，";

        cashierTitleView = view.findViewById(R.id.nw_checkout_vouch_cashier_title);
        cashierDescView = view.findViewById(R.id.nw_checkout_vouch_cashier_desc);
        dishTitleView = view.findViewById(R.id.nw_checkout_vouch_dish_title);
        dishDescView = view.findViewById(R.id.nw_checkout_vouch_dish_desc);
        valueView = view.findViewById(R.id.nw_checkout_vouch_value);
        maxUseView = view.findViewById(R.id.nw_checkout_vouch_max_use);
        useView = view.findViewById(R.id.nw_checkout_vouch_use);
        dishView = view.findViewById(R.id.nw_checkout_dish_view);
        cashierView = view.findViewById(R.id.nw_checkout_cashier_view);
        numberPeek = view.findViewById(R.id.nw_checkout_vouch_count);

        view.findViewById(R.id.nw_checkout_vouch_close).setOnClickListener(new VoucherConfirmClickListener(this));
        // The layout range is 1 to 999999 with step 1; the effective upper limit is availableNum,
        // enforced in peekCallback.
        numberPeek.setMaxCount(999999);
        numberPeek.setMinCount(1);
        numberPeek.setInitCount(1);
        numberPeek.setStep(1);
        numberPeek.setCallback(peekCallback);
        // From here on a dismiss goes through VoucherDismissListener, unless onDismissClicked
        // clears it first.
        setDismissListener(new VoucherDismissListener(this));
        useView.setOnClickListener(new VoucherCancelClickListener(this));
        // Cash voucher branch, taken only when the form is VOUCHER and a cash rule exists.
        if (payConfig.getPaymentForm() == PaymentFormType.VOUCHER
                && payConfig.getVoucher().getCashVoucherRuleTO() != null) {
            // Business kind 2 starts the counter at 1; other kinds start at the cost-effective
            // count from the result.
            if (ConfigHelper.getBusinessKindType() == 2) {
                numberPeek.setCount(1);
            } else {
                numberPeek.setCount(result.getCostEffectiveNum());
            }
            cashierTitleView.setText(payConfig.getSecondLevelName());
            cashierDescView.setText(ResourceUtils.getString(R.string.nw_checkout_voucher_income, MoneyUtils.formatYuan(payConfig.getVoucher().getIncome())));
            PriceTextHelper.setPriceText(MoneyUtils.formatYuan(payConfig.getVoucher().getCashVoucherRuleTO().getDealValue()), valueView, getContext());
            valueView.setVisibility(View.VISIBLE);
            CheckoutMonitor.reportGroupCoupon("抵用券-支付-弹窗", orderId, "抵用券-代金券-核销弹窗", "", 0L, 0);
            cashierView.setVisibility(View.VISIBLE);
            maxUseView.setTextColor(ResourceUtils.getColor(R.color.nw_voucher_desc_text_color));
            // Master POS versions above 5090000 get one template filled with the amount and the
            // cost-effective count; older ones get joinText of the pay head, the amount text, the
            // count head, the available count and the count end.
            if (UserCenter2.getInstance().getMasterPosVersionCode() > 5090000) {
                maxUseView.setText(ResourceUtils.getString(R.string.nw_checkout_voucher_use_tip,
                        MoneyUtils.formatYuan(result.getMaxDeductibleAmount()), result.getCostEffectiveNum()));
            } else {
                maxUseView.setText(joinText(ResourceUtils.getString(R.string.nw_checkout_voucher_max_use_pay_head), maxDeductibleText, ResourceUtils.getString(R.string.nw_checkout_voucher_max_use_count_head), String.valueOf(result.getAvailableNum()), ResourceUtils.getString(R.string.nw_checkout_voucher_max_use_count_end)));
            }
            dishView.setVisibility(View.GONE);

        } else if (payConfig.getPaymentForm() == PaymentFormType.GOODS_COUPON
                && payConfig.getVoucher().getGoodsVoucherRuleTO() != null) {
            // Dish coupon branch: kind 2 starts at 1, other kinds at the full available count. If
            // neither branch matches, both layouts keep their inflated visibility and no text is
            // set.
            if (ConfigHelper.getBusinessKindType() == 2) {
                numberPeek.setCount(1);
            } else {
                numberPeek.setCount(result.getAvailableNum());
            }
            dishTitleView.setText(payConfig.getSecondLevelName());
            dishDescView.setText(ResourceUtils.getString(R.string.nw_checkout_voucher_income, MoneyUtils.formatYuan(payConfig.getGoodsCoupon().getIncome())));
            CheckoutMonitor.reportGroupCoupon("抵用券-支付-弹窗", orderId, "抵用券-菜品券-核销弹窗", "", 0L, 0);
            // Red is kept for older versions; the newer-version branch replaces it with the
            // description color.
            maxUseView.setTextColor(ResourceUtils.getColor(R.color.NcWarningRed));
            if (UserCenter2.getInstance().getMasterPosVersionCode() > 5090000) {
                maxUseView.setTextColor(ResourceUtils.getColor(R.color.nw_voucher_desc_text_color));
                maxUseView.setText(ResourceUtils.getString(R.string.nw_checkout_dish_voucher_use_tip,  availableNum));
            } else {
                maxUseView.setText(joinText(ResourceUtils.getString(R.string.nw_checkout_voucher_max_use_count_head), String.valueOf(availableNum), ResourceUtils.getString(R.string.nw_checkout_voucher_max_use_count_end)));
            }
            cashierView.setVisibility(View.GONE);
            dishView.setVisibility(View.VISIBLE);
        }
    }

    void onCancelClicked(View v) {
        // Only dismisses; what gets reported then depends on the dismiss listener still set.
        dismiss();
    }

    void onDismissCancelled(DialogInterface dialogInterface) {
        // Reports the cancel as a PayFlowCancelException error through SafeEmitter.
        SafeEmitter.emitError(subscriber, new PayFlowCancelException("用户取消支付"));
    }

    void onDismissClicked(View view) {
        // Clearing the dismiss listener first keeps this dismiss from going through
        // VoucherDismissListener, so only the count is reported from here.
        setDismissListener((DialogInterface.OnDismissListener) null);
        SafeEmitter.emitNext(subscriber, (long) numberPeek.getCount());
        dismiss();
    }

    @Override
    protected int getDialogWidth() {
        // Width is the screen's short edge, so the dialog keeps the same width in either
        // orientation.
        return ScreenUtils.getScreenShortEdge();
    }

    private String joinText(String... strings) {
        // An array that EmptyUtils judges empty gives an empty string; otherwise the parts are
        // concatenated in order with no separator.
        if (EmptyUtils.isEmptyArray(strings)) {
            return "";
        }
        StringBuilder str = new StringBuilder();
        for (String string : strings) {
            str.append(string);
        }
        return str.toString();
    }

    @Override
    protected boolean isBottomSlide() {
        return true;
    }

    @Override
    protected boolean isDialogCancelable() {
        return true;
    }
}
