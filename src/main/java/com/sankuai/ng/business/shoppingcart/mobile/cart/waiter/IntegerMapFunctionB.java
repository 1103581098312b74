package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

/**
 * Asks for confirmation when goods are still waiting to be ordered, given their count.
 */
class IntegerMapFunctionB implements io.reactivex.functions.Function {
    private final ShoppingCartPresenter presenter;

    IntegerMapFunctionB(ShoppingCartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object value) throws Exception {
        return presenter.onRefreshResult((Integer) value);
    }
}
