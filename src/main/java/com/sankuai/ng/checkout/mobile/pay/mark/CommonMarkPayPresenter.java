/*
 * Collects the amount for a custom labelled tender. Each subscription to createPayObservable shows
 * a number-input popup built from the parameters for this pay config's number and labelled with
 * its display name. The submitted amount passes through confirmPayAmount to that subscriber's
 * emitter. Closing the popup before submitting, or leaving the large-amount dialog unconfirmed,
 * fails the stream with PayFlowCancelException. The delete prompt, forced confirmation, loading
 * and result callbacks round out the MarkPayView contract.
 */
package com.sankuai.ng.checkout.mobile.pay.mark;

import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.sankuai.ng.checkout.bean.CommonMarkPayInputParams;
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
import com.sankuai.ng.checkout.mobile.util.MobilePayTypeHelper;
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
 * 自定义(标签支付)收款,展示找零信息
 */
public class CommonMarkPayPresenter extends BasePayView<OfflinePayPresenter> implements MarkPayContract.MarkPayView {

    public CommonMarkPayPresenter(FragmentActivity activity, PayConfig payMethodBean) {
        super(activity, payMethodBean);
    }

    @Override
    public Observable<Long> createPayObservable(Order order) {
        // Deferred: each subscriber gets its own popup and emitter. SmartPosMarkPresenter
        // subscribes to this only after its hint step emits.
        return Observable.create(emitter -> showCommonMarkInput(emitter));
    }

    private void showCommonMarkInput(ObservableEmitter<Long> emitter) throws Exception {
        // Parameters are looked up by getPayConfig().getNo(), so each labelled tender gets its own
        // receivable and default amounts.
        CommonMarkPayInputParams params = PayInputHelper.buildCommonMarkPayParams(getPayConfig().getNo());
        BasePayNumberInputPopupWindowFragment fragment = new BasePayNumberInputPopupWindowFragment();
        // Unlike the cash flows, no oddment option is passed or set; the final argument is the
        // tender's display label. Suggestions scale the fen receivable by 0.01, e.g. 8800 gives
        // 88.0.
        PayNumberInputConfig.LabeledCashPayInput config = new PayNumberInputConfig.LabeledCashPayInput(
                getActivity(),
                params.receivablePrice,
                params.receivablePrice,
                params.defaultPrice,
                CashSuggestionBuilder.buildSuggestions(params.receivablePrice * 0.01f, ""),
                false,
                MobilePayTypeHelper.getPayDisplayName(getPayConfig())
                );
        fragment.setPayTheme(config);

        //添加监听，处理支付过程中手动关闭后取消支付
        fragment.setDismissListener(new Callback2() {
            @Override
            public void call() {
                PayFlowCancelException exception = new PayFlowCancelException("用户取消支付");
                SafeEmitter.emitError(emitter, exception);
            }
        });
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
        return null;
    }

    /**
     * Amounts are in fen. 10000000 (100,000 yuan) or more needs explicit confirmation, and
     * anything below is emitted immediately. SmartPosMarkPresenter inherits this check.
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
            // Flag shared by the anonymous listeners. It is set on confirm so the dismissal that
            // follows does not also report a cancel.
            final boolean[] confirmed = {false};
            dialog.setRightListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    confirmed[0] = true;
                    SafeEmitter.emitNext(emitter, amount);
                }
            });
            // Without a prior confirm click, closing the dialog in any way fails the stream as a
            // user cancel.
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
        OrderPay orderPay = orderPayBean.orderPay;
        String amountStr = orderPayBean.getRemainedPayAmountStr();

        // Change records show with a leading minus sign in the prompt.
        if (orderPay.getType() == OrderPayTypeEnum.CHANGE) {
            amountStr = "-" + amountStr;
        }

        postConfirmDialog(null, ResourceUtils.getString(R.string.nw_checkout_delete_confirm_title,
                MobilePayHelper.getPayName(orderPay), amountStr),
                ResourceUtils.getString(R.string.nw_cancel),
                ResourceUtils.getString(R.string.nw_checkout_delete_confirm),
                callback,
                false);
    }

    @Override
    public void forceConfirm(String message, String content, String cancel, View.OnClickListener cancelListener, View.OnClickListener doListener, Callback2 listener) {
        RepeatPayDialog customDialog = new RepeatPayDialog(getActivity());
        customDialog.setLeftButtonText(cancel);
        // Debounced and null-checked: a missing listener leaves that button with no action of its
        // own.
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
        // Only failures show a toast; success is silent. The text is the same for pay and cancel
        // results.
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
