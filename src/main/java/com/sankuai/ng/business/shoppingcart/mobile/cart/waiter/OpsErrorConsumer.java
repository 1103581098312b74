/*
 * RxJava 2 error consumer that sends each Throwable to the captured ShoppingCartOpsPresenter's
 * handleError.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

class OpsErrorConsumer implements io.reactivex.functions.Consumer {
    private final ShoppingCartOpsPresenter arg$presenter;

    public OpsErrorConsumer(ShoppingCartOpsPresenter presenter) {
        this.arg$presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        this.arg$presenter.handleError((Throwable) value);
    }
}
