/*
 * Rebuilds an old goods buy-free match result from a new common match result, reading only the
 * first discount plan. UnusableReasonUtilsV2 first sets the reasons together with their conflict
 * extras and then rewrites them against the promotion. When a plan exists, the condition goods,
 * discount counts and SKU count map are copied, and the additional count and additional SKU ids
 * are derived from the plan.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsBuyFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsBuyFreeMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.UnusableReasonUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

public class GoodsBuyFreeCampaignMatchResultNewToOldConverter implements ICampaignMatchResultNewToOldConverter {

    public static final GoodsBuyFreeCampaignMatchResultNewToOldConverter INSTANCE = new GoodsBuyFreeCampaignMatchResultNewToOldConverter();

    @Override
    public AbstractCampaignMatchResult convert(CommonMatchResult commonMatchResult, AbstractCampaign originalCampaign) {
        // Only a null result is checked; the promotion is read next without a null check.
        if(commonMatchResult==null){
            return null;
        }
        AbstractCampaign abstractCampaign = commonMatchResult.getPromotion().getOriginalCampaign();
        GoodsBuyFreeMatchResult goodsBuyFreeMatchResult = new GoodsBuyFreeMatchResult((GoodsBuyFreeCampaign) abstractCampaign);
        goodsBuyFreeMatchResult.setUsable(commonMatchResult.isUsable());
        UnusableReasonUtilsV2.setCampaignMatchResultUnusableReasonWithConfilctExtra(goodsBuyFreeMatchResult, commonMatchResult.getUnusableReasonList());
        UnusableReasonUtilsV2.rewriteUnusableReasonList(goodsBuyFreeMatchResult.getUnusableReasonList(), commonMatchResult.getPromotion());
        // With no level plans the result carries only usability and reasons.
        if(CollectionUtils.isEmpty(commonMatchResult.getLevelMatchResult())){
            return goodsBuyFreeMatchResult;
        }
        // Only the first plan is read; any further plans are ignored.
        DiscountPlan discountPlan = commonMatchResult.getLevelMatchResult().get(0);
        goodsBuyFreeMatchResult.setConditionGoodsList(discountPlan.getConditionGoodsList());
        // The additional count is the integer part of the max threshold of the discount goods
        // limit on the plan's level, which is resolved against the promotion's level list; e.g. a
        // max threshold of 2.0 gives 2.
        goodsBuyFreeMatchResult.setAdditionalCount(discountPlan.getLevel(commonMatchResult.getPromotion().getPreferential().getLevelList()).getDiscountGoodsLimit().getMaxThreshold().intValue());
        goodsBuyFreeMatchResult.setDiscountCount(discountPlan.getDiscountCount());
        // intValue drops any fractional part of the decimal goods count.
        goodsBuyFreeMatchResult.setDiscountGoodsCount(discountPlan.getDiscountGoodsCount().intValue());
        goodsBuyFreeMatchResult.setSkuIdDiscountCountMap(discountPlan.getSkuIdDiscountGoodsCountMap());
        // The additional SKU ids are the keys of the SKU count map just set, in that map's
        // iteration order.
        goodsBuyFreeMatchResult.setAdditionalSkuIds(Lists.newArrayList(goodsBuyFreeMatchResult.getSkuIdDiscountCountMap().keySet()));
        return goodsBuyFreeMatchResult;
    }
}
