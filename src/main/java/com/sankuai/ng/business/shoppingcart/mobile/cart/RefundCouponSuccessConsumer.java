package com.sankuai.ng.business.shoppingcart.mobile.cart;

import io.reactivex.functions.Consumer;

/**
 * Passes the result of the order reload after refunding coupons to the observer.
 */
class RefundCouponSuccessConsumer implements Consumer<Object> {
    private final RefundCouponObserver owner;

    public RefundCouponSuccessConsumer(RefundCouponObserver owner) {
        this.owner = owner;
    }

    /**
     * The item must be a Boolean; a null one fails when refreshCartIfRefunded unboxes it.
     */
    @Override
    public void accept(Object boolResult) throws Exception {
        this.owner.refreshCartIfRefunded((Boolean) boolResult);
    }
}
