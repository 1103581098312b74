/*
 * Shared helper for old-to-new match result converters of goods package campaigns; it turns each
 * old element match result into one new discount plan, in the same order.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsPackageElementMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;

public abstract class AbstractGoodsPackageCampaignMatchResultOldToNewConverter implements ICampaignMatchResultOldToNewConverter {

    protected List<DiscountPlan> convert2DiscountPlanList(List<GoodsPackageElementMatchResult> goodsPackageElementMatchResultList, Promotion promotion) {
        // A null or empty element list, or a promotion with no levels, yields an empty mutable
        // list rather than null, so callers can iterate without extra checks.
        if (CollectionUtils.isEmpty(goodsPackageElementMatchResultList)
                || CollectionUtils.isEmpty(promotion.getPreferential().getLevelList())) {
            return Lists.newArrayList();
        }
        List<DiscountPlan> discountPlanList = Lists.newArrayList();
        for (GoodsPackageElementMatchResult elementMatchResult : goodsPackageElementMatchResultList) {
            DiscountPlan discountPlan = new DiscountPlan();
            // Each plan gets the level that getLevelByThresholdValue finds for the element's own
            // threshold, so elements with different thresholds can land on different levels.
            discountPlan.setLevel(promotion.getPreferential().getLevelByThresholdValue(BigDecimal.valueOf(elementMatchResult.getThreshold())));
            // The element's default discount goods fill both the condition goods and the discount
            // goods lists.
            discountPlan.setConditionGoodsList(elementMatchResult.getDefaultDiscountGoodsList());
            discountPlan.setDiscountGoodsCount(BigDecimal.valueOf(elementMatchResult.getDiscountGoodsCount()));
            discountPlan.setDiscountGoodsList(elementMatchResult.getDefaultDiscountGoodsList());
            discountPlan.setRelatedGoodsList(elementMatchResult.getRelatedGoodsList());
            // The per-SKU discount counts are carried over so later steps know how many of each
            // SKU the element discounts.
            discountPlan.setSkuIdDiscountGoodsCountMap(elementMatchResult.getSkuIdDiscountCountMap());
            discountPlanList.add(discountPlan);
        }
        return discountPlanList;
    }
}
