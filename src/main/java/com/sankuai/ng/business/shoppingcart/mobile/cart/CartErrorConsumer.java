/*
 * Adapts an RxJava error callback to the presenter: each error is cast to Throwable and handed to
 * onLoadError of the presenter kept from construction.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart;

import io.reactivex.functions.Consumer;

/**
 * Passes a cart operation error to the presenter.
 */
class CartErrorConsumer implements Consumer<Object> {
    private final BaseOrderConfirmPresenter presenter;

    public CartErrorConsumer(BaseOrderConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object error) throws Exception {
        this.presenter.onLoadError((Throwable) error);
    }
}
