/*
 * Exception for coupon management failures, built from a raw code and message or an ErrorCode
 * constant.
 */
package com.sankuai.sjst.erp.marketing.coupon.app.commons.exception;

/**
 * 优惠券管理异常
 */
public class CouponManagementException extends AbstractCouponException {

    public CouponManagementException(int code, String message) {
        super(code, message);
    }

    public CouponManagementException(ErrorCode code) {
        super(code);
    }
}
