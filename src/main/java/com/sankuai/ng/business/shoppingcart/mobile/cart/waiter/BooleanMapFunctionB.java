package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

/**
 * Goes on to the service fee check once the previous step passed.
 */
class BooleanMapFunctionB implements io.reactivex.functions.Function<Boolean, io.reactivex.ObservableSource> {
    private final ShoppingCartPresenter presenter;

    BooleanMapFunctionB(ShoppingCartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public io.reactivex.ObservableSource apply(Boolean isOrdered) throws Exception {
        return presenter.checkServiceFee(isOrdered);
    }
}
