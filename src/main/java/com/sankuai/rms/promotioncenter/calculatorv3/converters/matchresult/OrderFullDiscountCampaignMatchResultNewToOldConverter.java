/*
 * Converts a new-engine CommonMatchResult for an order-level full-discount campaign back into the
 * older OrderFullDiscountMatchResult. The old campaign is taken from the result's promotion.
 * Usability and unusable reasons are copied across. Each matched discount plan is then mapped back
 * to the campaign's discount level with the same threshold. The converter keeps no state, so the
 * shared INSTANCE can serve every call.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderFullDiscountMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.UnusableReasonUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

public class OrderFullDiscountCampaignMatchResultNewToOldConverter implements ICampaignMatchResultNewToOldConverter {

    public static final OrderFullDiscountCampaignMatchResultNewToOldConverter INSTANCE = new OrderFullDiscountCampaignMatchResultNewToOldConverter();

    @Override
    public AbstractCampaignMatchResult convert(CommonMatchResult newResult, AbstractCampaign calculateCampaign) {

        // 1.入参判空
        if (newResult == null) {
            // A null input gives null rather than an empty result, so callers must handle null.
            return null;
        }

        // 2.转换
        OrderFullDiscountCampaign campaign = (OrderFullDiscountCampaign) newResult.getPromotion().getOriginalCampaign();

        // The old result wraps the campaign carried by the promotion; the calculateCampaign
        // argument is never read here.
        OrderFullDiscountMatchResult matchResult = new OrderFullDiscountMatchResult(campaign);
        matchResult.setUsable(newResult.isUsable());

        //设置不可用原因
        UnusableReasonUtilsV2.setCampaignMatchResultUnusableReasonWithConfilctExtra(
                matchResult, newResult.getUnusableReasonList());
        // Runs after the reasons are attached because it rewrites the list now held by
        // matchResult, using the promotion as context.
        UnusableReasonUtilsV2
                .rewriteUnusableReasonList(matchResult.getUnusableReasonList(), newResult.getPromotion());

        // 是否有可执行的阶梯活动
        if (CollectionUtils.isEmpty(newResult.getLevelMatchResult())) {
            // With no matched plans, the result still carries usability and reasons but no
            // available rules.
            return matchResult;
        }

        List<OrderFullDiscountCampaign.OrderFullDiscountLevel> availableRuleList = Lists.newArrayList();
        for (DiscountPlan discountPlan : newResult.getLevelMatchResult()) {
            // The plan's level is resolved against the promotion's level list, and its threshold
            // is narrowed to long for the old lookup; a threshold of 100 finds the old level whose
            // threshold is 100.
            PromotionActionLevel level = discountPlan.getLevel(newResult.getPromotion().getPreferential().getLevelList());
            OrderFullDiscountCampaign.OrderFullDiscountLevel discountLevel = campaign.getOrderFullDiscountLevelByThreshold(level.getConditionThresholdValue().longValue());
            // Plans with no old level at that threshold are dropped, so the rule list can be
            // shorter than the plan list.
            if (discountLevel == null) {
                continue;
            }
            availableRuleList.add(discountLevel);
        }

        // Rules keep the order of the plans they came from.
        matchResult.setAvailableRuleList(availableRuleList);
        return matchResult;
    }

}
