/*
 * An RxJava 1 Action1 that forwards each result, cast to Boolean, to the owning presenter's
 * onJoinTableSubmitted, together with the waiter captured at construction.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import com.sankuai.ng.business.table.common.ITableComponentWaiter;

import rx.functions.Action1;

class BooleanResultConsumer implements Action1 {
    private final ShoppingCartOpsPresenter owner;
    private final ITableComponentWaiter waiter;

    public BooleanResultConsumer(ShoppingCartOpsPresenter owner, ITableComponentWaiter waiter) {
        this.owner = owner;
        this.waiter = waiter;
    }

    @Override
    public void call(Object result) {
        // A value that is not a Boolean fails the cast with ClassCastException. A null result is
        // passed on as null.
        owner.onJoinTableSubmitted(waiter, (Boolean) result);
    }
}
