/*
 * Forwards each Boolean emitted by an RxJava stream to the presenter's logManualPaySuccess,
 * together with the order payment and timestamp captured when this consumer was built, so the pay
 * mark result is logged against that payment.
 */
package com.sankuai.ng.checkout.mobile.pay.mark;

import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import io.reactivex.functions.Consumer;

class PayMarkConsumer implements Consumer<Boolean> {
    private final ManualRecordPresenter handler;
    private final OrderPay orderPay;
    private final long timestamp;

    public PayMarkConsumer(ManualRecordPresenter handler, OrderPay orderPay, long timestamp) {
        super();
        this.handler = handler;
        this.orderPay = orderPay;
        this.timestamp = timestamp;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        this.handler.logManualPaySuccess(this.orderPay, this.timestamp, aBoolean);
    }
}
