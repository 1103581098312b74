/*
 * An RxJava 2 Action that, when run, tells the captured CartWaiterView to dismiss its loading
 * indicator.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import io.reactivex.functions.Action;

class DismissLoadingAction implements Action {
    private final CartWaiter.CartWaiterView view;

    public DismissLoadingAction(CartWaiter.CartWaiterView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.dismissLoading();
    }
}
