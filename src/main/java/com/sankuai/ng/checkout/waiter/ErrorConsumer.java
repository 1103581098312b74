/*
 * RxJava error consumer that casts the received object to Throwable and hands it to the
 * presenter's onDiscountError handler.
 */
package com.sankuai.ng.checkout.waiter;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer {
    private final CheckoutWaiterPresenter waiter;

    public ErrorConsumer(CheckoutWaiterPresenter waiter) {
        this.waiter = waiter;
    }

    @Override
    public void accept(Object error) throws Exception {
        waiter.onDiscountError((Throwable) error);
    }
}
