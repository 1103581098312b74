/*
 * Forwards each emitted item, cast to OpResultEvent, to presenter.onBatchDeleteDone along with two
 * booleans captured at construction, so every subscription carries its own settings.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart;

import io.reactivex.functions.Consumer;
import com.sankuai.ng.deal.common.events.OpResultEvent;

/**
 * Passes a cart operation event with two flags to the presenter.
 */
class CartRefreshConsumer implements Consumer<Object> {
    private final BaseOrderConfirmPresenter presenter;
    /**
     * Passed as the first boolean and flagTwo as the second, so swapping constructor arguments
     * swaps them in onBatchDeleteDone.
     */
    private final boolean flagOne;
    private final boolean flagTwo;

    public CartRefreshConsumer(BaseOrderConfirmPresenter presenter, boolean flagOne, boolean flagTwo) {
        this.presenter = presenter;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
    }

    @Override
    public void accept(Object event) throws Exception {
        this.presenter.onBatchDeleteDone(this.flagOne, this.flagTwo, (OpResultEvent) event);
    }
}
