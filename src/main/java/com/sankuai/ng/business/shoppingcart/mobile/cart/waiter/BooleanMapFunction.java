package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

/**
 * Stops the timed service fee when the user confirmed it.
 */
class BooleanMapFunction implements io.reactivex.functions.Function {
    private final ShoppingCartPresenter presenter;

    BooleanMapFunction(ShoppingCartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object value) throws Exception {
        return presenter.stopServiceFeeTiming((Boolean) value);
    }
}
