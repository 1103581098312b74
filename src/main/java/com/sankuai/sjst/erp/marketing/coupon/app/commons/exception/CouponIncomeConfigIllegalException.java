/*
 * Exception for an invalid coupon income configuration, built from a raw code and message or an
 * ErrorCode constant.
 */
package com.sankuai.sjst.erp.marketing.coupon.app.commons.exception;

/**
 * @Description: 发券收入配置不合法
 */
public class CouponIncomeConfigIllegalException extends AbstractCouponException {
    public CouponIncomeConfigIllegalException(int code, String message) {
        super(code, message);
    }

    public CouponIncomeConfigIllegalException(ErrorCode code) {
        super(code);
    }
}
