/*
 * RxJava action that only calls hideLoading on the presenter kept from construction. It does not
 * load any cart data itself.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart;

import io.reactivex.functions.Action;

/**
 * Reloads the cart of the presenter.
 */
class ReloadCartAction implements Action {
    private final BaseOrderConfirmPresenter presenter;

    public ReloadCartAction(BaseOrderConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        this.presenter.hideLoading();
    }
}
