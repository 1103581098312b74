/*
 * Exception for general data errors, built from a raw code and message or an ErrorCode constant.
 */
package com.sankuai.sjst.erp.marketing.coupon.app.commons.exception;

/**
 * @Description: 通用数据异常
 */
public class CommonDataException extends AbstractCouponException {
    public CommonDataException(int code, String message) {
        super(code, message);
    }

    public CommonDataException(ErrorCode code) {
        super(code);
    }
}
