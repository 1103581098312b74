/*
 * RxJava 1 Action1 that calls the captured presenter's stopServiceFeeTiming with each Boolean.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

class StopServiceFeeTimingAction implements rx.functions.Action1 {
    private final ShoppingCartPresenter arg$presenter;

    public StopServiceFeeTimingAction(ShoppingCartPresenter presenter) {
        this.arg$presenter = presenter;
    }

    @Override
    public void call(Object value) {
        try {
            this.arg$presenter.stopServiceFeeTiming((Boolean) value);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
