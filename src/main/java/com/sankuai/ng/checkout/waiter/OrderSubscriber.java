package com.sankuai.ng.checkout.waiter;

import io.reactivex.ab;
import io.reactivex.ac;

class OrderSubscriber implements ac {
    private final CheckoutWaiterPresenter waiter;

    public OrderSubscriber(CheckoutWaiterPresenter waiter) {
        this.waiter = waiter;
    }

    @Override
    public void subscribe(ab emitter) {
        CheckoutWaiterPresenter.saveOrderAndNotify(waiter, emitter);
    }
}
