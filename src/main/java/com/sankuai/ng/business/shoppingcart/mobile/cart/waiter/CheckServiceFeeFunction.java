/*
 * RxJava 2 map step that passes each Boolean to the presenter's checkServiceFee and emits its
 * return value; a non-Boolean value fails the cast.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

class CheckServiceFeeFunction implements io.reactivex.functions.Function {
    private final ShoppingCartPresenter arg$presenter;

    public CheckServiceFeeFunction(ShoppingCartPresenter presenter) {
        this.arg$presenter = presenter;
    }

    @Override
    public Object apply(Object value) throws Exception {
        return this.arg$presenter.checkServiceFee((Boolean) value);
    }
}
