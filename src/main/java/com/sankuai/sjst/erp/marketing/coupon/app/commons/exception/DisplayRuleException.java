/*
 * Exception for display rule failures, built from a raw code and message or an ErrorCode constant.
 */
package com.sankuai.sjst.erp.marketing.coupon.app.commons.exception;

/**
 * 显示规则异常
 */
public class DisplayRuleException extends AbstractCouponException {

    public DisplayRuleException(int code, String message) {
        super(code, message);
    }

    public DisplayRuleException(ErrorCode code) {
        super(code);
    }
}
