package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

/**
 * Hands every error to the presenter's common error handling.
 */
class ThrowableConsumer implements io.reactivex.functions.Consumer {
    private final ShoppingCartPresenter presenter;

    ThrowableConsumer(ShoppingCartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        presenter.handleError((Throwable) value);
    }
}
