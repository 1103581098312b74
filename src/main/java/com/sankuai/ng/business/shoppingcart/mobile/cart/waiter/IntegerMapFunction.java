package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

/**
 * Carries the count of goods waiting to be ordered into the answer of the confirm dialog.
 */
class IntegerMapFunction implements io.reactivex.functions.Function {
    private final Integer validGoodsCount;

    IntegerMapFunction(Integer validGoodsCount) {
        this.validGoodsCount = validGoodsCount;
    }

    @Override
    public Object apply(Object value) throws Exception {
        return ShoppingCartPresenter.logAndProceed(validGoodsCount, (Boolean) value);
    }
}
