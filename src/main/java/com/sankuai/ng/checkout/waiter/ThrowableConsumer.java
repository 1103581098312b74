/*
 * RxJava error consumer that casts the received object to Throwable and forwards it to the
 * presenter's onRevokeError handler.
 */
package com.sankuai.ng.checkout.waiter;

import io.reactivex.functions.Consumer;

class ThrowableConsumer implements Consumer {
    private final CheckoutWaiterPresenter waiter;

    public ThrowableConsumer(CheckoutWaiterPresenter waiter) {
        this.waiter = waiter;
    }

    @Override
    public void accept(Object error) throws Exception {
        waiter.onRevokeError((Throwable) error);
    }
}
