/*
 * Lombok data holder for a coupon application: split-result flag, the MatchAllResult, plus
 * conflicting discounts and a conflict flag.
 */
package com.sankuai.ng.member.verification.biz.calculate.param.result;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;

import java.util.List;

import lombok.Data;

@Data
public class ApplyCouponResult {
    private boolean isSplitResult;
    private MatchAllResult matchAllResult;

    private List<ConflictDiscountDetailInfo> conflictDiscountList;
    private boolean isConflict;
}
