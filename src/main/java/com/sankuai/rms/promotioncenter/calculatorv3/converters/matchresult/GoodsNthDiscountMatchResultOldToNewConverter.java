/*
 * Turns a legacy Nth-discount match result into the common match result. The promotion is built
 * from the legacy campaign, and the usable flag and reasons are copied. The legacy goods lists,
 * discount count and per-SKU count map are then wrapped in a single discount plan bound to the
 * promotion's first level.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsNthDiscountMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.GoodsNthDiscountCampaignConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;

import java.util.Date;

public class GoodsNthDiscountMatchResultOldToNewConverter implements ICampaignMatchResultOldToNewConverter {
    /**
     * Shared stateless instance used for every conversion.
     */
    public static final GoodsNthDiscountMatchResultOldToNewConverter INSTANCE = new GoodsNthDiscountMatchResultOldToNewConverter();

    @Override
    public CommonMatchResult convert(AbstractCampaignMatchResult campaignMatchResult, OrderInfo orderInfo, Date bizDate, DiscountMode discountMode) {
        // The cast assumes the caller chose this converter for a legacy Nth-discount result; any
        // other subtype throws ClassCastException.
        GoodsNthDiscountMatchResult goodsNthDiscountMatchResult = (GoodsNthDiscountMatchResult) campaignMatchResult;

        CommonMatchResult commonMatchResult = new CommonMatchResult();
        // The promotion must be set before the plan, because the plan's level is read from it
        // below.
        commonMatchResult.setPromotion(GoodsNthDiscountCampaignConverter.INSTANCE.convertToPromotion(goodsNthDiscountMatchResult.getCampaign(), orderInfo, bizDate, discountMode));
        commonMatchResult.setUsable(goodsNthDiscountMatchResult.isUsable());
        commonMatchResult.setUnusableReasonList(campaignMatchResult.getUnusableReasonList());

        DiscountPlan discountPlan = new DiscountPlan();
        discountPlan.setConditionGoodsList(goodsNthDiscountMatchResult.getConditionGoodsList());
        // Only the first level is used, so the promotion must have at least one level; the cast
        // treats that entry as a PromotionActionLevel.
        discountPlan.setLevel((PromotionActionLevel) commonMatchResult.getPromotion().getPreferential().getLevelList().get(0));
        discountPlan.setDiscountCount(goodsNthDiscountMatchResult.getDiscountCount());
        discountPlan.setDiscountGoodsList(goodsNthDiscountMatchResult.getDiscountGoodsList());
        discountPlan.setRelatedGoodsList(goodsNthDiscountMatchResult.getRelatedGoodsList());
        // The legacy per-SKU discount count map becomes the plan's per-SKU goods count map without
        // change.
        discountPlan.setSkuIdDiscountGoodsCountMap(goodsNthDiscountMatchResult.getSkuIdDiscountCountMap());

        commonMatchResult.setLevelMatchResult(Lists.newArrayList(discountPlan));
        return commonMatchResult;
    }
}
