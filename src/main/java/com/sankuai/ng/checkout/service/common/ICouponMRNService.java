package com.sankuai.ng.checkout.service.common;

/**
 * Coupon MRN 相关接口
 */
public interface ICouponMRNService {

    /**
     * Takes nothing and returns nothing, so callers get no signal of completion or failure.
     */
    void preload();
}
