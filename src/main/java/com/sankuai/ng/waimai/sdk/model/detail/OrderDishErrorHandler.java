/*
 * doOnError side effect for OrderDetailV2Model.loadOrderDish: passes the error to onDishError,
 * which clears the cached order, while the error still reaches the subscriber.
 */
package com.sankuai.ng.waimai.sdk.model.detail;

import io.reactivex.functions.Consumer;

class OrderDishErrorHandler implements Consumer {
    private final OrderDetailV2Model owner;

    public OrderDishErrorHandler(OrderDetailV2Model owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        owner.onDishError((Throwable) throwable);
    }
}
