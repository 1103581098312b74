/*
 * Decides whether the current order has any time-based service fee still running and, if so, asks
 * the server to stop it. isConfirmed answers that question from local order data, and confirm
 * either reports false at once or sends countOrderItems with the order number, the snapshot's
 * version and the current time as commit id. The caller's CheckoutConfirmCallback receives
 * onMessage followed by onConfirmResult; true means the stop request succeeded.
 */
package com.sankuai.ng.checkout.mobile.interactor;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.checkout.Interactor.AbstractInteractor;
import com.sankuai.ng.deal.data.sdk.util.ServiceFeeUtils;
import com.sankuai.ng.deal.order.sdk.OrderFacade;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ServiceFeeStopTimeInteractor extends AbstractInteractor<CheckoutConfirmInteractor.CheckoutConfirmCallback> implements CheckoutConfirmInteractor{

    private final String tag = ServiceFeeStopTimeInteractor.class.getSimpleName();
    private OrderFacade orderSdk = DealOperations.getOrderOperation();
    public ServiceFeeStopTimeInteractor(CheckoutConfirmInteractor.CheckoutConfirmCallback callback) {
        super(callback);
        this.callback = callback;
    }

    /**
     * Returns true only when the order has no pending local changes, the fee list is not empty,
     * and at least one non-null time-based fee is neither manual nor stopped.
     */
    @Override
    public boolean isConfirmed() {
        // Pending local changes make this return false, so confirm reports false without sending
        // any request.
        if ( orderSdk.isOrderChanged() ) {
            // 订单数据有变更，则不需要进行停止时间计费
            return false;
        }

        List<OrderServiceFee> list = orderSdk.getServiceFees(true);
        if (CollectionUtils.isEmpty(list)) {
            return false;
        }

        boolean needConfirm = false;
        // Keeps scanning past fees that are null, not time-based, or already manual or stopped;
        // for example a list of a stopped time fee followed by a running one yields true on the
        // second entry.
        for (OrderServiceFee serviceFee : list) {
            if (serviceFee == null) {
                continue;
            }
            if (!ServiceFeeUtils.isTimeBased(serviceFee)) {
                continue;
            }
            // 按时长计费且未手动停止的服务费需要停止计时
            needConfirm = !ServiceFeeUtils.isManualOrStopped(serviceFee);
            if (needConfirm) {
                break;
            }
        }

        return needConfirm;
    }

    /**
     * 确认停止计费
     */
    @Override
    public void confirm() {

        if (!isConfirmed()) {
            notifyResult(false);
            return;
        }

        String orderNo = orderSdk.getCurrentOrderNo();
        int version = currentOrderVersion();
        // The current server-synced time serves as the commit id of this request.
        long commitId = TimeManager2.getInstance().now();

        DealOperations.getOrderOperation().countOrderItems(orderNo, version, commitId).observeOn(ThreadUtils.getScheduler()).subscribe(new Observer() {
            @Override
            public void onNext(@NonNull Object o) {
                // The observer is raw, so the emitted value is cast to Integer; its value is not
                // used beyond the cast.
                onConfirmed((Integer) o);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
            }

            public void onConfirmed(@NonNull Integer o) {
                // An empty message is sent first so listeners can clear any earlier message before
                // the true result.
                callback.onMessage("");
                notifyResult(true);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                LogHelper.error(tag, "[method = onError] " + e.toString());
                // Only ApiException carries a displayable message; any other error, or a handled
                // ApiException, sends an empty string before the false result.
                if (e instanceof ApiException) {
                    callback.onMessage(((ApiException) e).isHandle() ? "" : ((ApiException) e).getErrorMsg());
                } else {
                    callback.onMessage("");
                }
                notifyResult(false);
            }

            @Override
            public void onComplete() {
                // Releases this interactor's subscriptions once the stream completes.
                dispose();
            }
        });

    }

    private int currentOrderVersion(){
        // Falls back to version 0 when there is no order snapshot.
        return orderSdk != null && orderSdk.getOrderSnapshot() != null ? orderSdk.getOrderSnapshot().getOrderVersion() : 0;
    }


    private void notifyResult(boolean result) {
        callback.onConfirmResult(result);
    }

}
