/*
 * Holds the result of the pre-verification step: the order id and version it applies to, plus one
 * block saying how many coupons can be consumed, on which goods and on which platform.
 */
package com.sankuai.ng.groupcoupon.common.bean;

import com.sankuai.sjst.rms.ls.order.common.CouponPlatformEnum;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString here and on the nested
 * CouponPayInfo.
 */
@Data
public class BeforeVerifyCouponResult {
    /**
     * 当前订单id
     */
    private String orderId;
    /**
     * 当前订单version
     */
    private int orderVersion;
    /**
     * 券的核销信息
     */
    private CouponPayInfo couponPayInfo;

    /**
     * 券的核销信息
     */
    @Data
    public static class CouponPayInfo {

        /**
         * 可核销的券数量
         */
        private int couponCount;
        /**
         * 券所在的商品id
         */
        private long goodsId;
        /**
         * 商品类型
         */
        private int goodsType;
        /**
         * 券对应的平台 {@link CouponPlatformEnum}
         */
        private CouponPlatformEnum platform;
        /**
         * dealId
         */
        private long dealId;
    }
}
