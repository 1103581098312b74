/*
 * Used as an RxJava error consumer. Each Throwable goes to the manager's onCancelFailure together
 * with the pay, start time and PayResult emitter fixed at construction. The handler therefore
 * receives the emitter of the cancel that failed.
 */
package com.sankuai.ng.checkout.mobile.pay.member;

import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import com.sankuai.ng.checkout.service.common.bean.PayResult;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

/**
 * Error counterpart of PollResultConsumer. A failed cancel reaches onCancelFailure with the same
 * pay, start time and emitter.
 */
class PollErrorConsumer implements Consumer<Throwable> {
    private final MemberPayManager outer;
    private final OrderPay orderPay;
    /**
     * Captured once, so every error this instance handles reports the same start time.
     */
    private final long startTime;
    private final ObservableEmitter<PayResult> emitter;

    public PollErrorConsumer(MemberPayManager outer, OrderPay orderPay, long startTime, ObservableEmitter<PayResult> emitter) {
        this.outer = outer;
        this.orderPay = orderPay;
        this.startTime = startTime;
        this.emitter = emitter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        outer.onCancelFailure(orderPay, startTime, emitter, throwable);
    }
}
