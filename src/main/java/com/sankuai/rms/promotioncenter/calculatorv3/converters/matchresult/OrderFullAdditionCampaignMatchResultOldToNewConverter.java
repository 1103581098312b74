/*
 * Lifts an old OrderFullAdditionMatchResult into a CommonMatchResult. The Promotion is rebuilt
 * from the old campaign with the given order info, activity time and discount mode. Usability and
 * unusable reasons are copied across. buildDiscountPlanList then creates one DiscountPlan per
 * available rule, finding each plan's level by the rule's threshold. This mirrors the new-to-old
 * converter, which maps levels back to rules by threshold and also drops condition goods.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullAdditionCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderFullAdditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.OrderFullAdditionCampaignConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class OrderFullAdditionCampaignMatchResultOldToNewConverter implements ICampaignMatchResultOldToNewConverter {

    public static final OrderFullAdditionCampaignMatchResultOldToNewConverter INSTANCE = new OrderFullAdditionCampaignMatchResultOldToNewConverter();

    @Override
    public CommonMatchResult convert(AbstractCampaignMatchResult targetResult, OrderInfo orderInfo,
                                     Date activityTime, DiscountMode discountMode) {
        // A null input gives null.
        if (targetResult == null) {
            return null;
        }

        // Any other result type throws ClassCastException.
        OrderFullAdditionMatchResult orderFullAdditionMatchResult = (OrderFullAdditionMatchResult) targetResult;
        CommonMatchResult commonMatchResult = new CommonMatchResult();
        Promotion promotion = OrderFullAdditionCampaignConverter.INSTANCE.convertToPromotion(orderFullAdditionMatchResult.getCampaign(),
                orderInfo, activityTime, discountMode);
        commonMatchResult.setPromotion(promotion);
        commonMatchResult.setUsable(targetResult.isUsable());
        commonMatchResult.setUnusableReasonList(targetResult.getUnusableReasonList());
        commonMatchResult.setLevelMatchResult(buildDiscountPlanList(orderFullAdditionMatchResult, commonMatchResult.getPromotion()));
        return commonMatchResult;
    }

    /**
     * Builds one plan per available rule, in the order the rules are listed.
     */
    private static List<DiscountPlan> buildDiscountPlanList(OrderFullAdditionMatchResult orderFullAdditionMatchResult, Promotion promotion) {
        List<DiscountPlan> matchResultList = Lists.newArrayList();
        // If there are no rules or the preferential has no levels, the method returns an empty
        // list, never null.
        if (CollectionUtils.isEmpty(orderFullAdditionMatchResult.getAvailableRuleList()) || CollectionUtils.isEmpty(promotion.getPreferential().getLevelList())) {
            return matchResultList;
        }

        for (OrderFullAdditionCampaign.OrderFullAdditionElementCampaignRule item : orderFullAdditionMatchResult.getAvailableRuleList()) {
            DiscountPlan discountPlan = new DiscountPlan();
            // The long threshold becomes a BigDecimal with scale 0; for example, 100 becomes 100,
            // and the level is looked up by that value.
            discountPlan.setLevel(promotion.getPreferential().getLevelByThresholdValue(BigDecimal.valueOf(item.getThreshold())));
            // Every plan gets the same total discount count from the old result, not a count of
            // its own.
            discountPlan.setDiscountCount(orderFullAdditionMatchResult.getDiscountCount());
            // Condition goods are left null, matching the old result, which keeps none for this
            // campaign type.
            discountPlan.setConditionGoodsList(null);
            matchResultList.add(discountPlan);
        }
        return matchResultList;
    }
}
