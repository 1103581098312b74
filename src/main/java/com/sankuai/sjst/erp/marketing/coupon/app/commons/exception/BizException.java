/*
 * General business exception; FrequencyLimitException extends it, so catching BizException also
 * catches frequency limits.
 */
package com.sankuai.sjst.erp.marketing.coupon.app.commons.exception;

/**
 * 业务异常
 *
 */
public class BizException extends AbstractCouponException {

    public BizException(int code, String message) {
        super(code, message);
    }

    public BizException(String message) {
        super(ErrorCode.THRIFT_ERROR.getCode(), message);
    }

    /**
     * Only the enum's numeric code is used here; the caller's message replaces the enum's own
     * text.
     */
    public BizException(ErrorCode code, String message) {
        super(code.getCode(), message);
    }

    public BizException(ErrorCode code) {
        super(code);
    }
}
