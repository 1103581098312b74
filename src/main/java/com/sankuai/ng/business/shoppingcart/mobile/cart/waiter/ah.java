package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

class ah implements io.reactivex.functions.Function {
    private final ShoppingCartPresenter arg$presenter;

    public ah(ShoppingCartPresenter presenter) {
        this.arg$presenter = presenter;
    }

    @Override
    public Object apply(Object value) {
        this.arg$presenter.onReloadComplete((Boolean) value);
        return value;
    }
}
