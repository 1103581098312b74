/*
 * Stateless RxJava error consumer. It casts each error to Throwable and forwards it to the static
 * BaseOrderConfirmPresenter.showItemError, so one INSTANCE can be shared.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart;

import io.reactivex.functions.Consumer;

/**
 * Passes an error to BaseOrderConfirmPresenter.logCartRefreshError.
 */
class CartErrorLogger implements Consumer<Object> {
    public static final CartErrorLogger INSTANCE = new CartErrorLogger();

    public CartErrorLogger() {
    }

    @Override
    public void accept(Object error) throws Exception {
        BaseOrderConfirmPresenter.showItemError((Throwable) error);
    }
}
