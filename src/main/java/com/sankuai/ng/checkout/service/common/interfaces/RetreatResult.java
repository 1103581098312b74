/*
 * Serializable holder of three independent boolean refund outcomes, covering goods and coupons,
 * all starting false.
 */
package com.sankuai.ng.checkout.service.common.interfaces;

import java.io.Serializable;

/**
 * Description : 退款结果
 */
public class RetreatResult  implements Serializable {
    /**
     * These are plain fields with setters and nothing links them, so callers must set each one
     * they rely on, including isRetreatCoupon apart from isRetreatCouponSuccess.
     */
    private boolean isRetreatGoodsSuccess;
    private boolean isRetreatCouponSuccess;
    private boolean isRetreatCoupon;
    public boolean isRetreatGoodsSuccess() {
        return isRetreatGoodsSuccess;
    }

    public void setRetreatGoodsSuccess(boolean retreatGoodsSuccess) {
        isRetreatGoodsSuccess = retreatGoodsSuccess;
    }

    public boolean isRetreatCouponSuccess() {
        return isRetreatCouponSuccess;
    }

    public void setRetreatCouponSuccess(boolean retreatCouponSuccess) {
        isRetreatCouponSuccess = retreatCouponSuccess;
    }

    public boolean isRetreatCoupon() {
        return isRetreatCoupon;
    }

    public void setRetreatCoupon(boolean retreatCoupon) {
        isRetreatCoupon = retreatCoupon;
    }

}
