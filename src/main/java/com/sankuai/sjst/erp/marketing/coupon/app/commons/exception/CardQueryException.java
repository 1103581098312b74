/*
 * Exception for failed membership card queries, built from a raw code and message or an ErrorCode.
 */
package com.sankuai.sjst.erp.marketing.coupon.app.commons.exception;

/**
 * @Description: 会员卡查询异常
 */
public class CardQueryException extends AbstractCouponException {
    public CardQueryException(int code, String message) {
        super(code, message);
    }


    public CardQueryException(ErrorCode code) {
        super(code);
    }
}
