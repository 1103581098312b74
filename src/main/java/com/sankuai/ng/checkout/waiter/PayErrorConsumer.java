/*
 * RxJava error consumer that casts the received object to Throwable and forwards it to the
 * presenter's onPayError handler.
 */
package com.sankuai.ng.checkout.waiter;

import io.reactivex.functions.Consumer;

class PayErrorConsumer implements Consumer {
    private final CheckoutWaiterPresenter waiter;

    public PayErrorConsumer(CheckoutWaiterPresenter waiter) {
        this.waiter = waiter;
    }

    @Override
    public void accept(Object error) throws Exception {
        waiter.onPayError((Throwable) error);
    }
}
