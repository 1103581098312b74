/*
 * Carries one boolean switch for showing coupons first, which is false unless set. The switch is
 * written through the nested Builder, and build() returns a copy of the builder's working
 * instance.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

/**
 * @description: 券优先显示开关
 */
public final class CouponPriorityShowConfig {

    /**
     * This field is package-private, so classes in this package can change it directly and skip
     * the Builder; the primitive default is false.
     */
    @ConvertField(value = "couponPriorityShow", intTrue = 1)
    boolean couponPriorityShow;

    public boolean getCouponPriorityShow() {
        return couponPriorityShow;
    }

    public CouponPriorityShowConfig() {
    }

    /**
     * 拷贝构造
     *
     * @param config
     */
    public CouponPriorityShowConfig(CouponPriorityShowConfig config) {
        this.couponPriorityShow = config.couponPriorityShow;
    }

    public static class Builder{
        private CouponPriorityShowConfig configObj;

        public Builder(){
            configObj = new CouponPriorityShowConfig();
        }
        public Builder setCouponPriorityShow(boolean couponPriorityShow){
            configObj.couponPriorityShow = couponPriorityShow;
            return this;
        }
        public CouponPriorityShowConfig build(){
            // Returns a copy, so one builder can produce several configs without them influencing
            // one another.
            return new CouponPriorityShowConfig(configObj);
        }
    }
}
