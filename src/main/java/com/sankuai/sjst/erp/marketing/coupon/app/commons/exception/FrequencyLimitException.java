/*
 * Frequency control exception; it subclasses BizException, so BizException handlers also catch it,
 * and its message-only constructor uses code 10004.
 */
package com.sankuai.sjst.erp.marketing.coupon.app.commons.exception;

/**
 * 频控异常
 */
public class FrequencyLimitException extends BizException {

    
    /**
     * @param msg 异常消息
     */
    public FrequencyLimitException(String msg) {
        super(ErrorCode.THRIFT_ERROR.getCode(), msg);
    }

    public FrequencyLimitException(int code, String message) {
        super(code, message);
    }

    public FrequencyLimitException(ErrorCode code) {
        super(code);
    }
}
