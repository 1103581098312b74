/*
 * Rebuilds an old goods addition match result from a new common match result. It copies usability
 * and unusable reasons, clears reason extras that list no conflicting discounts, and lets
 * UnusableReasonUtilsV2 rewrite the reasons against the promotion. When level plans exist it
 * copies the condition goods and the discount count. The discount goods count and a merged per-SKU
 * count map are copied only when the campaign has element rules or a purchase limit that is set.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsAdditionCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsAdditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.util.UnusableReasonUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

public class GoodsAdditionCampaignMatchResultNewToOldConverter implements ICampaignMatchResultNewToOldConverter {

    public static final GoodsAdditionCampaignMatchResultNewToOldConverter INSTANCE = new GoodsAdditionCampaignMatchResultNewToOldConverter();

    @Override
    public AbstractCampaignMatchResult convert(CommonMatchResult commonMatchResult, AbstractCampaign originalCampaign) {
        // Null input or a null promotion yields null.
        if (commonMatchResult == null || commonMatchResult.getPromotion() == null) {
            return null;
        }
        // The campaign comes from the promotion's original campaign and is cast to
        // GoodsAdditionCampaign, so a promotion built from another campaign type throws
        // ClassCastException.
        AbstractCampaign abstractCampaign = commonMatchResult.getPromotion().getOriginalCampaign();
        GoodsAdditionMatchResult goodsAdditionMatchResult = new GoodsAdditionMatchResult((GoodsAdditionCampaign) abstractCampaign);
        goodsAdditionMatchResult.setUsable(commonMatchResult.isUsable());
        // A null reason list is replaced with an empty one so the two rewrite steps below always
        // receive a list.
        goodsAdditionMatchResult.setUnusableReasonList(commonMatchResult.getUnusableReasonList() == null ? Lists.newArrayList() : commonMatchResult.getUnusableReasonList());
        // Extras are cleared before the utility rewrite, so that rewrite sees a non-null extra
        // only on reasons that name conflicting discount numbers.
        rewriteUnusableReasonExtra(goodsAdditionMatchResult.getUnusableReasonList());
        UnusableReasonUtilsV2.rewriteUnusableReasonList(goodsAdditionMatchResult.getUnusableReasonList(), commonMatchResult.getPromotion());
        // With no level plans the result carries only usability and reasons.
        if(CollectionUtils.isEmpty(commonMatchResult.getLevelMatchResult())){
            return goodsAdditionMatchResult;
        }
        goodsAdditionMatchResult.setConditionGoodsList(commonMatchResult.getConditionGoodsList());
        // intValue drops any fractional part of the decimal count, e.g. 2.0 becomes 2.
        goodsAdditionMatchResult.setDiscountCount(commonMatchResult.getDiscountCount().intValue());
        boolean hasElementRules = CollectionUtils.isNotEmpty(((GoodsAdditionCampaign) abstractCampaign).acquireElementRules());
        boolean hasPurchaseLimit = abstractCampaign.getPurchaseLimit()!=null && abstractCampaign.getPurchaseLimit().checkIfPurchaseLimitSet();
        // Goods counts and the SKU map are set only for campaigns with element rules or an active
        // purchase limit; other campaigns keep the old result's defaults for these fields.
        if (hasElementRules || hasPurchaseLimit) {
            goodsAdditionMatchResult.setDiscountGoodsCount(commonMatchResult.getDiscountGoodsCount().intValue());
            Map<Long, Integer> skuIdDiscountCountMap = Maps.newHashMap();
            // Merges the SKU maps of all plans. A SKU present in several plans keeps the count
            // from the last plan, because putAll overwrites earlier entries.
            for (DiscountPlan discountPlan : commonMatchResult.getLevelMatchResult()) {
                skuIdDiscountCountMap.putAll(discountPlan.getSkuIdDiscountGoodsCountMap());
            }
            goodsAdditionMatchResult.setSkuIdDiscountCountMap(skuIdDiscountCountMap);
        }
        return goodsAdditionMatchResult;
    }

    /**
     * Edits the list in place: each reason whose extra has no conflict discount numbers loses its
     * extra, and extras that name conflicts are kept. A null or empty list is left alone.
     */
    private void rewriteUnusableReasonExtra(List<UnusableReason> unusableReasons){
        if(CollectionUtils.isEmpty(unusableReasons)){
            return;
        }
        for(UnusableReason reason : unusableReasons){
            if(reason.getExtra()!=null && CollectionUtils.isEmpty(reason.getExtra().getConflictDiscountNoList())){
                reason.setExtra(null);
            }
        }
    }

}
