/*
 * RxJava 2 consumer that hands each OpResultEvent to the captured ShoppingCartOpsPresenter's
 * onPresentDone; a value of another type fails the cast.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import com.sankuai.ng.deal.common.events.OpResultEvent;

class PresentDoneConsumer implements io.reactivex.functions.Consumer {
    private final ShoppingCartOpsPresenter arg$presenter;

    public PresentDoneConsumer(ShoppingCartOpsPresenter presenter) {
        this.arg$presenter = presenter;
    }

    @Override
    public void accept(Object value) throws Exception {
        this.arg$presenter.onPresentDone((OpResultEvent) value);
    }
}
