/*
 * Shared, stateless error handler for the order reload that RefundCouponObserver.onRefundResult
 * starts. It casts the error to Throwable and passes it to the static
 * RefundCouponObserver.logRefreshError.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart;

import io.reactivex.functions.Consumer;

/**
 * Logs a failed order reload after refunding coupons.
 */
class RefundCouponErrorConsumer implements Consumer<Object> {
    public static final RefundCouponErrorConsumer INSTANCE = new RefundCouponErrorConsumer();

    public RefundCouponErrorConsumer() {
    }

    @Override
    public void accept(Object throwable) throws Exception {
        RefundCouponObserver.logRefreshError((Throwable) throwable);
    }
}
