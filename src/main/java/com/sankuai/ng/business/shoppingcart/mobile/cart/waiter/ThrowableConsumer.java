package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

/**
 * Hands every error to the presenter's common error handling.
 */
class ThrowableConsumer implements io.reactivex.functions.Consumer<Throwable> {
    private final ShoppingCartPresenter presenter;

    ThrowableConsumer(ShoppingCartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        presenter.handleError(throwable);
    }
}
