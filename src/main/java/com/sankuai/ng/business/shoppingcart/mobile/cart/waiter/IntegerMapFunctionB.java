package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

/**
 * Asks for confirmation when goods are still waiting to be ordered, given their count.
 */
class IntegerMapFunctionB implements io.reactivex.functions.Function<Integer, io.reactivex.ObservableSource> {
    private final ShoppingCartPresenter presenter;

    IntegerMapFunctionB(ShoppingCartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public io.reactivex.ObservableSource apply(Integer validGoodsCount) throws Exception {
        return presenter.onRefreshResult(validGoodsCount);
    }
}
