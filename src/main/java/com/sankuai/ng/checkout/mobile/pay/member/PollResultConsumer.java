package com.sankuai.ng.checkout.mobile.pay.member;

import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import com.sankuai.ng.checkout.service.common.bean.PayResult;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

/**
 * Carries the pay, the cancel start time and the target emitter, so the cancel status is
 * handled by onCancelSuccess with the same context.
 */
class PollResultConsumer implements Consumer<Integer> {
    private final MemberPayManager outer;
    private final OrderPay orderPay;
    private final long startTime;
    private final ObservableEmitter<PayResult> emitter;

    public PollResultConsumer(MemberPayManager outer, OrderPay orderPay, long startTime, ObservableEmitter<PayResult> emitter) {
        this.outer = outer;
        this.orderPay = orderPay;
        this.startTime = startTime;
        this.emitter = emitter;
    }

    @Override
    public void accept(Integer status) throws Exception {
        outer.onCancelSuccess(orderPay, startTime, emitter, status);
    }
}
