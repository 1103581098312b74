/*
 * Exception for coupon query failures, built from a raw code and message or an ErrorCode.
 */
package com.sankuai.sjst.erp.marketing.coupon.app.commons.exception;

public class CouponQueryException extends AbstractCouponException {

    public CouponQueryException(int code, String message) {
        super(code, message);
    }

    public CouponQueryException(ErrorCode code) {
        super(code);
    }
}
