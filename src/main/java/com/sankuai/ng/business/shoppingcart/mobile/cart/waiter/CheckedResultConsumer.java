/*
 * An RxJava 1 Action1 that forwards each result, cast to Boolean, to the owning presenter's
 * onTransferSubmitted, together with the waiter fixed at construction.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import com.sankuai.ng.business.table.common.ITableComponentWaiter;

import rx.functions.Action1;

class CheckedResultConsumer implements Action1 {
    private final ShoppingCartOpsPresenter owner;
    private final ITableComponentWaiter waiter;

    public CheckedResultConsumer(ShoppingCartOpsPresenter owner, ITableComponentWaiter waiter) {
        this.owner = owner;
        this.waiter = waiter;
    }

    @Override
    public void call(Object result) {
        // A value that is not a Boolean fails the cast with ClassCastException. A null result
        // reaches the presenter unchanged.
        owner.onTransferSubmitted(waiter, (Boolean) result);
    }
}
