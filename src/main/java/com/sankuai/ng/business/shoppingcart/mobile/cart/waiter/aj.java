package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

class aj implements io.reactivex.functions.Consumer {
    private final ShoppingCartPresenter arg$presenter;

    public aj(ShoppingCartPresenter presenter) {
        this.arg$presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        this.arg$presenter.handleError((Throwable) value);
    }
}
