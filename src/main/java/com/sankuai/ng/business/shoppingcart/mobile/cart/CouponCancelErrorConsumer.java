/*
 * Shared, stateless error handler for the order reload that
 * CancelCouponObserver.onCancelCouponResult starts. It casts the error to Throwable and passes it
 * to the static CancelCouponObserver.logCancelCouponError.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart;

import io.reactivex.functions.Consumer;

/**
 * Logs a failed order reload after cancelling coupons.
 */
class CouponCancelErrorConsumer implements Consumer<Object> {
    public static final CouponCancelErrorConsumer INSTANCE = new CouponCancelErrorConsumer();

    public CouponCancelErrorConsumer() {
    }

    @Override
    public void accept(Object throwable) throws Exception {
        CancelCouponObserver.logCancelCouponError((Throwable) throwable);
    }
}
