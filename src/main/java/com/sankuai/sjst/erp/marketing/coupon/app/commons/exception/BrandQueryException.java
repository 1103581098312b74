/*
 * Exception for failed brand queries, carrying a numeric code and message.
 */
package com.sankuai.sjst.erp.marketing.coupon.app.commons.exception;

/**
 * 品牌查询异常
 */
public class BrandQueryException extends AbstractCouponException {

    public BrandQueryException(int code, String message) {
        super(code, message);
    }

    /**
     * Falls back to THRIFT_ERROR's code 10004 when only a message is given.
     */
    public BrandQueryException(String message) {
        super(ErrorCode.THRIFT_ERROR.getCode(), message);
    }

    public BrandQueryException(ErrorCode code, String message) {
        super(code.getCode(), message);
    }

    public BrandQueryException(ErrorCode code) {
        super(code);
    }
}
