/*
 * Carries the switch for manual coupon redemption, set through Builder2 and read through
 * getCouponVerify(). False is the explicit default, both for new instances and for builders left
 * untouched.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

public final class CouponVerifySetting {

    public static class Builder2 {
        private CouponVerifySetting setting = new CouponVerifySetting();

        public Builder2 couponVerify(boolean couponVerify) {
            setting.couponVerify = couponVerify;
            return this;
        }

        /**
         * Hands back a fresh copy rather than the builder's own instance.
         */
        public CouponVerifySetting build() {
            return new CouponVerifySetting(setting);
        }
    }

    public CouponVerifySetting() {
    }

    public CouponVerifySetting(CouponVerifySetting other) {
        this.couponVerify = other.couponVerify;
    }

    /**
     * 手动核销抵用券
     */
    @ConvertField(value = "couponVerify", intTrue = 1)
    boolean couponVerify = false;

    public boolean getCouponVerify() {
        return couponVerify;
    }
}
