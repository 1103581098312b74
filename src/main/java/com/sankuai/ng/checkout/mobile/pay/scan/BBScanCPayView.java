/*
 * Opens the payment-code page (BBScanCActivity) for an order and returns the pay-result stream.
 * For cancellation it shows a refund-reason dialog, and the confirmed CancelData becomes the next
 * item of a cancel stream. Paying builds the result stream, then posts the page launch to the main
 * thread. Cancelling checks the bean and fixes the remaining paid amount. It then defers the
 * dialog to subscription through CancelDataSubscriber, whose emitter reaches emitCancelResult via
 * RefundReasonCallback.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.sankuai.ng.checkout.helper.ConfigHelper;
import com.sankuai.ng.checkout.mobile.bean.CancelData;
import com.sankuai.ng.checkout.mobile.pay.base.AbsCrossActivityPayView;
import com.sankuai.ng.checkout.mobile.pay.rx.SafeEmitter;
import com.sankuai.ng.checkout.mobile.pay.scan.view.BBScanCActivity;
import com.sankuai.ng.checkout.mobile.pay.scan.view.RefundReasonDialogFragment;
import com.sankuai.ng.checkout.mobile.util.MobilePayHelper;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.service.common.bean.PayResult;
import com.sankuai.ng.checkout.service.common.exception.PayCodeException;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * 付款码支付视图: 被扫
 */
public class BBScanCPayView
        extends AbsCrossActivityPayView<ScanPayManager>
        implements ScanContract.Gateway {

    private static final String TAG = "BC";
    /**
     * Static, so every instance posts to the same main-thread handler; it lets the page be
     * launched from whatever thread payWithTimeout runs on.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public BBScanCPayView(FragmentActivity activity, PayConfig payConfig) {
        super(activity, payConfig);
    }

    @Override
    public Observable<PayResult> pay(Order order) {
        // Collects the order's unpaid amount (the "timeout" argument of payWithTimeout is the
        // amount handed to the pay page); all other behaviour is in payWithTimeout.
        return payWithTimeout(order, getPresenter().getUnpaidAmount());
    }

    @Override
    public Observable<PayResult> payWithTimeout(final Order order, final long timeout) {
        // The stream is built before the launch is posted, and post always queues, so this method
        // returns before the page opens.
        Observable<PayResult> payResult = createPayResultObservable();
        MAIN_HANDLER.post(new Runnable() {
            @Override
            public void run() {
                LogHelper.info("BC", "拉起B扫C页面");
                // Scan mode and scan enablement are read when the runnable runs, not when
                // payWithTimeout is called.
                BBScanCActivity.open(getActivity(), timeout, getPayConfig(), isCustomScanMode(), isScanEnabled());
            }
        });

        return payResult;
    }

    @Override
    public Observable<CancelData> cancelPay(final OrderPayBean bean) {
        // A null bean or orderPay fails the stream at once with PayCodeException, and no dialog is
        // shown.
        if (bean == null || bean.orderPay == null) {
            return Observable.error(new PayCodeException("代码NPE异常"));
        }
        // Computed once, at call time, into a primitive, so every subscription shows this same
        // amount even if the bean changes later.
        final long remainingPayed = MobilePayHelper.calcRemainingPayed(bean.orderPay,
                bean.relatedRefundsPays);
        // Cold: the dialog appears only when the stream is subscribed, and again for each new
        // subscription.
        return Observable.create(new CancelDataSubscriber(this, bean, remainingPayed));
    }

    void showRefundDialog(OrderPayBean bean, long remainingPayed,
                          ObservableEmitter emitter) throws Exception {
        RefundReasonDialogFragment.showWithCancelListener(getActivity(),
                bean.orderPay,
                remainingPayed,
                new RefundReasonCallback(emitter),
                false);
    }

    static void emitCancelResult(ObservableEmitter emitter, CancelData cancelData) {
        LogHelper.info("PAY_VIEW", "reason:{}", cancelData);
        SafeEmitter.emitNext(emitter, cancelData);
    }

    private boolean isScanEnabled() {
        return ConfigHelper.isOfflineScanPayEnabled();
    }

    /**
     * Returns false here; a subclass can override it to open the page in custom scan mode.
     */
    protected boolean isCustomScanMode() {
        return false;
    }
}
