/*
 * Pushes each OrderPay it receives into the captured emitter as a next value; it never completes
 * or errors that emitter itself.
 */
package com.sankuai.ng.checkout.mobile.pay.member;

import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

class EmitterForwarder implements Consumer<OrderPay> {
    private final ObservableEmitter<OrderPay> emitter;

    public EmitterForwarder(ObservableEmitter<OrderPay> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept(OrderPay orderPay) {
        emitter.onNext(orderPay);
    }
}
