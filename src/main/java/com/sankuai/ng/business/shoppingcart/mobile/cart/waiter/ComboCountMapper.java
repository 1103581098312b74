package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import com.sankuai.ng.deal.common.events.OpResultEvent;

/**
 * Keeps the edit event once the picked count of the combo has been queried.
 */
class ComboCountMapper implements io.reactivex.functions.Function {
    private final OpResultEvent event;

    ComboCountMapper(OpResultEvent event) {
        this.event = event;
    }

    @Override
    public Object apply(Object picked) throws Exception {
        return ShoppingCartPresenter.passThrough(event, picked instanceof Boolean ? (Boolean) picked : null);
    }
}
