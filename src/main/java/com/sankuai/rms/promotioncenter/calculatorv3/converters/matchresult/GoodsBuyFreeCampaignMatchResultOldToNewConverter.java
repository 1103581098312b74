/*
 * Turns an old goods buy-free match result into a new common match result that holds one discount
 * plan at the promotion's first level. The plan gets the condition goods, discount count, discount
 * goods count and SKU count map. GoodsBuyFreeCampaignConverter builds the promotion from the
 * campaign, order, time and discount mode.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsBuyFreeMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.GoodsBuyFreeCampaignConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;

import java.math.BigDecimal;
import java.util.Date;

public class GoodsBuyFreeCampaignMatchResultOldToNewConverter implements ICampaignMatchResultOldToNewConverter {

    public static final GoodsBuyFreeCampaignMatchResultOldToNewConverter INSTANCE = new GoodsBuyFreeCampaignMatchResultOldToNewConverter();

    @Override
    public CommonMatchResult convert(AbstractCampaignMatchResult campaignMatchResult, OrderInfo orderInfo, Date now, DiscountMode discountMode) {
        // The input must be a GoodsBuyFreeMatchResult, otherwise the cast throws
        // ClassCastException.
        GoodsBuyFreeMatchResult goodsBuyFreeMatchResult = (GoodsBuyFreeMatchResult) campaignMatchResult;
        CommonMatchResult commonMatchResult = new CommonMatchResult();
        commonMatchResult.setPromotion(GoodsBuyFreeCampaignConverter.INSTANCE.convertToPromotion(goodsBuyFreeMatchResult.getCampaign(),orderInfo,now,discountMode));
        commonMatchResult.setUsable(goodsBuyFreeMatchResult.isUsable());
        commonMatchResult.setUnusableReasonList(campaignMatchResult.getUnusableReasonList());
        DiscountPlan discountPlan = new DiscountPlan();
        discountPlan.setConditionGoodsList(goodsBuyFreeMatchResult.getConditionGoodsList());
        // The converted promotion needs at least one level, otherwise get(0) throws.
        discountPlan.setLevel(commonMatchResult.getPromotion().getPreferential().getLevelList().get(0));
        discountPlan.setDiscountCount(goodsBuyFreeMatchResult.getDiscountCount());
        // The plan stores goods counts as BigDecimal; the reverse converter turns it back with
        // intValue.
        discountPlan.setDiscountGoodsCount(BigDecimal.valueOf(goodsBuyFreeMatchResult.getDiscountGoodsCount()));
        discountPlan.setSkuIdDiscountGoodsCountMap(goodsBuyFreeMatchResult.getSkuIdDiscountCountMap());
        // The result always holds exactly one plan.
        commonMatchResult.setLevelMatchResult(Lists.newArrayList(discountPlan));
        return commonMatchResult;
    }

}
