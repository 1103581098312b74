/*
 * Unchecked exception for a coupon apply conflict that carries its DiscountApplyResult publicly;
 * no message is set, so getMessage returns null.
 */
package com.sankuai.ng.member.verification.biz.impl.exception;

import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult;

/**
 * Description:
 *  优惠券核销 冲突
 *
 */
public class CouponApplyConflictException extends RuntimeException{

    public final DiscountApplyResult mDiscountApplyResult;

    public CouponApplyConflictException(DiscountApplyResult result){
        mDiscountApplyResult =result;

    }
}
