/*
 * Carries the outcome of building one discount plan: the plan on success, the reason on failure,
 * and in both cases the promotion action level being tried. The two static factories keep success,
 * discountPlan and failReason consistent with each other.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SingleDiscountPlanGenerateResult {

    private boolean success;
    private UnusableReason failReason;
    private DiscountPlan discountPlan;
    private PromotionActionLevel currentLevel;


    public static final SingleDiscountPlanGenerateResult buildSuccessResult(
            DiscountPlan plan,PromotionActionLevel currentLevel) {

        // Sets failReason to null explicitly, so a success result never carries a reason.
        return SingleDiscountPlanGenerateResult.builder().success(true).failReason(null).discountPlan(plan).currentLevel(currentLevel).build();
    }

    public static final SingleDiscountPlanGenerateResult buildFailResult(PromotionActionLevel currentLevel,UnusableReason reason) {
        // Built through setters rather than the builder, but the result is equivalent: success is
        // false and the plan is null.
        SingleDiscountPlanGenerateResult generateDiscountPlanResult = new SingleDiscountPlanGenerateResult();
        generateDiscountPlanResult.setSuccess(false);
        generateDiscountPlanResult.setDiscountPlan(null);
        generateDiscountPlanResult.setFailReason(reason);
        generateDiscountPlanResult.setCurrentLevel(currentLevel);
        return generateDiscountPlanResult;
    }

}
