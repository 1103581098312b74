/*
 * Exception for Alipay marketing failures, passing a numeric code and message up to
 * AbstractCouponException.
 */
package com.sankuai.sjst.erp.marketing.coupon.app.commons.exception;

/**
 * 支付宝营销异常类
 */
public class AlipayMarketingException extends AbstractCouponException {

    public AlipayMarketingException(int code, String message) {
        super(code, message);
    }

    /**
     * Defaults the code to THRIFT_ERROR's 10004 whatever the actual cause.
     */
    public AlipayMarketingException(String message) {
        super(ErrorCode.THRIFT_ERROR.getCode(), message);
    }

    public AlipayMarketingException(ErrorCode code, String message) {
        super(code.getCode(), message);
    }

    public AlipayMarketingException(ErrorCode code) {
        super(code);
    }
}
