/*
 * Rebuilds an old GoodsPackageReduceMatchResult from a v3 CommonMatchResult. The old campaign is
 * the promotion's original campaign, and usability and unusable reasons are carried back through
 * UnusableReasonUtilsV2. When plans exist, each DiscountPlan is turned into a
 * GoodsPackageElementMatchResult by the two private helpers below. The threshold comes from the
 * plan's level in the promotion's level list, and the result-wide SKU discount count map is copied
 * alongside.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsPackageElementMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsPackageReduceMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.UnusableReasonUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

/**
 * 老类：GoodsPackageReduceMatchResult
 *
 */
public class GoodsPackageReduceCampaignMatchResultNewToOldConverter implements ICampaignMatchResultNewToOldConverter {

    public static final GoodsPackageReduceCampaignMatchResultNewToOldConverter INSTANCE
        = new GoodsPackageReduceCampaignMatchResultNewToOldConverter();

    @Override
    public AbstractCampaignMatchResult convert(CommonMatchResult newMatchResult, AbstractCampaign oldCampaign) {
        if (newMatchResult == null) {
            return null;
        }
        Promotion promotion = newMatchResult.getPromotion();
        // The promotion's original campaign must be a GoodsPackageReduceCampaign; the promotion
        // itself is read without a null test.
        GoodsPackageReduceCampaign originalCampaign = (GoodsPackageReduceCampaign) promotion.getOriginalCampaign();
        GoodsPackageReduceMatchResult matchResult = new GoodsPackageReduceMatchResult(originalCampaign);
        matchResult.setUsable(newMatchResult.isUsable());
        // The rewrite works on the list the first call placed on the old result, so the two reason
        // calls must keep this order.
        UnusableReasonUtilsV2.setCampaignMatchResultUnusableReasonWithConfilctExtra(matchResult, newMatchResult.getUnusableReasonList());
        UnusableReasonUtilsV2.rewriteUnusableReasonList(matchResult.getUnusableReasonList(), newMatchResult.getPromotion());

        // A null or empty level match result returns early, before the element list and the SKU
        // map are set, so neither is assigned by this converter in that case.
        if (CollectionUtils.isEmpty(newMatchResult.getLevelMatchResult())) {
            return matchResult;
        }
        List<GoodsPackageElementMatchResult> elementMatchResultList =
            convertToGoodsPackageElementMatchResultList(newMatchResult.getLevelMatchResult(), promotion.getPreferential().getLevelList());
        matchResult.setElementMatchResultList(elementMatchResultList);
        // The SKU map is only copied on the path that also produced an element list.
        matchResult.setSkuIdDiscountCountMap(newMatchResult.getSkuIdDiscountGoodsCountMap());
        return matchResult;
    }

    /**
     * Walks the plans in order and keeps each non-null element result, so the output order follows
     * the plan order. For example, plans A, null, B give two elements built from A and B.
     */
    private List<GoodsPackageElementMatchResult> convertToGoodsPackageElementMatchResultList(List<DiscountPlan> levelMatchResult,
        List<PromotionActionLevel> promotionActionLevelList) {
        List<GoodsPackageElementMatchResult> matchResultList = Lists.newArrayList();
        for (DiscountPlan discountPlan : levelMatchResult) {
            GoodsPackageElementMatchResult goodsPackageElementMatchResult = convertToGoodsPackageElementMatchResult(discountPlan, promotionActionLevelList);
            // A null element only comes from a null plan, and it is skipped instead of added.
            if (goodsPackageElementMatchResult == null) {
                continue;
            }
            matchResultList.add(goodsPackageElementMatchResult);
        }
        return matchResultList;
    }

    /**
     * Builds one element result from one plan, or returns null for a null plan.
     */
    private GoodsPackageElementMatchResult convertToGoodsPackageElementMatchResult(DiscountPlan newMatchResult,
        List<PromotionActionLevel> promotionActionLevelList) {
        if (newMatchResult == null) {
            return null;
        }
        GoodsPackageElementMatchResult matchResult = new GoodsPackageElementMatchResult();
        // The plan looks up its own level in the promotion's level list, and intValue drops any
        // fractional part of the condition threshold.
        matchResult.setThreshold(newMatchResult.getLevel(promotionActionLevelList).getConditionThresholdValue().intValue());
        // The plan's discount goods become the element's default discount goods list.
        matchResult.setDefaultDiscountGoodsList(newMatchResult.getDiscountGoodsList());
        matchResult.setRelatedGoodsList(newMatchResult.getRelatedGoodsList());
        // The discount goods count is narrowed to int in the same way; a null count would throw
        // here.
        matchResult.setDiscountGoodsCount(newMatchResult.getDiscountGoodsCount().intValue());
        // Each element gets the plan's own SKU map, separate from the result-wide map set in
        // convert.
        matchResult.setSkuIdDiscountCountMap(newMatchResult.getSkuIdDiscountGoodsCountMap());
        return matchResult;
    }

}
