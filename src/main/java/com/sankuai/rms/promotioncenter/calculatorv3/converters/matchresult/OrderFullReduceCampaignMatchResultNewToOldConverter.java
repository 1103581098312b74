/*
 * Converts a new-engine CommonMatchResult for an order full-reduce campaign back into an old
 * OrderFullReduceMatchResult. The old campaign comes from the promotion's original campaign, and
 * the usability and rewritten reasons are copied across. Each plan's level threshold, narrowed to
 * long, selects the matching old reduce level. The discount count is copied from the new result
 * itself.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderFullReduceMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.UnusableReasonUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

public class OrderFullReduceCampaignMatchResultNewToOldConverter implements ICampaignMatchResultNewToOldConverter {

    /**
     * Shared instance; the converter holds no fields.
     */
    public static final OrderFullReduceCampaignMatchResultNewToOldConverter INSTANCE = new OrderFullReduceCampaignMatchResultNewToOldConverter();

    @Override
    public AbstractCampaignMatchResult convert(CommonMatchResult newResult, AbstractCampaign calculateCampaign) {
        // 1.入参判空
        if (newResult == null) {
            // A null input gives null, not an empty result.
            return null;
        }

        // 2.转换
        OrderFullReduceCampaign campaign = (OrderFullReduceCampaign) newResult.getPromotion().getOriginalCampaign();

        // Wraps the promotion's original campaign; calculateCampaign is never read.
        OrderFullReduceMatchResult matchResult = new OrderFullReduceMatchResult(campaign);
        matchResult.setUsable(newResult.isUsable());

        //设置不可用原因
        UnusableReasonUtilsV2.setCampaignMatchResultUnusableReasonWithConfilctExtra(
                matchResult, newResult.getUnusableReasonList());
        // Must follow the reason setup, since it rewrites the list now held by matchResult.
        UnusableReasonUtilsV2
                .rewriteUnusableReasonList(matchResult.getUnusableReasonList(), newResult.getPromotion());

        // 是否有可执行的阶梯活动
        if (CollectionUtils.isEmpty(newResult.getLevelMatchResult())) {
            // With no plans, neither the available rules nor the discount count is set.
            return matchResult;
        }

        List<OrderFullReduceCampaign.OrderFullReduceLevel> availableRuleList = Lists.newArrayList();
        for (DiscountPlan discountPlan : newResult.getLevelMatchResult()) {
            PromotionActionLevel level = discountPlan
                    .getLevel(newResult.getPromotion().getPreferential().getLevelList());
            // The level threshold is narrowed to long; a threshold of 100 finds the old reduce
            // level with threshold 100.
            OrderFullReduceCampaign.OrderFullReduceLevel discountLevel = campaign
                    .getOrderFullReduceLevelByThreshold(level.getConditionThresholdValue().longValue());

            // Plans with no old level at that threshold are dropped, so the rule list can be
            // shorter than the plan list.
            if (discountLevel == null) {
                continue;
            }
            availableRuleList.add(discountLevel);
        }

        matchResult.setAvailableRuleList(availableRuleList);
        // Unlike the full-free and goods-reduce converters, the count is read from the
        // CommonMatchResult itself and converted to int, not derived from the plans.
        matchResult.setDiscountCount(newResult.getDiscountCount().intValue());
        return matchResult;
    }

}
