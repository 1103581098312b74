/*
 * RxJava 2 map step that calls onReloadComplete for its side effect and then re-emits the same
 * Boolean unchanged, so downstream steps see the original value.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

class ReloadCompleteFunction implements io.reactivex.functions.Function {
    private final ShoppingCartPresenter arg$presenter;

    public ReloadCompleteFunction(ShoppingCartPresenter presenter) {
        this.arg$presenter = presenter;
    }

    @Override
    public Object apply(Object value) {
        this.arg$presenter.onReloadComplete((Boolean) value);
        return value;
    }
}
