/*
 * doOnError side effect for OrderDetailV2Model.loadOrder: passes the error to onOrderError, which
 * clears the cached order, while the error still reaches the subscriber.
 */
package com.sankuai.ng.waimai.sdk.model.detail;

import io.reactivex.functions.Consumer;

class OrderDetailV2ErrorHandler implements Consumer {
    private final OrderDetailV2Model owner;

    public OrderDetailV2ErrorHandler(OrderDetailV2Model owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        owner.onOrderError((Throwable) throwable);
    }
}
