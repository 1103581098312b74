/*
 * Contract for checking one discount plan or a list of plans. The implementations in this document
 * return null when a plan is usable, and otherwise return an UnusableDiscountType that gives the
 * reason.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.checkers;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.CheckDiscountPlanListContext;
import com.sankuai.rms.promotioncenter.calculatorv3.params.calc.DiscountPlanCheckParams;

public interface IDiscountPlanChecker {
    ConflictDiscountDetailInfo.UnusableDiscountType checkDiscountPlan(DiscountPlanCheckParams discountPlanCheckParams);

    ConflictDiscountDetailInfo.UnusableDiscountType checkDiscountPlanList(CheckDiscountPlanListContext checkDiscountPlanListContext);

}
