/*
 * An RxJava 2 consumer that passes each emitted OpResultEvent to the owning
 * ShoppingCartPresenter's onEditGoodsDone.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import com.sankuai.ng.deal.common.events.OpResultEvent;

class GoodsEventConsumer2 implements io.reactivex.functions.Consumer {
    private final ShoppingCartPresenter owner;

    public GoodsEventConsumer2(ShoppingCartPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object value) throws Exception {
        // A value of any other type throws ClassCastException inside the stream.
        owner.onEditGoodsDone((OpResultEvent) value);
    }
}
