/*
 * Lombok data holder pairing cancelled coupon ids with a MatchAllResult.
 */
package com.sankuai.ng.member.verification.biz.calculate.param.result;

import java.util.List;

import lombok.Data;

@Data
public class CancelApplyCouponResult {
    private List<Long> cancelCouponIds;
    private MatchAllResult matchAllResult;
}
