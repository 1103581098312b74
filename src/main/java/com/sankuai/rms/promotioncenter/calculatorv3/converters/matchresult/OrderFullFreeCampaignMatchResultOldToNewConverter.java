/*
 * Converts an old OrderFullFreeMatchResult into a new-engine CommonMatchResult.
 * OrderFullFreeCampaignConverter first turns the old campaign into a Promotion. Usability and
 * reasons are copied across. filterByElementCampaignRuleList then turns each available free rule
 * into a DiscountPlan for the promotion level with the same threshold. Plan counts depend on how
 * many rules are available.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullFreeCampaign.OrderFullFreeElementCampaignRule;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderFullFreeMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.OrderFullFreeCampaignConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class OrderFullFreeCampaignMatchResultOldToNewConverter implements ICampaignMatchResultOldToNewConverter {

    public static final OrderFullFreeCampaignMatchResultOldToNewConverter INSTANCE = new OrderFullFreeCampaignMatchResultOldToNewConverter();

    @Override
    public CommonMatchResult convert(AbstractCampaignMatchResult oldResult, OrderInfo orderInfo, Date reqTime, DiscountMode discountMode) {
        // The cast requires the caller to route only full-free results here.
        OrderFullFreeMatchResult matchResult = (OrderFullFreeMatchResult) oldResult;
        CommonMatchResult result = new CommonMatchResult();
        // The promotion is built first, because the level lookup below depends on it.
        Promotion promotion = OrderFullFreeCampaignConverter.INSTANCE.convertToPromotion(matchResult.getCampaign(), orderInfo, reqTime,
                discountMode);
        result.setPromotion(promotion);
        result.setUsable(oldResult.isUsable());
        result.setUnusableReasonList(oldResult.getUnusableReasonList());
        // Plans are built against the promotion just stored on result.
        result.setLevelMatchResult(filterByElementCampaignRuleList(matchResult, result.getPromotion()));
        return result;
    }

    /**
     * Returns a new empty list when there are no rules, no promotion, or no levels, so the level
     * match result is never null.
     */
    private List<DiscountPlan> filterByElementCampaignRuleList(OrderFullFreeMatchResult matchResult, Promotion promotion) {
        List<OrderFullFreeElementCampaignRule> campaignRuleList = matchResult.getAvailableRuleList();
        if (CollectionUtils.isEmpty(campaignRuleList)) {
            return Lists.newArrayList();
        }

        if (promotion == null) {
            return Lists.newArrayList();
        }

        // Without levels there is nothing to match thresholds against.
        if (CollectionUtils.isEmpty(promotion.getPreferential().getLevelList())) {
            return Lists.newArrayList();
        }

        List<DiscountPlan> discountPlanList = Lists.newArrayList();
        PromotionActionLevel level;
        for (OrderFullFreeElementCampaignRule elementRule : campaignRuleList) {
            // The long rule threshold becomes a BigDecimal for the lookup; a rule with no matching
            // level produces no plan.
            level = promotion.getPreferential()
                    .getLevelByThresholdValue(BigDecimal.valueOf(elementRule.getThreshold()));
            if (level == null) {
                continue;
            }
            DiscountPlan discountPlan = new DiscountPlan();
            discountPlan.setLevel(level);
            // With exactly one available rule, its plan takes the old result's discount count;
            // with several rules, each plan counts once. One rule and a count of 3 gives count 3;
            // two rules give count 1 each. On the reverse path, the count is recovered from
            // getMaxDiscountCount over the plans.
            discountPlan.setDiscountCount(campaignRuleList.size() == 1 ? matchResult.getDiscountCount() : 1);
            discountPlanList.add(discountPlan);
        }
        // Plans follow the order of the available rules.
        return discountPlanList;
    }

}
