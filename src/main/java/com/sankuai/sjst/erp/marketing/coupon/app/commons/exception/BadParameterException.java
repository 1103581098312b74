/*
 * Exception for invalid parameters, built from either a raw code and message or an ErrorCode
 * constant.
 */
package com.sankuai.sjst.erp.marketing.coupon.app.commons.exception;

/**
 * 参数异常
 *
 */
public class BadParameterException extends AbstractCouponException {

    public BadParameterException(int code, String message) {
        super(code, message);
    }

    public BadParameterException(ErrorCode code) {
        super(code);
    }
}
