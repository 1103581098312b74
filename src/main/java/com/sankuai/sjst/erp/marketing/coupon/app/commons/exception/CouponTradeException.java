/*
 * Exception for coupon trade failures, built from a raw code and message or an ErrorCode.
 */
package com.sankuai.sjst.erp.marketing.coupon.app.commons.exception;

public class CouponTradeException extends AbstractCouponException {

    public CouponTradeException(int code, String message) {
        super(code, message);
    }

    public CouponTradeException(ErrorCode code) {
        super(code);
    }
}
