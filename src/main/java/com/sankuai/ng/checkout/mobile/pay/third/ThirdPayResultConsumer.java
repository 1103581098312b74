/*
 * Adapts an untyped RxJava Consumer into a call to the presenter's retryQueryRefund. The emitter
 * and OrderPay are bound at construction, so the callback only has to carry the Boolean flag.
 */
package com.sankuai.ng.checkout.mobile.pay.third;

import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

class ThirdPayResultConsumer implements Consumer {
    private final ThirdPayPresenter payHandler;
    private final ObservableEmitter emitter;
    private final OrderPay orderPay;

    public ThirdPayResultConsumer(ThirdPayPresenter payHandler, ObservableEmitter emitter, OrderPay orderPay) {
        this.payHandler = payHandler;
        this.emitter = emitter;
        this.orderPay = orderPay;
    }

    @Override
    public void accept(Object o1) throws Exception {
        // A value that is not a Boolean fails the cast with ClassCastException, which accept
        // passes on to its caller.
        payHandler.retryQueryRefund(emitter, orderPay, (Boolean) o1);
    }
}
