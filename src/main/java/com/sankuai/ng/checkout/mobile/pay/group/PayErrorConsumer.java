/*
 * Error consumer that forwards each Throwable to GroupCouponPayFlow.handleCancelQueryError. It
 * passes along the presenter, an emitter, the order and a timeout value, all fixed at
 * construction.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

class PayErrorConsumer implements Consumer {
    private final GroupPayContract.GroupPayOperations presenter;
    private final ObservableEmitter emitter;
    private final Order order;
    /**
     * Passed to handleCancelQueryError unchanged; this class never reads or alters it.
     */
    private final long timeoutMillis;

    public PayErrorConsumer(GroupPayContract.GroupPayOperations groupPayOperations, ObservableEmitter emitter, Order order, long timeoutMillis) {
        this.presenter = groupPayOperations;
        this.emitter = emitter;
        this.order = order;
        this.timeoutMillis = timeoutMillis;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        GroupCouponPayFlow.handleCancelQueryError(this.presenter, this.emitter, this.order, this.timeoutMillis, (Throwable) obj);
    }
}
