package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

/**
 * Carries the count of goods waiting to be ordered into the answer of the confirm dialog.
 */
class IntegerMapFunction implements io.reactivex.functions.Function<Boolean, io.reactivex.ObservableSource> {
    private final Integer validGoodsCount;

    IntegerMapFunction(Integer validGoodsCount) {
        this.validGoodsCount = validGoodsCount;
    }

    @Override
    public io.reactivex.ObservableSource apply(Boolean isOrdered) throws Exception {
        return ShoppingCartPresenter.logAndProceed(validGoodsCount, isOrdered);
    }
}
