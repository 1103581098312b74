/*
 * Converts a new-engine CommonMatchResult for an order full-free campaign back into an old
 * OrderFullFreeMatchResult. The result is built around the calculateCampaign argument and gets the
 * usability and rewritten unusable reasons. When plans exist, it also gets a discount count and
 * the list of old free rules. filterByDiscountPlanList maps each plan back to a rule. It resolves
 * the plan's level, reads the threshold from the level's condition goods limit, and finds the
 * campaign rule with that threshold. Plans that fail any step are skipped.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullFreeCampaign.OrderFullFreeElementCampaignRule;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderFullFreeMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountPlanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.UnusableReasonUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;

public class OrderFullFreeCampaignMatchResultNewToOldConverter implements ICampaignMatchResultNewToOldConverter {

    public static final OrderFullFreeCampaignMatchResultNewToOldConverter INSTANCE = new OrderFullFreeCampaignMatchResultNewToOldConverter();


    @Override
    public AbstractCampaignMatchResult convert(CommonMatchResult newResult, AbstractCampaign calculateCampaign) {
        if (newResult == null) {
            return null;
        }

        // Unlike the full-discount converter, this wraps the calculateCampaign argument cast to
        // OrderFullFreeCampaign, not the promotion's original campaign.
        OrderFullFreeMatchResult campaignMatchResult = new OrderFullFreeMatchResult((OrderFullFreeCampaign) calculateCampaign);
        campaignMatchResult.setUsable(newResult.isUsable());
        UnusableReasonUtilsV2.setCampaignMatchResultUnusableReasonWithConfilctExtra(campaignMatchResult, newResult.getUnusableReasonList());
        // Must follow the line above: it rewrites the reason list just attached to
        // campaignMatchResult, using the promotion as context.
        UnusableReasonUtilsV2.rewriteUnusableReasonList(campaignMatchResult.getUnusableReasonList(), newResult.getPromotion());

        // 没有匹配结果或者匹配结果为空列表，以下不用处理
        if (CollectionUtils.isEmpty(newResult.getLevelMatchResult())) {
            // With no plans, neither the discount count nor the rule list is set.
            return campaignMatchResult;
        }

        // 设置打赠次数
        campaignMatchResult.setDiscountCount(DiscountPlanUtilsV2.getMaxDiscountCount(newResult.getLevelMatchResult()));

        // 设置可打赠档位
        campaignMatchResult.setAvailableRuleList(filterByDiscountPlanList(newResult.getLevelMatchResult(), newResult.getPromotion().getPreferential().getLevelList(),
                        campaignMatchResult.getCampaign()));

        // Before this point the discount count is taken from
        // DiscountPlanUtilsV2.getMaxDiscountCount over all plans, including plans whose rule is
        // later skipped.
        return campaignMatchResult;
    }

    /**
     * Each guard below returns a new empty list, so the caller always gets a list it can set,
     * never null.
     */
    private List<OrderFullFreeElementCampaignRule> filterByDiscountPlanList(List<DiscountPlan> discountPlanList, List<PromotionActionLevel> actionLevelList, OrderFullFreeCampaign orderFullFreeCampaign) {
        if (CollectionUtils.isEmpty(discountPlanList)) {
            return Lists.newArrayList();
        }

        // Covers a result that holds no campaign, for example when calculateCampaign was null.
        if (orderFullFreeCampaign == null) {
            return Lists.newArrayList();
        }

        List<OrderFullFreeElementCampaignRule> elementCampaignRuleList = orderFullFreeCampaign.getElementCampaignRuleList();
        if (CollectionUtils.isEmpty(elementCampaignRuleList)) {
            return Lists.newArrayList();
        }

        // 将档位还原成老的打赠规则
        List<OrderFullFreeElementCampaignRule> freeElementCampaignRuleList = Lists.newArrayList();
        // Declared outside the loop and reassigned on each pass.
        PromotionActionLevel level;
        BigDecimal threshold;
        for (DiscountPlan plan : discountPlanList) {
            level = plan.getLevel(actionLevelList);
            // Unlike the discount and reduce converters, the threshold comes from the level's
            // condition goods limit, so levels with no limit are skipped.
            if (level == null || level.getConditionGoodsLimit() == null) {
                continue;
            }
            threshold = level.getConditionGoodsLimit().getThresholdValue();
            if (threshold == null) {
                continue;
            }
            // The BigDecimal threshold is used as is, with no narrowing to long.
            OrderFullFreeElementCampaignRule campaignRule = orderFullFreeCampaign.findByThresholdValue(threshold);
            if(campaignRule == null) {
                continue;
            }
            freeElementCampaignRuleList.add(campaignRule);
        }

        // Skipped plans leave no placeholder, so this list can be shorter than the plan list.
        return freeElementCampaignRuleList;
    }

}
