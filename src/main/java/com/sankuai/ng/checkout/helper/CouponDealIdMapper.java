/*
 * Maps a deal-SDK pay to its coupon deal id so that pays can be de-duplicated by that id; the
 * shared INSTANCE holds no state.
 */
package com.sankuai.ng.checkout.helper;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

class CouponDealIdMapper implements Function<OrderPay, String> {

    public static final CouponDealIdMapper INSTANCE = new CouponDealIdMapper();

    @Override
    public String apply(OrderPay pay) {
        return PayDescriptionHelper.getCouponDealId(pay);
    }
}
