/*
 * Converts an old multi-discount match result into the common new match result. The campaign
 * becomes a promotion through the multi-discount campaign converter, and the usable flag and
 * unusable reasons are copied. Exactly one discount plan is built, pointing at the first level of
 * the new promotion's preferential. Unlike the full-reduce converter, no discount count is set on
 * the plan.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderMultiDiscountMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.OrderMultiDiscountCampaignConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;

import java.util.Date;
import java.util.List;

public class OrderMultiDiscountCampaignMatchResultOldToNewConverter implements
        ICampaignMatchResultOldToNewConverter {
    public static final OrderMultiDiscountCampaignMatchResultOldToNewConverter INSTANCE = new OrderMultiDiscountCampaignMatchResultOldToNewConverter();

    @Override
    public CommonMatchResult convert(AbstractCampaignMatchResult matchResult, OrderInfo info, Date calculateDateTime, DiscountMode discountMode) {
        if (matchResult == null) {
            return null;
        }
        // Callers must pass only multi-discount results; anything else fails this cast.
        OrderMultiDiscountMatchResult oldMatchResult = (OrderMultiDiscountMatchResult) matchResult;
        CommonMatchResult newMatchResult = new CommonMatchResult();
        newMatchResult.setPromotion(OrderMultiDiscountCampaignConverter.INSTANCE.convertToPromotion(oldMatchResult.getCampaign(), info, calculateDateTime, discountMode));
        // Reads from the base-typed argument, which is the same object as the cast result, so the
        // values match either way.
        newMatchResult.setUsable(matchResult.isUsable());
        newMatchResult.setUnusableReasonList(matchResult.getUnusableReasonList());

        List<DiscountPlan> discountPlanList = Lists.newArrayList();
        DiscountPlan discountPlan = new DiscountPlan();
        // Takes index 0 without checks, so the converted promotion must have a preferential with a
        // non-empty level list. Otherwise this throws NullPointerException or
        // IndexOutOfBoundsException. The plan is built even when the result is unusable.
        PromotionActionLevel promotionActionLevel = newMatchResult.getPromotion().getPreferential().getLevelList().get(0);
        discountPlan.setLevel(promotionActionLevel);
        discountPlanList.add(discountPlan);
        newMatchResult.setLevelMatchResult(discountPlanList);
        return newMatchResult;
    }
}
