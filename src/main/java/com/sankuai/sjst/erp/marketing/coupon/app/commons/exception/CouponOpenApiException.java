/*
 * Exception for coupon open API failures, built from a raw code and message or an ErrorCode.
 */
package com.sankuai.sjst.erp.marketing.coupon.app.commons.exception;

public class CouponOpenApiException extends AbstractCouponException {

    public CouponOpenApiException(int code, String message) {
        super(code, message);
    }

    public CouponOpenApiException(ErrorCode code) {
        super(code);
    }
}
