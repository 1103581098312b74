/*
 * RxJava 2 error consumer that forwards each Throwable to the captured ShoppingCartPresenter's
 * handleError.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

class HandleErrorConsumer implements io.reactivex.functions.Consumer {
    private final ShoppingCartPresenter arg$presenter;

    public HandleErrorConsumer(ShoppingCartPresenter presenter) {
        this.arg$presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        this.arg$presenter.handleError((Throwable) value);
    }
}
