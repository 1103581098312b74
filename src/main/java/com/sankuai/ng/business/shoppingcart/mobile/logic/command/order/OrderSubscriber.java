/*
 * Acts as the SingleOnSubscribe of an RxJava Single, handing the order id fixed at construction
 * and each subscription's emitter to OrderPresenter.subscribeOrder.
 */
package com.sankuai.ng.business.shoppingcart.mobile.logic.command.order;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

class OrderSubscriber implements SingleOnSubscribe {
    private final String orderId;

    public OrderSubscriber(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        OrderPresenter.subscribeOrder(this.orderId, emitter);
    }
}
