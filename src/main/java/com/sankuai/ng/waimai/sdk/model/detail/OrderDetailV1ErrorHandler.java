/*
 * doOnError side effect for OrderDetailV1Model: passes the error to onOrderError, which clears the
 * cached order, while the error still continues on to the subscriber.
 */
package com.sankuai.ng.waimai.sdk.model.detail;

import io.reactivex.functions.Consumer;

class OrderDetailV1ErrorHandler implements Consumer {
    private final OrderDetailV1Model owner;

    public OrderDetailV1ErrorHandler(OrderDetailV1Model owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        owner.onOrderError((Throwable) throwable);
    }
}
