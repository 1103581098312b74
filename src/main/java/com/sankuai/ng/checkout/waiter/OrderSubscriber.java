/*
 * Observable source that, on every subscription, hands the subscriber's emitter to the presenter's
 * saveOrderAndNotify, so the presenter decides what is emitted and when the stream ends.
 */
package com.sankuai.ng.checkout.waiter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class OrderSubscriber implements ObservableOnSubscribe {
    private final CheckoutWaiterPresenter waiter;

    public OrderSubscriber(CheckoutWaiterPresenter waiter) {
        this.waiter = waiter;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        waiter.saveOrderAndNotify(emitter);
    }
}
