/*
 * A groupon form of the coupon extra type that overrides getCouponDealId to return its own
 * couponDealId field. It also adds a showPayTypeName value that is read-only.
 */
package com.sankuai.ng.business.onlineorder.to.orderdetail;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.deal.data.sdk.transfer.OrderPayExtraHelper;

@Keep
public class GrouponExtra extends OrderPayExtraHelper.CouponExtra {
    private String couponDealId;
    private String showPayTypeName;

    /**
     * 优惠券Id
     */
    @Override
    public String getCouponDealId() {
        return couponDealId;
    }

    public String getShowPayTypeName() {
        return showPayTypeName;
    }
}
