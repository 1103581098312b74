/*
 * Exception for coupon notification failures, built from a raw code and message or an ErrorCode
 * constant.
 */
package com.sankuai.sjst.erp.marketing.coupon.app.commons.exception;

/**
 * @Description: 券通知异常类
 */
public class CouponNotificationException extends AbstractCouponException {

    public CouponNotificationException(int code, String message) {
        super(code, message);
    }

    public CouponNotificationException(ErrorCode code) {
        super(code);
    }
}
