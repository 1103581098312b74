package com.sankuai.ng.checkout.mobile.pay.member;

import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

/**
 * Error counterpart of PollResultConsumer. A failed poll reaches the manager with the same pay,
 * start time and emitter as successful ticks.
 */
class PollErrorConsumer implements Consumer<Throwable> {
    private final MemberPayManager outer;
    private final OrderPay orderPay;
    private final long startTime;
    private final ObservableEmitter<Boolean> emitter;

    public PollErrorConsumer(MemberPayManager outer, OrderPay orderPay, long startTime, ObservableEmitter<Boolean> emitter) {
        this.outer = outer;
        this.orderPay = orderPay;
        this.startTime = startTime;
        this.emitter = emitter;
    }

    @Override
    public void accept(Throwable throwable) {
        outer.onPollError(orderPay, startTime, emitter, throwable);
    }
}
