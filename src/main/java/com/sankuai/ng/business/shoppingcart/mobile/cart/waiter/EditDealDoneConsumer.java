/*
 * RxJava 2 consumer that hands each OpResultEvent to the captured presenter's onEditDealDone, and
 * accept lets that call's exceptions propagate.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import com.sankuai.ng.deal.common.events.OpResultEvent;

class EditDealDoneConsumer implements io.reactivex.functions.Consumer {
    private final ShoppingCartPresenter arg$presenter;

    public EditDealDoneConsumer(ShoppingCartPresenter presenter) {
        this.arg$presenter = presenter;
    }

    @Override
    public void accept(Object value) throws Exception {
        this.arg$presenter.onEditDealDone((OpResultEvent) value);
    }
}
