/*
 * The error consumer for the split stream. It forwards the failure throwable to the presenter's
 * handleError, so RxJava does not treat the error as unhandled.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.handler;

import com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.CartWaiter;

class SplitGoodsErrorConsumer implements io.reactivex.functions.Consumer {
    private final CartWaiter.CartWaiterPresenter presenter;

    public SplitGoodsErrorConsumer(CartWaiter.CartWaiterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        presenter.handleError((Throwable) value);
    }
}
