package com.sankuai.ng.checkout.mobile.pay.member;

import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

/**
 * Carries the pay, the poll start time and the target emitter across poll ticks, so each polled
 * status is handled with the same context.
 */
class PollResultConsumer implements Consumer<Integer> {
    private final MemberPayManager outer;
    private final OrderPay orderPay;
    private final long startTime;
    private final ObservableEmitter<Boolean> emitter;

    public PollResultConsumer(MemberPayManager outer, OrderPay orderPay, long startTime, ObservableEmitter<Boolean> emitter) {
        this.outer = outer;
        this.orderPay = orderPay;
        this.startTime = startTime;
        this.emitter = emitter;
    }

    @Override
    public void accept(Integer status) {
        outer.onPollResult(orderPay, startTime, emitter, status);
    }
}
