package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import com.sankuai.ng.deal.common.events.OpResultEvent;

/**
 * Refreshes the cart once the temp goods edit has been applied.
 */
class EventConsumer implements io.reactivex.functions.Consumer {
    private final ShoppingCartPresenter presenter;

    EventConsumer(ShoppingCartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) throws Exception {
        presenter.onEditDealDone((OpResultEvent) value);
    }
}
