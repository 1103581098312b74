package com.sankuai.sjst.erp.marketing.coupon.app.commons.exception;

/**
 * Base of the coupon exceptions: an unchecked exception with an error code, either given with
 * its own message or taken from an {@link ErrorCode} with that code's message.
 */
public abstract class AbstractCouponException extends RuntimeException {

    private final int code;

    protected AbstractCouponException(int code, String message) {
        super(message);
        this.code = code;
    }

    protected AbstractCouponException(ErrorCode errorCode) {
        this(errorCode.getCode(), errorCode.getMessage());
    }

    public int getCode() {
        return code;
    }
}
