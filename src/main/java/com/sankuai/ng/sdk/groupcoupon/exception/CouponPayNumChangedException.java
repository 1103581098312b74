/*
 * Checked exception whose constructor always uses a fixed message saying the usable coupon count
 * changed.
 */
package com.sankuai.ng.sdk.groupcoupon.exception;

/**
 * 团购券可使用张数发生变化
 *
 */
public class CouponPayNumChangedException extends Exception {
    public CouponPayNumChangedException() {
        super("团购券可使用张数发生变化。");
    }
}
