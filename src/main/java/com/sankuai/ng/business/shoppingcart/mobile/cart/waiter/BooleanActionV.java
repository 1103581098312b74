package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

/**
 * Goes to checkout after the order was placed, or reloads the cart when it changed.
 */
class BooleanActionV implements rx.functions.Action1<Boolean> {
    private final ShoppingCartPresenter presenter;

    BooleanActionV(ShoppingCartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Boolean isNotChanged) {
        presenter.onReloadComplete(isNotChanged);
    }
}
