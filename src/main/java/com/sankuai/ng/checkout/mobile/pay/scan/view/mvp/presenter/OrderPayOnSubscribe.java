/*
 * Observable source that pays for the order and order payment fixed at construction. On each
 * subscription it calls the presenter's subscribePay with the new emitter. Nothing runs until
 * something subscribes, and subscribing twice starts the payment twice.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 被观察者，执行支付逻辑
 */
class OrderPayOnSubscribe implements ObservableOnSubscribe {

    private final ScanPayPresenter presenter;
    private final Order order;
    private final OrderPay orderPay;

    public OrderPayOnSubscribe(ScanPayPresenter presenter, Order order, OrderPay orderPay) {
        this.presenter = presenter;
        this.order = order;
        this.orderPay = orderPay;
    }

    @Override
    public void subscribe (ObservableEmitter emitter) throws Exception {
        presenter.subscribePay(order, orderPay, emitter);
    }
}
