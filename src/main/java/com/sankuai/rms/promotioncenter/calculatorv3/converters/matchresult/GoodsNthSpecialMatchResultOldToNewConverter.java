/*
 * Maps an old GoodsNthSpecialMatchResult onto a v3 CommonMatchResult. The campaign becomes a
 * Promotion through GoodsNthSpecialCampaignConverter, and usability and unusable reasons are
 * copied. The old result's goods lists and counts are then wrapped in a single DiscountPlan bound
 * to the promotion's first level.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsNthSpecialMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.GoodsNthSpecialCampaignConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;

import java.util.Date;

/**
 * 老：GoodsNthSpecialMatchResult
 */
public class GoodsNthSpecialMatchResultOldToNewConverter implements ICampaignMatchResultOldToNewConverter {

    public static final GoodsNthSpecialMatchResultOldToNewConverter INSTANCE = new GoodsNthSpecialMatchResultOldToNewConverter();

    @Override
    public CommonMatchResult convert(AbstractCampaignMatchResult oldMatchResult, OrderInfo orderInfo, Date now, DiscountMode discountMode) {
        if (oldMatchResult == null) {
            return null;
        }
        // The cast requires a GoodsNthSpecialMatchResult; other subtypes throw ClassCastException.
        GoodsNthSpecialMatchResult oldResult = (GoodsNthSpecialMatchResult) oldMatchResult;
        CommonMatchResult newMatchResult = new CommonMatchResult();
        // The promotion is assigned first because the plan's level is read from it below.
        newMatchResult.setPromotion(GoodsNthSpecialCampaignConverter.INSTANCE.convertToPromotion(
            oldResult.getCampaign(), orderInfo, now, discountMode));
        newMatchResult.setUsable(oldResult.isUsable());
        newMatchResult.setUnusableReasonList(oldMatchResult.getUnusableReasonList());

        // This converter has no condition-goods test, so a plan is built on every non-null call,
        // even when the old result's goods lists are empty or null.
        DiscountPlan discountPlan = new DiscountPlan();
        discountPlan.setConditionGoodsList(oldResult.getConditionGoodsList());
        discountPlan.setDiscountCount(oldResult.getDiscountCount());
        discountPlan.setDiscountGoodsList(oldResult.getDiscountGoodsList());
        discountPlan.setRelatedGoodsList(oldResult.getRelatedGoodsList());
        discountPlan.setSkuIdDiscountGoodsCountMap(oldResult.getSkuIdDiscountCountMap());
        // The promotion must have at least one level, since get(0) is taken unconditionally.
        discountPlan.setLevel(newMatchResult.getPromotion().getPreferential().getLevelList().get(0));
        newMatchResult.setLevelMatchResult(Lists.newArrayList(discountPlan));
        return newMatchResult;
    }

}
