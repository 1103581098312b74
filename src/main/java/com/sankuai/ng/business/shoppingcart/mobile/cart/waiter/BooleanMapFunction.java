package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

/**
 * Stops the timed service fee when the user confirmed it.
 */
class BooleanMapFunction implements io.reactivex.functions.Function<Boolean, io.reactivex.ObservableSource> {
    private final ShoppingCartPresenter presenter;

    BooleanMapFunction(ShoppingCartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public io.reactivex.ObservableSource apply(Boolean isConfirmed) throws Exception {
        return presenter.stopServiceFeeTiming(isConfirmed);
    }
}
