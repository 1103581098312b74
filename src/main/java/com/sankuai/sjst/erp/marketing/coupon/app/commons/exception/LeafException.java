/*
 * Leaf exception carrying a numeric code and message.
 */
package com.sankuai.sjst.erp.marketing.coupon.app.commons.exception;

/**
 * Leaf异常
 *
 */
public class LeafException extends AbstractCouponException {

    public LeafException(int code, String message) {
        super(code, message);
    }

    public LeafException(String message) {
        super(ErrorCode.THRIFT_ERROR.getCode(), message);
    }

    /**
     * Takes only the enum's numeric code; the caller's message replaces the enum's own text.
     */
    public LeafException(ErrorCode code, String message) {
        super(code.getCode(), message);
    }

    public LeafException(ErrorCode code) {
        super(code);
    }
}
