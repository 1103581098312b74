/*
 * Stateless two-argument function. It casts both values to Integer and returns what the static
 * BaseOrderConfirmPresenter.sumCounts gives for them; a non-Integer argument fails the cast.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart;

/**
 * Merges two integers by BaseOrderConfirmPresenter.addIntegers.
 */
class IntegerMergeFunction implements com.annimon.stream.function.BiFunction {
    public static final IntegerMergeFunction INSTANCE = new IntegerMergeFunction();

    public IntegerMergeFunction() {
    }

    @Override
    public Object apply(Object value1, Object value2) {
        return BaseOrderConfirmPresenter.sumCounts((Integer) value1, (Integer) value2);
    }
}
