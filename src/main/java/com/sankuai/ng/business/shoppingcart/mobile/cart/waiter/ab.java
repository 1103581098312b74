package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import com.sankuai.ng.deal.common.events.OpResultEvent;

class ab implements io.reactivex.functions.Consumer {
    private final ShoppingCartPresenter arg$presenter;

    public ab(ShoppingCartPresenter presenter) {
        this.arg$presenter = presenter;
    }

    @Override
    public void accept(Object value) throws Exception {
        this.arg$presenter.onEditDealDone((OpResultEvent) value);
    }
}
