/*
 * Converts an old-style order full-reduce match result into the common new match result. The old
 * campaign is rebuilt as a promotion by the full-reduce campaign converter, and the usable flag
 * and unusable reasons are copied across. Each available rule of the old result becomes one
 * discount plan. The plan's level is looked up on the new promotion's preferential by the rule's
 * threshold.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderFullReduceMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.OrderFullReduceCampaignConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class OrderFullReduceCampaignMatchResultOldToNewConverter implements
        ICampaignMatchResultOldToNewConverter {
    /**
     * Shared instance; the converter holds no fields, so one object can serve every call.
     */
    public static final OrderFullReduceCampaignMatchResultOldToNewConverter INSTANCE = new OrderFullReduceCampaignMatchResultOldToNewConverter();

    @Override
    public CommonMatchResult convert(AbstractCampaignMatchResult matchResult, OrderInfo info, Date calculateDateTime, DiscountMode discountMode) {
        if (matchResult == null) {
            return null;
        }
        // Callers must route only full-reduce results here; any other subclass fails this cast
        // with ClassCastException.
        OrderFullReduceMatchResult oldMatchResult = (OrderFullReduceMatchResult) matchResult;
        CommonMatchResult newMatchResult = new CommonMatchResult();
        // The promotion must be set before the loop below, because every level lookup reads it
        // back through getPromotion().
        newMatchResult.setPromotion(OrderFullReduceCampaignConverter.INSTANCE.convertToPromotion(oldMatchResult.getCampaign(), info, calculateDateTime, discountMode));
        newMatchResult.setUsable(oldMatchResult.isUsable());
        newMatchResult.setUnusableReasonList(oldMatchResult.getUnusableReasonList());

        List<DiscountPlan> discountPlanList = Lists.newArrayList();
        for (OrderFullReduceCampaign.OrderFullReduceLevel level : oldMatchResult.getAvailableRuleList()) {
            DiscountPlan discountPlan = new DiscountPlan();
            // The rule's threshold goes through BigDecimal.valueOf before the lookup, so the match
            // relies on the promotion's preferential having a level for that same threshold.
            discountPlan.setLevel(newMatchResult.getPromotion().getPreferential().getLevelByThresholdValue(BigDecimal.valueOf(level.getThreshold())));
            // Every plan gets the same discount count, taken from the old result as a whole rather
            // than per rule.
            discountPlan.setDiscountCount(oldMatchResult.getDiscountCount());
            discountPlanList.add(discountPlan);
        }
        newMatchResult.setLevelMatchResult(discountPlanList);
        return newMatchResult;
    }
}
