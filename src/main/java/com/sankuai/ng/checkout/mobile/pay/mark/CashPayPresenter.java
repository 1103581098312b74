/*
 * Runs the cash tender step. Each subscription to either returned observable shows a number-input
 * popup prefilled from PayInputHelper's cash parameters. The entered amount passes through
 * confirmPayAmount to that subscriber's emitter. If the popup closes before a submit, or the
 * large-amount dialog is left without confirming, the stream ends with PayFlowCancelException
 * instead of an amount. All emissions go through SafeEmitter. The remaining MarkPayView callbacks
 * cover a delete prompt, a two-button forced confirmation, hiding the loading state, and a toast
 * when a pay or cancel result reports failure.
 */
package com.sankuai.ng.checkout.mobile.pay.mark;

import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.sankuai.ng.checkout.bean.CashPayInputParams;
import com.sankuai.ng.checkout.helper.CashSuggestionBuilder;
import com.sankuai.ng.checkout.helper.PayInputHelper;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.config.PayNumberInputConfig;
import com.sankuai.ng.checkout.mobile.dialog.RepeatPayDialog;
import com.sankuai.ng.checkout.mobile.dialog.SpannableConfirmDialog;
import com.sankuai.ng.checkout.mobile.pay.base.BasePayView;
import com.sankuai.ng.checkout.mobile.pay.cash.BasePayNumberInputPopupWindowFragment;
import com.sankuai.ng.checkout.mobile.pay.rx.SafeEmitter;
import com.sankuai.ng.checkout.mobile.util.MobilePayHelper;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.service.common.bean.PayResult;
import com.sankuai.ng.checkout.service.common.exception.pay.PayFlowCancelException;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.Callback2;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

/***
 * 现金支付，展示找零信息
 */
public class CashPayPresenter extends BasePayView<OfflinePayPresenter> implements MarkPayContract.MarkPayView {

    public CashPayPresenter(FragmentActivity activity, PayConfig payConfig) {
        super(activity, payConfig);
    }

    @Override
    public Observable<Long> createPayObservable(Order order) {
        // Deferred: nothing is shown until subscription, and each subscriber gets its own popup
        // wired to its own emitter.
        return Observable.create(emitter -> showOddmentPayInput(emitter));
    }

    private void showOddmentPayInput(ObservableEmitter<Long> emitter) throws Exception {
        // Parameters are rebuilt on every call, so the popup uses the receivable and oddment
        // settings current at subscription time.
        CashPayInputParams params = PayInputHelper.buildCashPayParams();
        BasePayNumberInputPopupWindowFragment fragment = new BasePayNumberInputPopupWindowFragment();
        // Amounts here are in fen, since formatYuan and the 10w check below treat them so. The
        // receivable fills the first two amount slots. Suggestions are built from it scaled by
        // 0.01, e.g. 12345 becomes 123.45.
        PayNumberInputConfig.CashPayInput config = new PayNumberInputConfig.CashPayInput(
                getActivity(),
                params.receivablePrice,
                params.receivablePrice,
                params.defaultPrice,
                CashSuggestionBuilder.buildSuggestions(params.receivablePrice * 0.01f, ""),
                false,
                params.showAutoOddment);
        // The oddment value is applied after construction; only the flag that shows the option
        // goes through the constructor.
        config.setOddment(params.autoOddment);

        //添加监听，处理支付过程中手动关闭后取消支付
        fragment.setDismissListener(new Callback2() {
            @Override
            public void call() {
                PayFlowCancelException exception = new PayFlowCancelException("用户取消支付");
                SafeEmitter.emitError(emitter, exception);
            }
        });
        fragment.setPayTheme(config);
        fragment.setListener(new BasePayNumberInputPopupWindowFragment.PayInputListener() {
            @Override
            public void onPaySubmit(long money, String s) {
                // 通知到上层
                //点击确定后，换成空的关闭监听，以防走到上面的onDismiss方法而取消支付
                fragment.setDismissListener(new Callback2() {
                    @Override
                    public void call() {

                    }
                });
                // The stream can still end as a cancel here if the amount is large and the confirm
                // dialog is left without confirming.
                confirmPayAmount(money, emitter);
            }

            @Override
            public void onPayPriceChange(long payPrice, String reason) {
                // 不关心实时变化的事件
            }
        });
        fragment.setDismissible(false);
        fragment.show(getActivity().getSupportFragmentManager());
    }

    @Override
    public Observable<Long> createInputPayObservable(Order order) {
        // Same deferred pattern as createPayObservable, but it uses the change-cash input theme.
        return Observable.create(emitter -> showPlainPayInput(emitter));
    }

