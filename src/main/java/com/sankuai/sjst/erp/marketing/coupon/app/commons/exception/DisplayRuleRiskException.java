/*
 * Display rule risk control exception, not a subclass of DisplayRuleException, so handlers for
 * that type miss it.
 */
package com.sankuai.sjst.erp.marketing.coupon.app.commons.exception;

/**
 * 显示规则风控异常
 * @Description: 显示规则风控异常
 */
public class DisplayRuleRiskException extends AbstractCouponException {

    public DisplayRuleRiskException(int code, String message) {
        super(code, message);
    }

    public DisplayRuleRiskException(ErrorCode code) {
        super(code);
    }
}
