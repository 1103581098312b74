/*
 * Stateless error consumer. It casts each error to Throwable and forwards it to the static
 * BaseOrderConfirmPresenter.showDeleteError, so the single INSTANCE can serve every subscription.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart;

import io.reactivex.functions.Consumer;

/**
 * Passes an error to BaseOrderConfirmPresenter.logCartError.
 */
class ErrorLogConsumer implements Consumer<Object> {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    public ErrorLogConsumer() {
    }

    @Override
    public void accept(Object error) throws Exception {
        BaseOrderConfirmPresenter.showDeleteError((Throwable) error);
    }
}
