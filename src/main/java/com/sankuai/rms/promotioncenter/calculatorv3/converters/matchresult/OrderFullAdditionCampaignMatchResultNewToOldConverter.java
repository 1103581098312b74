/*
 * Converts a CommonMatchResult into the old OrderFullAdditionMatchResult. After copying usability
 * and rewriting unusable reasons, it maps each level plan back to the campaign rule whose
 * threshold equals that plan's level threshold. It collects those rules together with each plan's
 * per-SKU discount counts, keyed by threshold. Condition goods are cleared, and the overall
 * discount count is taken from the common result.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullAdditionCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderFullAdditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.UnusableReasonUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class OrderFullAdditionCampaignMatchResultNewToOldConverter implements ICampaignMatchResultNewToOldConverter{

    public static final OrderFullAdditionCampaignMatchResultNewToOldConverter INSTANCE =
            new OrderFullAdditionCampaignMatchResultNewToOldConverter();

    @Override
    public AbstractCampaignMatchResult convert(CommonMatchResult commonMatchResult, AbstractCampaign newCampaign) {
        if (commonMatchResult == null) {
            return null;
        }

        Promotion promotion = commonMatchResult.getPromotion();
        // The promotion's original campaign must be an OrderFullAdditionCampaign, or the cast
        // throws ClassCastException.
        OrderFullAdditionCampaign campaign = (OrderFullAdditionCampaign)promotion.getOriginalCampaign();
        OrderFullAdditionMatchResult orderFullAdditionMatchResult =
                new OrderFullAdditionMatchResult(campaign);

        orderFullAdditionMatchResult.setUsable(commonMatchResult.isUsable());
        UnusableReasonUtilsV2.setCampaignMatchResultUnusableReasonWithConfilctExtra(orderFullAdditionMatchResult,
                commonMatchResult.getUnusableReasonList());
        // The rewrite reads the reasons from the result, so it must follow the helper that stores
        // them.
        UnusableReasonUtilsV2.rewriteUnusableReasonList(orderFullAdditionMatchResult.getUnusableReasonList(), commonMatchResult.getPromotion());

        List<DiscountPlan> discountPlanList = commonMatchResult.getLevelMatchResult();
        // With no level plans, no rules, counts or threshold map are set.
        if (CollectionUtils.isEmpty(discountPlanList)) {
            return orderFullAdditionMatchResult;
        }

        List<OrderFullAdditionCampaign.OrderFullAdditionElementCampaignRule> availableRuleList = Lists.newArrayList();
        Map<Long, Map<Long,Integer>> thresholdSkuIdDiscountCountMap = Maps.newHashMap();
        for (DiscountPlan discountPlan : discountPlanList) {
            // Each plan resolves its level against the promotion's level list. longValue then
            // drops any fractional part of the threshold, so 99.5 becomes 99 for the lookup and as
            // the map key.
            BigDecimal thresholdVal = discountPlan.getLevel(promotion.getPreferential().getLevelList()).getConditionThresholdValue();
            OrderFullAdditionCampaign.OrderFullAdditionElementCampaignRule elementRule = campaign.getAdditionalRuleByThreshold(thresholdVal.longValue());
            // A plan whose threshold matches no rule is skipped entirely, so it adds neither a
            // rule nor a map entry.
            if (elementRule == null) {
                continue;
            }

            availableRuleList.add(elementRule);
            // The map is keyed by threshold, so if two plans share a threshold, the later plan's
            // counts overwrite the earlier ones while the rule list still holds both.
            thresholdSkuIdDiscountCountMap.put(thresholdVal.longValue(), discountPlan.getSkuIdDiscountGoodsCountMap());
        }

        // The old result carries no condition goods for this campaign type.
        orderFullAdditionMatchResult.setConditionGoodsList(null);
        // The discount count comes from the common result as a whole, not from any single plan.
        orderFullAdditionMatchResult.setDiscountCount(commonMatchResult.getDiscountCount().intValue());
        orderFullAdditionMatchResult.setAvailableRuleList(availableRuleList);
        orderFullAdditionMatchResult.setThresholdSkuIdDiscountCountMap(thresholdSkuIdDiscountCountMap);
        return orderFullAdditionMatchResult;
    }

}
