/*
 * Error consumer that logs a failed pay through the static ScanPayPresenter.logPayError, passing
 * the captured OrderPay, order, start time and the failure cast to Throwable.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

class PayErrorConsumer implements io.reactivex.functions.Consumer {

    private final OrderPay orderPay;

    private final Order order;

    private final long startTime;

    public PayErrorConsumer(OrderPay orderPay, Order order, long startTime) {
        this.orderPay = orderPay;
        this.order = order;
        this.startTime = startTime;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        ScanPayPresenter.logPayError(this.orderPay, this.order, this.startTime, (Throwable) throwable);
    }
}
