package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

/**
 * Goes on to the service fee check once the previous step passed.
 */
class BooleanMapFunctionB implements io.reactivex.functions.Function {
    private final ShoppingCartPresenter presenter;

    BooleanMapFunctionB(ShoppingCartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object value) throws Exception {
        return presenter.checkServiceFee((Boolean) value);
    }
}
