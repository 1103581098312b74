package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

class m implements io.reactivex.functions.Consumer {
    private final ShoppingCartOpsPresenter arg$presenter;

    public m(ShoppingCartOpsPresenter presenter) {
        this.arg$presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        this.arg$presenter.handleError((Throwable) value);
    }
}
