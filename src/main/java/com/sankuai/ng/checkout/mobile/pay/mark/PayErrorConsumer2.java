/*
 * doOnError step of doOfflinePay: logs the failed pay through logPayError, using the start time
 * captured at subscription. It only logs; the error still continues downstream to
 * PayErrorEmitterConsumer.
 */
package com.sankuai.ng.checkout.mobile.pay.mark;

import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import io.reactivex.functions.Consumer;

class PayErrorConsumer2 implements Consumer<Throwable> {

    public PayErrorConsumer2(OfflinePayPresenter presenter, OrderPay orderPay, long startTime) {
        this.presenter = presenter;
        this.orderPay = orderPay;
        this.startTime = startTime;
    }

    private final OfflinePayPresenter presenter;

    private final OrderPay orderPay;

    private final long startTime;

    @Override
    public void accept(Throwable error) throws Exception {
        presenter.logPayError(orderPay, startTime, error);
    }
}
