/*
 * Turns a legacy goods-discount match result into the common match result. The promotion is built
 * from the legacy campaign, and the usable flag and reasons are copied. Then the legacy condition
 * goods are shared out into one discount plan per promotion level, by the SKU set each level
 * includes. Each plan uses the same list as both its condition goods and its discount goods. A
 * null input gives null.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsDiscountMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.GoodsDiscountCampaignConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class GoodsDiscountCampaignMatchResultOldToNewConverter implements ICampaignMatchResultOldToNewConverter {
    /**
     * Shared stateless instance used for every conversion.
     */
    public static final GoodsDiscountCampaignMatchResultOldToNewConverter INSTANCE = new GoodsDiscountCampaignMatchResultOldToNewConverter();

    @Override
    public CommonMatchResult convert(AbstractCampaignMatchResult campaignMatchResult, OrderInfo orderInfo, Date bizDate, DiscountMode discountMode) {
        if (campaignMatchResult == null) {
            return null;
        }
        GoodsDiscountMatchResult goodsDiscountMatchResult = (GoodsDiscountMatchResult) campaignMatchResult;
        CommonMatchResult commonMatchResult = new CommonMatchResult();
        commonMatchResult.setPromotion(GoodsDiscountCampaignConverter.INSTANCE.convertToPromotion(goodsDiscountMatchResult.getCampaign(), orderInfo, bizDate, discountMode));
        commonMatchResult.setUsable(campaignMatchResult.isUsable());
        commonMatchResult.setUnusableReasonList(campaignMatchResult.getUnusableReasonList());

        // With no legacy condition goods the level match result is never set. This differs from
        // the empty list that results when goods exist but no level takes them.
        if (CollectionUtils.isEmpty(goodsDiscountMatchResult.getConditionGoodsList())) {
            return commonMatchResult;
        }
        List<DiscountPlan> discountPlanList = Lists.newArrayList();

        // Reassigned for each level; only the current level's set is in effect at any one time.
        Set<Long> includeSkuIdSet;
        for (PromotionActionLevel level : commonMatchResult.getPromotion().getPreferential().getLevelList()) {
            // Every level is expected to carry a condition goods limit, because its include set is
            // read with no null check.
            includeSkuIdSet = level.getConditionGoodsLimit().getIncludeSkuIdSet();
            List<GoodsDetailBean> conditionGoodsList = Lists.newArrayList();
            // A level with no included SKUs gets no plan, even when the order has goods.
            if (CollectionUtils.isEmpty(includeSkuIdSet)) {
                continue;
            }
            // Example: level A includes SKUs {1, 2} and level B includes {3}, and the goods have
            // SKUs 1, 3 and 4. Plan A gets [1], plan B gets [3], and SKU 4 is in no plan. A SKU
            // that two levels include goes into both plans.
            for (GoodsDetailBean goodDetailBean : goodsDiscountMatchResult.getConditionGoodsList()) {
                if (includeSkuIdSet.contains(goodDetailBean.getSkuId())) {
                    conditionGoodsList.add(goodDetailBean);
                }
            }
            // A level that takes none of the goods is left out, so the plan list may be shorter
            // than the level list.
            if (CollectionUtils.isEmpty(conditionGoodsList)) {
                continue;
            }
            DiscountPlan discountPlan = new DiscountPlan();
            discountPlan.setConditionGoodsList(conditionGoodsList);
            // The same list instance serves both roles, so any change to one role's list shows in
            // the other.
            discountPlan.setDiscountGoodsList(conditionGoodsList);
            discountPlan.setLevel(level);
            discountPlanList.add(discountPlan);
        }
        commonMatchResult.setLevelMatchResult(discountPlanList);

        // The SKU count map and the discount goods count are copied only when a purchase limit
        // exists, the same case in which the new-to-old converter reads them back. The count is
        // kept on the first plan and, being already within the order limit, also as that limit,
        // so the summed plans give it back.
        if (commonMatchResult.getPromotion().getPreferential().getPurchaseLimit() != null) {
            commonMatchResult.setSkuIdDiscountGoodsCountMap(goodsDiscountMatchResult.getSkuIdDiscountCountMap());
            if (CollectionUtils.isNotEmpty(discountPlanList) && goodsDiscountMatchResult.getDiscountGoodsCount() != null) {
                discountPlanList.get(0).setDiscountGoodsCount(BigDecimal.valueOf(goodsDiscountMatchResult.getDiscountGoodsCount()));
                commonMatchResult.setMaxGoodsDiscountCountForOrder(goodsDiscountMatchResult.getDiscountGoodsCount());
            }
        }

        return commonMatchResult;
    }
}
