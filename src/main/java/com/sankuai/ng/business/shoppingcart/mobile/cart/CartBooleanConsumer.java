/*
 * Forwards each Boolean emitted to this RxJava 1 action directly to the held presenter's
 * onReloadComplete, with null passed through as is.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart;

import rx.functions.Action1;

class CartBooleanConsumer implements Action1<Boolean> {

    private final BaseOrderConfirmPresenter cartManager;

    public CartBooleanConsumer(BaseOrderConfirmPresenter cartManager) {
        this.cartManager = cartManager;
    }

    @Override
    public void call(Boolean flag) {
        cartManager.onReloadComplete(flag);
    }
}