    /**
     * Matches showOddmentPayInput step for step except for the theme type, so edits to the shared
     * logic need making in both.
     */
    private void showPlainPayInput(ObservableEmitter<Long> emitter) throws Exception {
        CashPayInputParams params = PayInputHelper.buildCashPayParams();

        BasePayNumberInputPopupWindowFragment fragment = new BasePayNumberInputPopupWindowFragment();
        PayNumberInputConfig.ChangeCashPayInput paymentTheme = new PayNumberInputConfig.ChangeCashPayInput(
                getActivity(),
                params.receivablePrice,
                params.receivablePrice,
                params.defaultPrice,
                CashSuggestionBuilder.buildSuggestions(params.receivablePrice * 0.01f, ""),
                false,
                params.showAutoOddment);
        paymentTheme.setOddment(params.autoOddment);

        //添加监听，处理支付过程中手动关闭后取消支付
        fragment.setDismissListener(new Callback2() {
            @Override
            public void call() {
                PayFlowCancelException exception = new PayFlowCancelException("用户取消支付");
                SafeEmitter.emitError(emitter, exception);
            }
        });
        fragment.setPayTheme(paymentTheme);
        fragment.setListener(new BasePayNumberInputPopupWindowFragment.PayInputListener() {
            @Override
            public void onPaySubmit(long money, String s) {
                // 通知到上层，将金额返回
                //点击确定后，换成空的关闭监听，以防走到上面的onDismiss方法而取消支付
                fragment.setDismissListener(new Callback2() {
                    @Override
                    public void call() {

                    }
                });
                confirmPayAmount(money, emitter);
            }

            @Override
            public void onPayPriceChange(long payPrice, String reason) {
                // 不关心实时变化的事件
            }
        });
        fragment.setDismissible(false);
        fragment.show(getActivity().getSupportFragmentManager());
    }

    /**
     * Every submitted amount passes through here. At 10000000 fen (100,000 yuan) or more, the user
     * must confirm first: 10000000 opens the dialog, while 9999999 is emitted at once.
     */
    protected void confirmPayAmount(long amount, ObservableEmitter<Long> emitter) {
        // 输入金额不小于10w，则提示确认再提交

        if (10000000 <= amount) {
            SpannableConfirmDialog dialog = new SpannableConfirmDialog(getActivity());
            // 单位  元
            String string = "您输入的金额：" + "\u00A5" + MoneyUtils.formatYuan(amount);
            dialog.setButtonMode(1);
            dialog.setMainTips("您输入的支付金额较大，请确认金额无误后再继续操作");
            dialog.setConfirmTitle(string);
            dialog.setLeftText("取消");
            dialog.setRightText("确认无误");
            // A one-element array gives the anonymous listeners a shared mutable flag. It tells
            // the dismiss listener whether the close followed a confirm click.
            final boolean[] confirmed = {false};
            dialog.setRightListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    confirmed[0] = true;
                    SafeEmitter.emitNext(emitter, amount);
                }
            });
            // Any dismissal not preceded by a confirm click ends the stream as a user cancel, so
            // the subscriber always gets either the amount or an error.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    if (!confirmed[0]) {
                        SafeEmitter.emitError(emitter, new PayFlowCancelException("用户取消支付"));
                    }
                }
            });
            dialog.show();
        } else {
            SafeEmitter.emitNext(emitter, amount);
        }
    }


    @Override
    public void showDeleteConfirm(OrderPayBean orderPayBean, Consumer<Boolean> callback) {
        // A change record shows a leading minus, e.g. 5.00 becomes -5.00, so the prompt reads as
        // money handed back.
        OrderPay orderPay = orderPayBean.orderPay;
        String amountStr = orderPayBean.getRemainedPayAmountStr();

        if (orderPay.getType() == OrderPayTypeEnum.CHANGE) {
            amountStr = "-" + amountStr;
        }

        // The first argument is null here; the pay name and signed amount are both formatted into
        // the message string.
        postConfirmDialog(null, ResourceUtils.getString(R.string.nw_checkout_delete_confirm_title,
                MobilePayHelper.getPayName(orderPay), amountStr),
                ResourceUtils.getString(R.string.nw_cancel),
                ResourceUtils.getString(R.string.nw_checkout_delete_confirm),
                callback,
                false);
    }

    @Override
    public void forceConfirm(String message, String content, String cancel, View.OnClickListener cancelListener, View.OnClickListener doListener, Callback2 listener) {
        // Both buttons are debounced so rapid taps do not run an action twice. A null listener
        // leaves that button with no action of its own.
        RepeatPayDialog customDialog = new RepeatPayDialog(getActivity());
        customDialog.setLeftButtonText(cancel);
        customDialog.setLeftClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (cancelListener != null) {
                    cancelListener.onClick(view);
                }
            }
        });
        customDialog.setRightClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (doListener != null) {
                    doListener.onClick(view);
                }
            }
        });

        customDialog.setMainTitle(message);
        customDialog.setConfirmTitle(content);
        customDialog.setCallback(listener);
        customDialog.setDismissible(false);
        customDialog.show();
    }

    @Override
    public void dismissPayLoading() {
        hideLoading();
    }

    @Override
    public void onPayResult(PayResult payResult) {
        // Only failures are surfaced; a successful result shows nothing. Both result callbacks use
        // the same refund-failed text.
        if (!payResult.getSuccess()) {
            ToastUtils.show("退款失败");
        }
    }

    @Override
    public void onCancelResult(PayResult payResult) {
        if (!payResult.getSuccess()) {
            ToastUtils.show("退款失败");
        }
    }
}
