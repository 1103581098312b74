/*
 * Maps coupon kinds to numeric type codes; the codes skip values, so EXCHANGECOUPON is 7, not 4.
 */
package com.sankuai.ng.business.order.constants.enums;

public enum CouponTypeEnum {

    // 代金券
    CASHCOUPON(1),

    // 菜品券
    DISHCOUPON(2),

    // 优惠券
    DISCOUNTCOUPON(3),

    // 兑换券
    EXCHANGECOUPON(7);

    /**
     * The numeric code, exposed by getType.
     */
    private int mType;

    private CouponTypeEnum(int type) {
        this.mType = type;
    }

    public int getType() {
        return this.mType;
    }
}
