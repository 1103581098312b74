/*
 * Business exception with the same four constructors as BizException, but not a subclass of it, so
 * catch blocks for BizException miss it.
 */
package com.sankuai.sjst.erp.marketing.coupon.app.commons.exception;

/**
 * 业务runtime异常
 *
 */
public class BizRuntimeException extends AbstractCouponException {

    public BizRuntimeException(int code, String message) {
        super(code, message);
    }

    public BizRuntimeException(String message) {
        super(ErrorCode.THRIFT_ERROR.getCode(), message);
    }

    public BizRuntimeException(ErrorCode code, String message) {
        super(code.getCode(), message);
    }

    public BizRuntimeException(ErrorCode code) {
        super(code);
    }
}
