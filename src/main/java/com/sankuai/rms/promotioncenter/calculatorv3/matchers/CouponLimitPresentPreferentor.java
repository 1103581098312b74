/*
 * Coupon form of the limited-present preferential logic, changing two inherited steps. When a
 * purchase limit applies, the plan is cut by that limit. If no condition goods remain, a
 * beyond-limit failure is recorded and no plan is returned. An empty available-goods list gives a
 * batch failure with no detail.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.matchers;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.BatchDiscountPlanGenerateResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.PurchaseLimitCalResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.SingleDiscountPlanGenerateResult;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

public class CouponLimitPresentPreferentor extends AbstractLimitPresentPreferentialor {

    /**
     * Shared instance; unlike the campaign classes, this class keeps the public default
     * constructor.
     */
    public static final CouponLimitPresentPreferentor INSTANCE = new CouponLimitPresentPreferentor();

    @Override
    protected DiscountPlan handlePurchaseLimit(PurchaseLimitCalResult purchaseLimitCalResult, DiscountPlan discountPlan, List<PromotionActionLevel> levels, List<PromotionActionLevel> allLevels,
                                               List<SingleDiscountPlanGenerateResult> singleDiscountPlanGenerateResultList, DiscountGoodsSourceEnum discountGoodsSource, boolean isUnitPrice) {
        // With no purchase-limit result, the plan passes through unchanged, even when it is null.
        if (purchaseLimitCalResult == null) {
            return discountPlan;
        }
        // A plan with no condition goods is dropped before any limit is applied.
        if (discountPlan == null || CollectionUtils.isEmpty(discountPlan.getConditionGoodsList())) {
            return null;
        }

        // The level is resolved from the unadjusted plan, so the failure below names the level the
        // plan was built for.
        PromotionActionLevel promotionActionLevel = discountPlan.getLevel(levels);
        DiscountPlan finalDiscountPlan = purchaseLimitCalResult.adjustDiscountPlan(discountPlan, levels, discountGoodsSource, isUnitPrice);

        // An adjusted plan counts only if it still has condition goods; if the limit removes every
        // condition good, the plan is discarded.
        if (finalDiscountPlan != null && CollectionUtils.isNotEmpty(finalDiscountPlan.getConditionGoodsList())) {
            return finalDiscountPlan;
        }
        // The failure is appended to the caller's list; that is how the reason reaches the caller
        // while the method returns null.
        SingleDiscountPlanGenerateResult result = SingleDiscountPlanGenerateResult.buildFailResult(promotionActionLevel,
                buildUnusableReasonBeyondPurchaseLimit(promotionActionLevel,isUnitPrice));
        singleDiscountPlanGenerateResultList.add(result);
        return null;
    }

    /**
     * The preferential is not consulted; the batch failure is built from null.
     */
    @Override
    protected BatchDiscountPlanGenerateResult buildBatchDiscountPlanGenerateResultWhenAvailableGoodsIsEmpty(Preferential preferential) {
        return BatchDiscountPlanGenerateResult.buildFailResult(null);
    }
}
