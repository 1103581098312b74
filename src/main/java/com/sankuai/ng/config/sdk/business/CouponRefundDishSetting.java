/*
 * Carries the switch for automatically refunding dishes after a coupon is redeemed, set through
 * Builder2 and read through getCouponRefundDish(). The field starts false, so a builder that never
 * calls couponRefundDish() builds false.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

public final class CouponRefundDishSetting {

    public static class Builder2 {
        private CouponRefundDishSetting setting = new CouponRefundDishSetting();

        public Builder2 couponRefundDish(boolean couponRefundDish) {
            setting.couponRefundDish = couponRefundDish;
            return this;
        }

        public CouponRefundDishSetting build() {
            return new CouponRefundDishSetting(setting);
        }
    }

    public CouponRefundDishSetting() {
    }

    /**
     * Copy constructor used by build(); it takes over only the one boolean.
     */
    public CouponRefundDishSetting(CouponRefundDishSetting other) {
        this.couponRefundDish = other.couponRefundDish;
    }

    /**
     * 券核销后自动退菜
     */
    @ConvertField(value = "couponRefundDish", intTrue = 1)
    boolean couponRefundDish;

    public boolean getCouponRefundDish() {
        return couponRefundDish;
    }
}
