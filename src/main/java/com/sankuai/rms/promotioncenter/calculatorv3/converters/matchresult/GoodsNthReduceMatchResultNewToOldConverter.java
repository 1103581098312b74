/*
 * Turns a common match result back into a legacy Nth-reduce match result. The legacy campaign is
 * the promotion's original campaign. The usable flag is copied, and reasons are attached through
 * the conflict-extra helper and then rewritten against the promotion. Only the first plan's goods
 * lists, discount count and per-SKU count map are read. Then markGoodsDetailComboAsFalse is run on
 * the three goods lists. A null result gives null.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsNthReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsNthReduceMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.UnusableReasonUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

public class GoodsNthReduceMatchResultNewToOldConverter implements ICampaignMatchResultNewToOldConverter {

    /**
     * Shared instance; the converter holds no state.
     */
    public static GoodsNthReduceMatchResultNewToOldConverter INSTANCE = new GoodsNthReduceMatchResultNewToOldConverter();

    @Override
    public AbstractCampaignMatchResult convert(CommonMatchResult commonMatchResult, AbstractCampaign campaign) {
        if (commonMatchResult == null) {
            return null;
        }

        Promotion promotion = commonMatchResult.getPromotion();
        // The campaign argument is not read; the campaign comes from the promotion. This differs
        // from the Nth-discount converter, which casts the argument instead.
        GoodsNthReduceCampaign goodsNthReduceCampaign = (GoodsNthReduceCampaign) promotion.getOriginalCampaign();
        GoodsNthReduceMatchResult goodsNthReduceMatchResult = new GoodsNthReduceMatchResult(goodsNthReduceCampaign);
        goodsNthReduceMatchResult.setUsable(commonMatchResult.isUsable());
        UnusableReasonUtilsV2.setCampaignMatchResultUnusableReasonWithConfilctExtra(goodsNthReduceMatchResult, commonMatchResult.getUnusableReasonList());
        // The rewrite acts on the reasons the helper has just placed on the legacy result, so it
        // has to come second.
        UnusableReasonUtilsV2.rewriteUnusableReasonList(goodsNthReduceMatchResult.getUnusableReasonList(), commonMatchResult.getPromotion());

        // With no plans, the legacy result carries only its usable flag and reasons.
        if (CollectionUtils.isEmpty(commonMatchResult.getLevelMatchResult())) {
            return goodsNthReduceMatchResult;
        }
        // Only the first plan is converted; goods and counts in any later plans are dropped.
        DiscountPlan discountPlan = commonMatchResult.getLevelMatchResult().get(0);
        goodsNthReduceMatchResult.setConditionGoodsList(discountPlan.getConditionGoodsList());
        goodsNthReduceMatchResult.setDiscountCount(discountPlan.getDiscountCount());
        goodsNthReduceMatchResult.setDiscountGoodsList(discountPlan.getDiscountGoodsList());
        goodsNthReduceMatchResult.setRelatedGoodsList(discountPlan.getRelatedGoodsList());
        goodsNthReduceMatchResult.setSkuIdDiscountCountMap(discountPlan.getSkuIdDiscountGoodsCountMap());
        // Marking runs after the lists are set and reads them back from the legacy result, so it
        // applies to the lists that result holds.
        GoodsDetailBeanUtilsV2.markGoodsDetailComboAsFalse(goodsNthReduceMatchResult.getConditionGoodsList());
        GoodsDetailBeanUtilsV2.markGoodsDetailComboAsFalse(goodsNthReduceMatchResult.getDiscountGoodsList());
        GoodsDetailBeanUtilsV2.markGoodsDetailComboAsFalse(goodsNthReduceMatchResult.getRelatedGoodsList());

        return goodsNthReduceMatchResult;
    }

}
