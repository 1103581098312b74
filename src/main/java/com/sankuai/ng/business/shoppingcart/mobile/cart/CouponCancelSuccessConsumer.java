package com.sankuai.ng.business.shoppingcart.mobile.cart;

import io.reactivex.functions.Consumer;

/**
 * Passes the result of the order reload after cancelling coupons to the observer.
 */
class CouponCancelSuccessConsumer implements Consumer<Object> {
    private final CancelCouponObserver owner;

    public CouponCancelSuccessConsumer(CancelCouponObserver owner) {
        this.owner = owner;
    }

    /**
     * The item must be a Boolean; a null one fails in onCouponCancelled at bool.toString().
     */
    @Override
    public void accept(Object boolResult) throws Exception {
        this.owner.onCouponCancelled((Boolean) boolResult);
    }
}
