/*
 * Turns a common match result back into a legacy Nth-discount match result. The legacy campaign is
 * the campaign argument, not the promotion's original campaign. The usable flag and reasons are
 * copied, and the reasons are rewritten against the promotion. Only the first plan's goods lists,
 * discount count and per-SKU count map are read. Then markGoodsDetailComboAsFalse is run on the
 * three goods lists. A null result gives null.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsNthDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsNthDiscountMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.UnusableReasonUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

public class GoodsNthDiscountMatchResultNewToOldConverter implements ICampaignMatchResultNewToOldConverter {
    /**
     * Shared instance; no state is kept between calls.
     */
    public static  GoodsNthDiscountMatchResultNewToOldConverter INSTANCE = new GoodsNthDiscountMatchResultNewToOldConverter();

    @Override
    public AbstractCampaignMatchResult convert(CommonMatchResult commonMatchResult, AbstractCampaign campaign) {
        if (commonMatchResult == null) {
            return null;
        }
        // The cast assumes the caller passes the campaign that matches this result; a different
        // campaign type throws ClassCastException.
        GoodsNthDiscountCampaign goodsNthDiscountCampaign = (GoodsNthDiscountCampaign) campaign;

        GoodsNthDiscountMatchResult goodsNthDiscountMatchResult = new GoodsNthDiscountMatchResult(goodsNthDiscountCampaign);
        goodsNthDiscountMatchResult.setUsable(commonMatchResult.isUsable());
        UnusableReasonUtilsV2.setCampaignMatchResultUnusableReasonWithConfilctExtra(goodsNthDiscountMatchResult, commonMatchResult.getUnusableReasonList());
        // The rewrite acts on the reasons the helper has just attached to the legacy result, so
        // the two calls must stay in this order.
        UnusableReasonUtilsV2.rewriteUnusableReasonList(goodsNthDiscountMatchResult.getUnusableReasonList(), commonMatchResult.getPromotion());

        if (CollectionUtils.isEmpty(commonMatchResult.getLevelMatchResult())) {
            return goodsNthDiscountMatchResult;
        }
        // Only the first plan counts; the goods and counts of any later plans are dropped.
        DiscountPlan discountPlan = commonMatchResult.getLevelMatchResult().get(0);
        goodsNthDiscountMatchResult.setConditionGoodsList(discountPlan.getConditionGoodsList());
        goodsNthDiscountMatchResult.setDiscountCount(discountPlan.getDiscountCount());
        goodsNthDiscountMatchResult.setDiscountGoodsList(discountPlan.getDiscountGoodsList());
        goodsNthDiscountMatchResult.setRelatedGoodsList(discountPlan.getRelatedGoodsList());
        goodsNthDiscountMatchResult.setSkuIdDiscountCountMap(discountPlan.getSkuIdDiscountGoodsCountMap());
        // The marking runs on the lists read back from the legacy result after they are set, so it
        // touches the lists that result now holds.
        GoodsDetailBeanUtilsV2.markGoodsDetailComboAsFalse(goodsNthDiscountMatchResult.getConditionGoodsList());
        GoodsDetailBeanUtilsV2.markGoodsDetailComboAsFalse(goodsNthDiscountMatchResult.getDiscountGoodsList());
        GoodsDetailBeanUtilsV2.markGoodsDetailComboAsFalse(goodsNthDiscountMatchResult.getRelatedGoodsList());

        return goodsNthDiscountMatchResult;
    }
}
