/*
 * Runs a third-party payment for an order and reports the outcome to a ThirdPayView. payOrder
 * records the start time and calls payThirdOwn. A failed or in-progress refund in the response
 * becomes an ApiException; otherwise the chain continues into the pending-flag request. Results
 * arrive on the ThreadUtils scheduler. A Boolean goes to onPayResult, and errors go to onPayFailed
 * or onRefundFailed, each with the elapsed milliseconds.
 */
package com.sankuai.ng.checkout.third;

import com.sankuai.ng.checkout.Interactor.AbstractInteractor;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.pay.sdk.IPayOperation;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.rms.ls.order.common.OrderRefundStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.ThirdOwnPayResp;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class ThirdPayInteractor extends AbstractInteractor<ThirdPayView> {

    private final IPayOperation payOperation = DealOperations.getPayOperation();

    /**
     * Overwritten on every payOrder call, so elapsed times are measured from the latest call.
     */
    private long startTime;

    public ThirdPayInteractor(ThirdPayView callback) {
        super(callback);
    }

    public void payOrder(long orderId, OrderPay payType) {
        startTime = System.currentTimeMillis();

        payOperation.payThirdOwn(payType, orderId)
                .flatMap(new Function<ThirdOwnPayResp, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(ThirdOwnPayResp resp) throws Exception {
                        // 退款失败或退款中时以退款状态作为错误码抛出
                        if (resp.orderPayBackResult != null &&
                                (resp.orderPayBackResult.status == OrderRefundStatusEnum.REFUND_FAIL.getStatus()
                                        || resp.orderPayBackResult.status == OrderRefundStatusEnum.UNDERWAY.getStatus())) {
                            // The refund status becomes the error code so that onApiError can
                            // route UNDERWAY to onRefundFailed, while REFUND_FAIL ends up in
                            // onPayFailed.
                            throw ApiException.builder()
                                    .errorMsg(resp.orderPayBackResult.getFailReason())
                                    .errorCode(resp.orderPayBackResult.status);
                        }

                        // Only reached when there is no refund result or its status is neither
                        // failure nor in progress.
                        return DealOperations.getOrderOperation().getPendingFlag();
                    }
                })
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean payResult) {
                        handleResult(payResult);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // onError2 logs first, even when callback is null.
                        ThirdPayInteractor.this.onError2(e);
                        if (callback != null) {
                            // A null exception skips this check and takes the pay-failure path
                            // with an empty message.
                            if (e != null && e.getErrorCode() == OrderRefundStatusEnum.UNDERWAY.getStatus()) {
                                callback.showMessage("");
                                callback.onRefundFailed(System.currentTimeMillis() - startTime, e);
                            } else {
                                // Exceptions already handled show an empty message instead of
                                // their error text.
                                callback.showMessage(e != null && !e.isHandle() ? e.getErrorMsg() : "");
                                callback.onPayFailed(System.currentTimeMillis() - startTime, e);
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Registers the subscription with the base interactor's disposables.
                        addDisposable(d);
                    }

                    public void handleResult(Boolean payResult) {
                        if (callback != null) {
                            // A null result counts as failure. Success shows a fixed text and
                            // failure an empty message, before onPayResult receives the flag and
                            // the elapsed milliseconds.
                            boolean success = payResult != null && payResult;
                            callback.showMessage(success ? "撤销成功" : "");
                            callback.onPayResult(success, System.currentTimeMillis() - startTime);
                        }
                    }
                });
    }
}
