/*
 * Converts a new-engine CommonMatchResult for an order full-goods-reduce campaign back into an old
 * OrderFullGoodsReduceMatchResult. The old campaign comes from the promotion's original campaign,
 * and the usability and rewritten reasons are copied across. Each plan's level threshold, narrowed
 * to long, selects the matching old rule. The discount count is taken from all plans. The
 * condition goods list is cleared before the result is returned.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullGoodsReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullGoodsReduceCampaign.OrderFullGoodsReduceElementCampaignRule;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderFullGoodsReduceMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountPlanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.UnusableReasonUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

public class OrderFullGoodsReduceCampaignMatchResultNewToOldConverter implements ICampaignMatchResultNewToOldConverter {

    public static final OrderFullGoodsReduceCampaignMatchResultNewToOldConverter INSTANCE = new OrderFullGoodsReduceCampaignMatchResultNewToOldConverter();
    @Override
    public AbstractCampaignMatchResult convert(CommonMatchResult newResult, AbstractCampaign calculateCampaign) {
        // 1.入参判空
        if (newResult == null || newResult.getPromotion() == null) {
            // The promotion check is needed because the promotion is read right away for the
            // original campaign.
            return null;
        }

        Promotion promotion = newResult.getPromotion();
        // 2.转换
        OrderFullGoodsReduceCampaign goodsReduceCampaign = (OrderFullGoodsReduceCampaign) promotion.getOriginalCampaign();
        // The calculateCampaign argument is never read; the campaign always comes from the
        // promotion.
        OrderFullGoodsReduceMatchResult matchResult = new OrderFullGoodsReduceMatchResult(goodsReduceCampaign);
        matchResult.setUsable(newResult.isUsable());

        //设置不可用原因
        UnusableReasonUtilsV2.setCampaignMatchResultUnusableReasonWithConfilctExtra(
                matchResult, newResult.getUnusableReasonList());
        // Must follow the reason setup, since it rewrites the list now held by matchResult.
        UnusableReasonUtilsV2
                .rewriteUnusableReasonList(matchResult.getUnusableReasonList(), newResult.getPromotion());

        // 是否有可执行的活动
        if (CollectionUtils.isEmpty(newResult.getLevelMatchResult())) {
            // With no plans, the rules, discount count and condition goods are left untouched.
            return matchResult;
        }

        // 将档位还原成老的活动规则
        List<OrderFullGoodsReduceElementCampaignRule> elementCampaignRuleList = Lists.newArrayList();

        for (DiscountPlan discountPlan : newResult.getLevelMatchResult()) {
            // Resolves the plan's level from the promotion's level list. Its threshold is narrowed
            // to long, so a threshold of 50 finds the old rule with threshold 50.
            PromotionActionLevel actionLevel = discountPlan.getLevel(promotion.getPreferential().getLevelList());
            OrderFullGoodsReduceElementCampaignRule elementCampaignRule = goodsReduceCampaign
                    .getRuleByThresholdValue(actionLevel.getConditionThresholdValue().longValue());
            // Plans with no old rule at that threshold are dropped.
            if (elementCampaignRule == null) {
                continue;
            }
            elementCampaignRuleList.add(elementCampaignRule);
        }

        // Cleared explicitly, so a result built here never carries condition goods.
        matchResult.setConditionGoodsList(null);
        matchResult.setAvailableRuleList(elementCampaignRuleList);
        // The count is taken over every plan, including plans whose rule was dropped above.
        matchResult.setDiscountCount(DiscountPlanUtilsV2.getMaxDiscountCount(newResult.getLevelMatchResult()));
        return matchResult;
    }
}
