/*
 * Forwards each emitted item, cast to OpResultEvent, to presenter.onClearCartEvent together with
 * the allowZero flag fixed at construction. An item of any other type fails the cast with
 * ClassCastException.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart;

import io.reactivex.functions.Consumer;
import com.sankuai.ng.deal.common.events.OpResultEvent;

/**
 * Passes a cart operation event to the presenter.
 */
class CartEventConsumer implements Consumer<Object> {
    private final BaseOrderConfirmPresenter presenter;
    private final boolean allowZero;

    public CartEventConsumer(BaseOrderConfirmPresenter presenter, boolean allowZero) {
        this.presenter = presenter;
        this.allowZero = allowZero;
    }

    @Override
    public void accept(Object event) throws Exception {
        this.presenter.onClearCartEvent(this.allowZero, (OpResultEvent) event);
    }
}
