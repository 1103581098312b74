/*
 * Unchecked exception that carries a DiscountApplyResult in a public field; it sets no message, so
 * getMessage returns null.
 */
package com.sankuai.ng.member.verification.biz.impl.exception;

import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult;

/**
 * Description:
 *  优惠计算异常
 *
 */
public class CalculateException extends RuntimeException{

    public final DiscountApplyResult mDiscountApplyResult;

    public CalculateException(DiscountApplyResult result){
        mDiscountApplyResult =result;

    }
}
