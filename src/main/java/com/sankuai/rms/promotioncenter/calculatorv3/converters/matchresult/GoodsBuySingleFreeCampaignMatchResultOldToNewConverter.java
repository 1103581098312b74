/*
 * Turns a legacy match result for this campaign type into the common match result. The promotion
 * is built from the legacy campaign by the campaign converter, and the usable flag and unusable
 * reasons are copied across. The goods lists and counts are then wrapped in one discount plan
 * bound to the promotion's first level. A null input gives null.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsBuySingleFreeMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.GoodsBuySingleFreeCampaignConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;

import java.util.Date;

public class GoodsBuySingleFreeCampaignMatchResultOldToNewConverter implements ICampaignMatchResultOldToNewConverter {
    /**
     * Shared stateless instance; the converter keeps no fields, so one instance serves every call.
     */
    public static final GoodsBuySingleFreeCampaignMatchResultOldToNewConverter INSTANCE = new GoodsBuySingleFreeCampaignMatchResultOldToNewConverter();

    @Override
    public CommonMatchResult convert(AbstractCampaignMatchResult campaignMatchResult, OrderInfo orderInfo, Date bizDate, DiscountMode discountMode) {
        if (campaignMatchResult == null) {
            return null;
        }
        // The cast assumes the caller picked this converter for the matching legacy subtype; any
        // other subtype throws ClassCastException here.
        GoodsBuySingleFreeMatchResult goodsBuySingleFreeMatchResult = (GoodsBuySingleFreeMatchResult) campaignMatchResult;

        CommonMatchResult commonMatchResult = new CommonMatchResult();
        // The promotion has to be set before the plan is built, because the plan's level is read
        // back from it below.
        commonMatchResult.setPromotion(GoodsBuySingleFreeCampaignConverter.INSTANCE.convertToPromotion(goodsBuySingleFreeMatchResult.getCampaign(), orderInfo, bizDate, discountMode));
        commonMatchResult.setUsable(campaignMatchResult.isUsable());
        commonMatchResult.setUnusableReasonList(campaignMatchResult.getUnusableReasonList());

        DiscountPlan discountPlan = new DiscountPlan();
        // Only the first level is used, so the promotion must have at least one level; the cast
        // treats that entry as a PromotionActionLevel.
        discountPlan.setLevel((PromotionActionLevel) commonMatchResult.getPromotion().getPreferential().getLevelList().get(0));
        discountPlan.setConditionGoodsList(goodsBuySingleFreeMatchResult.getConditionGoodsList());
        discountPlan.setDiscountGoodsList(goodsBuySingleFreeMatchResult.getDiscountGoodsList());
        discountPlan.setRelatedGoodsList(goodsBuySingleFreeMatchResult.getRelatedGoodsList());
        discountPlan.setDiscountCount(goodsBuySingleFreeMatchResult.getDiscountCount());
        // The legacy per-SKU discount count map moves into the plan's per-SKU goods count map as
        // it is, without any reshaping.
        discountPlan.setSkuIdDiscountGoodsCountMap(goodsBuySingleFreeMatchResult.getSkuIdDiscountCountMap());

        // The result always carries exactly one plan, and that plan holds every goods list from
        // the legacy result.
        commonMatchResult.setLevelMatchResult(Lists.newArrayList(discountPlan));
        return commonMatchResult;
    }
}
