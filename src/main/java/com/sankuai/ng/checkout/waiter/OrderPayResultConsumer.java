/*
 * RxJava consumer that pairs each emitted PayResult with the OrderPayBean fixed at construction
 * and passes both to the presenter's handlePayResult, so the handler receives the order bean
 * together with its payment result.
 */
package com.sankuai.ng.checkout.waiter;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.service.common.bean.PayResult;

import io.reactivex.functions.Consumer;

class OrderPayResultConsumer implements Consumer {
    private final CheckoutWaiterPresenter waiter;
    private final OrderPayBean orderPayBean;

    public OrderPayResultConsumer(CheckoutWaiterPresenter waiter, OrderPayBean orderPayBean) {
        this.waiter = waiter;
        this.orderPayBean = orderPayBean;
    }

    @Override
    public void accept(Object payResult) {
        waiter.handlePayResult(orderPayBean, (PayResult) payResult);
    }
}
