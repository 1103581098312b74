/*
 * RxJava 2 map step that emits the result of the static logAndProceed for the captured count and
 * each Boolean.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

class LogAndProceedFunction implements io.reactivex.functions.Function {
    private final Integer arg$count;

    public LogAndProceedFunction(Integer count) {
        this.arg$count = count;
    }

    @Override
    public Object apply(Object value) throws Exception {
        return ShoppingCartPresenter.logAndProceed(this.arg$count, (Boolean) value);
    }
}
