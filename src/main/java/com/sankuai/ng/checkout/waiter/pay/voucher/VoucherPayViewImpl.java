/*
 * Android view side of the voucher payment flow, built on BasePayView from the activity and pay
 * config it receives. It turns presenter requests into UI: a deferred voucher-count dialog that
 * reports through an RxJava emitter, a single-button notice dialog, toasts for redemption and
 * refund outcomes, and a two-button repeat-payment prompt. The toast texts are Chinese UI strings
 * that report voucher redemption success or failure and refund failure.
 */
package com.sankuai.ng.checkout.waiter.pay.voucher;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.sankuai.ng.checkout.bean.CommonDialogParams;
import com.sankuai.ng.checkout.mobile.dialog.RepeatPayDialog;
import com.sankuai.ng.checkout.mobile.pay.base.BasePayView;
import com.sankuai.ng.checkout.service.common.bean.PayResult;
import com.sankuai.ng.common.widget.mobile.Callback2;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.common.VoucherPayAvailableNumResult;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;

public class VoucherPayViewImpl extends BasePayView<VoucherMarkPayPresenter> implements VoucherPayContract.VoucherPayView {
    public VoucherPayViewImpl(FragmentActivity activity, PayConfig payConfig) {
        super(activity, payConfig);
    }

    @Override
    public Observable<Long> queryAvailableNum(Order order, VoucherPayAvailableNumResult availableNum) {
        // Observable.create defers opening the dialog until subscription and opens a new dialog
        // for each subscriber; the emitter is handed to the dialog, the only place Long values or
        // termination for this stream can come from. If order is null, getOrderId throws inside
        // subscribe and RxJava delivers that as onError.
        return Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
                VoucherPayDialog.openDialog(getActivity(), getPayConfig(), order.getOrderId(), availableNum, emitter, false);
            }
        });
    }

    @Override
    public void showDialog(CommonDialogParams dialogParam) {
        // Quietly does nothing without an activity or params, since ConfirmDialog is built on the
        // activity.
        if (getActivity() == null || dialogParam == null) {
            return;
        }
        final ConfirmDialog dialog = new ConfirmDialog(getActivity());
        dialog.setTitle(dialogParam.getTitle());
        dialog.setConfirmTitle(dialogParam.getSubTitle());
        dialog.setMainTips(dialogParam.getContent());
        dialog.setButtonMode(ConfirmDialog.MODE_RIGHT_ONLY);
        dialog.setButtonStyle(2);
        dialog.setRightText(dialogParam.getRightBtnText());
        // The only button just closes the dialog; nothing is reported back to the caller.
        dialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();


    }

    @Override
    public void onPayResult(PayResult result)
    {
        // result must be non-null; only its success flag decides which of the two toasts appears.
        if (!result.getSuccess())
        {

            ToastUtils.show("抵用券核销失败");
        }
        else
        {
            ToastUtils.show("抵用券核销成功");
        }
    }

    @Override
    public void onCancelResult(PayResult result)
    {
        // Only failure is reported; a successful refund shows nothing from this method.
        if (!result.getSuccess())
        {
            ToastUtils.show("退款失败");
        }
    }

    @Override
    public void forceConfirm(String leftText, String rightText, String title, View.OnClickListener rightClickListener,
                             View.OnClickListener leftClickListener, Callback2 callback) {
        RepeatPayDialog repeatPayDialog = new RepeatPayDialog(getActivity());
        repeatPayDialog.setTitle(title);
        // Each wrapper checks its listener for null, so either button may be given no action and
        // still be tapped.
        repeatPayDialog.setRightClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (rightClickListener != null) {
                    rightClickListener.onClick(v);
                }
            }
        });
        repeatPayDialog.setLeftClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (leftClickListener != null) {
                    leftClickListener.onClick(v);
                }
            }
        });
        repeatPayDialog.setLeftButtonText(leftText);
        repeatPayDialog.setRightButtonText(rightText);
        repeatPayDialog.setCallback(callback);
        // Dismissibility is turned off before show, and the callback is set on the dialog rather
        // than invoked here.
        repeatPayDialog.setDismissible(false);
        repeatPayDialog.show();
    }

    @Override
    public void dismissPayLoading()
    {
        // Payment loading maps to the base view's generic loading indicator.
        hideLoading();
    }
}
