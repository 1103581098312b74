/*
 * Lombok holder wrapping a MatchCouponResult with a conflict flag;
 * MemberCalculateManager.matchCoupons creates one but sets only the match result.
 */
package com.sankuai.ng.member.verification.biz.calculate.param.result;

import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;

import lombok.Data;

@Data
public class MemberMatchCouponResult {
    /**
     * 是否冲突
     */
    private boolean isConflictCoupon;
    /**
     * 匹配结果
     */
    private MatchCouponResult matchCouponResult;
}
