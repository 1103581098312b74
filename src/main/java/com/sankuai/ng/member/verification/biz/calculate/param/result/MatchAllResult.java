/*
 * Lombok data holder bundling a calculation param with its CalculateResultView list, amount to
 * pay, member coupon match result and public conflict flag.
 */
package com.sankuai.ng.member.verification.biz.calculate.param.result;

import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;

import java.util.List;

import lombok.Data;

@Data
public class MatchAllResult {

    private OrderCalculateParam calculateParam;
    private List<CalculateResultView> iEquities;
    private long needPay;
    private MemberMatchCouponResult memberMatchCouponResult;
    public boolean isConflict;
}
