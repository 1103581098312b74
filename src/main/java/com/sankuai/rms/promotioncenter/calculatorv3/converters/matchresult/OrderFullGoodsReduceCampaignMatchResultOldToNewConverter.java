/*
 * Converts an old OrderFullGoodsReduceMatchResult into a new-engine CommonMatchResult.
 * OrderFullGoodsReduceCampaignConverter first turns the old campaign into a Promotion. Usability
 * and reasons are copied across. buildDiscountPlanList then makes one DiscountPlan per available
 * rule, pairing each rule with the promotion level of the same threshold and the old result's
 * discount count.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullGoodsReduceCampaign.OrderFullGoodsReduceElementCampaignRule;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderFullGoodsReduceMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.OrderFullGoodsReduceCampaignConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class OrderFullGoodsReduceCampaignMatchResultOldToNewConverter implements ICampaignMatchResultOldToNewConverter {

    /**
     * Shared instance; the converter holds no fields.
     */
    public static OrderFullGoodsReduceCampaignMatchResultOldToNewConverter INSTANCE = new OrderFullGoodsReduceCampaignMatchResultOldToNewConverter();

    @Override
    public CommonMatchResult convert(AbstractCampaignMatchResult oldResult, OrderInfo orderInfo, Date reqTime, DiscountMode discountMode) {
        if (oldResult == null) {
            // A null input gives null, not an empty result.
            return null;
        }

        // The cast requires the caller to route only full-goods-reduce results here.
        OrderFullGoodsReduceMatchResult goodsReduceMatchResult = (OrderFullGoodsReduceMatchResult) oldResult;
        CommonMatchResult result = new CommonMatchResult();
        Promotion promotion = OrderFullGoodsReduceCampaignConverter.INSTANCE
                .convertToPromotion(goodsReduceMatchResult.getCampaign(), orderInfo, reqTime, discountMode);
        result.setPromotion(promotion);
        result.setUsable(oldResult.isUsable());
        result.setUnusableReasonList(oldResult.getUnusableReasonList());
        // Plans are built against the promotion just stored on result, so it must be set first.
        result.setLevelMatchResult(buildDiscountPlanList(goodsReduceMatchResult, result.getPromotion()));
        return result;
    }

    /**
     * Returns a new list in every case, so the level match result is never null.
     */
    private static List<DiscountPlan> buildDiscountPlanList(OrderFullGoodsReduceMatchResult matchResult, Promotion promotion) {
        List<DiscountPlan> list = Lists.newArrayList();

        // Empty rules or an empty level list both give an empty plan list.
        if (CollectionUtils.isEmpty(matchResult.getAvailableRuleList())
                || CollectionUtils.isEmpty(promotion.getPreferential().getLevelList())) {
            return list;
        }

        DiscountPlan discountPlan;
        for (OrderFullGoodsReduceElementCampaignRule rule : matchResult.getAvailableRuleList()) {
            discountPlan = new DiscountPlan();
            // The rule's boxed threshold is narrowed to long and then made a BigDecimal; a
            // threshold of 200 is looked up as BigDecimal 200.
            discountPlan.setLevel(promotion.getPreferential()
                    .getLevelByThresholdValue(BigDecimal.valueOf(rule.getThreshold().longValue())));
            // Every plan gets the old result's discount count. The full-free converter differs: it
            // applies the count only when there is a single rule.
            discountPlan.setDiscountCount(matchResult.getDiscountCount());
            list.add(discountPlan);
        }

        // One plan per rule, in rule order.
        return list;
    }

}
