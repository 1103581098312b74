/*
 * Consumer that reports a pay result through the static ScanPayPresenter.logPaySuccess, passing
 * the captured OrderPay, order, start time and the item cast to Boolean.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

class PaySuccessReportConsumer implements io.reactivex.functions.Consumer {

    private final OrderPay orderPay;

    private final Order order;

    private final long startTime;

    public PaySuccessReportConsumer(OrderPay orderPay, Order order, long startTime) {
        this.orderPay = orderPay;
        this.order = order;
        this.startTime = startTime;
    }

    @Override
    public void accept(Object o) throws Exception {
        ScanPayPresenter.logPaySuccess(this.orderPay, this.order, this.startTime, (Boolean) o);
    }
}
