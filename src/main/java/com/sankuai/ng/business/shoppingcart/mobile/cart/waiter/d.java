package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

class d implements io.reactivex.functions.Consumer {
    public static final d INSTANCE = new d();

    public d() {}

    @Override
    public void accept(Object value) {
        ShoppingCartOpsPresenter.onLoadError((Throwable) value);
    }
}
