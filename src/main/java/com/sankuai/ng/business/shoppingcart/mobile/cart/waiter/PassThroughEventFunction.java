/*
 * RxJava 2 map step that feeds the captured OpResultEvent and each Boolean to the static
 * passThrough and emits whatever that returns.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import com.sankuai.ng.deal.common.events.OpResultEvent;

class PassThroughEventFunction implements io.reactivex.functions.Function {
    private final OpResultEvent arg$event;

    public PassThroughEventFunction(OpResultEvent event) {
        this.arg$event = event;
    }

    @Override
    public Object apply(Object value) throws Exception {
        return ShoppingCartPresenter.passThrough(this.arg$event, (Boolean) value);
    }
}
