/*
 * Converts an old OrderFullDiscountMatchResult into a new-engine CommonMatchResult.
 * OrderFullDiscountCampaignConverter first turns the old campaign into a Promotion, using the
 * order, request time and discount mode. Each available old level is then matched by threshold to
 * a level of that promotion and wrapped in a DiscountPlan. This is the reverse path of the
 * new-to-old converter for the same campaign type.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderFullDiscountMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.OrderFullDiscountCampaignConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class OrderFullDiscountCampaignMatchResultOldToNewConverter implements ICampaignMatchResultOldToNewConverter {

    public static final OrderFullDiscountCampaignMatchResultOldToNewConverter INSTANCE = new OrderFullDiscountCampaignMatchResultOldToNewConverter();

    @Override
    public CommonMatchResult convert(AbstractCampaignMatchResult oldResult, OrderInfo orderInfo, Date reqTime,
                                     DiscountMode discountMode) {

        if (oldResult == null) {
            // A null input gives null, not an empty result.
            return null;
        }
        // The cast requires the caller to route only full-discount results here.
        OrderFullDiscountMatchResult oldMatchResult = (OrderFullDiscountMatchResult) oldResult;
        CommonMatchResult newResult = new CommonMatchResult();
        // The promotion must be built before the loop, because levels are looked up in its
        // preferential.
        Promotion promotion = OrderFullDiscountCampaignConverter.INSTANCE.convertToPromotion(oldMatchResult.getCampaign(), orderInfo, reqTime,
                discountMode);
        newResult.setPromotion(promotion);
        newResult.setUsable(oldResult.isUsable());
        // The old reasons are passed on as they are; unlike the reverse path, they are not
        // rewritten.
        newResult.setUnusableReasonList(oldResult.getUnusableReasonList());

        List<DiscountPlan> discountPlanList = Lists.newArrayList();
        for (OrderFullDiscountCampaign.OrderFullDiscountLevel availableRule : oldMatchResult.getAvailableRuleList()) {
            // The old long threshold becomes a BigDecimal for the lookup; a threshold of 100 is
            // looked up as BigDecimal 100.
            PromotionActionLevel level = newResult.getPromotion().getPreferential()
                    .getLevelByThresholdValue(BigDecimal.valueOf(availableRule.getThreshold()));
            DiscountPlan discountPlan = new DiscountPlan();
            discountPlan.setLevel(level);
            // Every plan gets the same condition goods list, taken from the old result.
            discountPlan.setConditionGoodsList(oldMatchResult.getConditionGoodsList());
            // Each matched level counts as applied once.
            discountPlan.setDiscountCount(1);
            discountPlanList.add(discountPlan);
        }

        // One plan per available rule, in the same order; an empty rule list gives an empty plan
        // list.
        newResult.setLevelMatchResult(discountPlanList);
        return newResult;
    }

}
