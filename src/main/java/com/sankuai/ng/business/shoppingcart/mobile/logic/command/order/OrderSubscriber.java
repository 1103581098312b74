package com.sankuai.ng.business.shoppingcart.mobile.logic.command.order;

import io.reactivex.ak;
import io.reactivex.am;

class OrderSubscriber implements am {
    private final String orderId;

    public OrderSubscriber(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Each call hands the given ak to subscribeOrder with the order id fixed at construction.
     */
    @Override
    public void a(ak emitter) {
        OrderPresenter.subscribeOrder(this.orderId, emitter);
    }
}
