/*
 * Carries one boolean switch read through getCouponFullReceive(), which is false unless set. The
 * nested Builder sets it, and build() returns a copy of the builder's instance.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

public final class CouponFullReceiveConfig {

    /**
     * This field is package-private, not private, so code in this package can write it without the
     * Builder; it is false when never set.
     */
    @ConvertField(value = "couponFullReceive", intTrue = 1)
    boolean couponFullReceive;

    public boolean getCouponFullReceive() {
        return couponFullReceive;
    }

    public CouponFullReceiveConfig() {
    }

    /**
     * 拷贝构造
     *
     * @param config
     */
    public CouponFullReceiveConfig(CouponFullReceiveConfig config) {
        this.couponFullReceive = config.couponFullReceive;
    }

    public static class Builder{
        private CouponFullReceiveConfig configObj;

        public Builder(){
            configObj = new CouponFullReceiveConfig();
        }
        public Builder setCouponFullReceive(boolean couponFullReceive){
            configObj.couponFullReceive = couponFullReceive;
            return this;
        }
        public CouponFullReceiveConfig build(){
            // Copies the working instance, so later setCouponFullReceive calls do not affect
            // objects already returned.
            return new CouponFullReceiveConfig(configObj);
        }
    }
}
