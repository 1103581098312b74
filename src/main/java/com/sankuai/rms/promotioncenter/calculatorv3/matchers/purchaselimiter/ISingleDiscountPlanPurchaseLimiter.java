/*
 * Contract for one step that adjusts a single discount plan for purchase limits. It uses the
 * levels list to find the plan's level. Both implementations shown return the adjusted plan, or
 * null when no plan should survive.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.matchers.purchaselimiter;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.PurchaseLimitCalResult;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;

import java.util.List;

/**
 * 针对单个优惠方案进行限购等限制的调整器
 */
public interface ISingleDiscountPlanPurchaseLimiter {

    DiscountPlan adjustDiscountPlan(DiscountPlan discountPlan, List<PromotionActionLevel> allLevelList,
            DiscountGoodsSourceEnum discountGoodsSource, boolean manualAdd,
            PurchaseLimitCalResult purchaseLimitCalResult);
}
