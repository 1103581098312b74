/*
 * Error callback for the member pay-by-order query. It forwards the failure, with the context
 * captured when the query started, to MemberPayFlow.handleQueryError, which hides loading, logs,
 * fails the cancel stream and reports the elapsed time.
 */
package com.sankuai.ng.checkout.mobile.pay.member;

import com.sankuai.ng.checkout.service.common.interfaces.PayContract;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

class CancelErrorConsumer implements Consumer<Throwable> {
    private final PayContract.PayView view;
    private final ObservableEmitter<Boolean> emitter;
    private final Order order;
    private final String orderNo;
    /**
     * Server-clock time read just before the query was sent, used to report how long the query ran
     * before it failed.
     */
    private final long startTime;

    public CancelErrorConsumer(PayContract.PayView view, ObservableEmitter<Boolean> emitter, Order order, String orderNo, long startTime) {
        this.view = view;
        this.emitter = emitter;
        this.order = order;
        this.orderNo = orderNo;
        this.startTime = startTime;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        MemberPayFlow.handleQueryError(view, emitter, order, orderNo, startTime, throwable);
    }
}
