/*
 * Turns an old goods addition match result into a new common match result. The campaign is
 * converted to a promotion using the order, time and discount mode, usability and reasons are
 * copied, and a single discount plan is built at the promotion's first level with the condition
 * goods and discount count. Goods counts go into the plan only when the campaign has a purchase
 * limit object.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsAdditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.GoodsAdditionCampaignConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.Date;

public class GoodsAdditionCampaignMatchResultOldToNewConverter implements ICampaignMatchResultOldToNewConverter {

    public static final GoodsAdditionCampaignMatchResultOldToNewConverter INSTANCE = new GoodsAdditionCampaignMatchResultOldToNewConverter();

    @Override
    public CommonMatchResult convert(AbstractCampaignMatchResult campaignMatchResult, OrderInfo orderInfo, Date now, DiscountMode discountMode) {
        // A null input yields null.
        if(campaignMatchResult==null){
            return null;
        }
        GoodsAdditionMatchResult goodsAdditionMatchResult = (GoodsAdditionMatchResult) campaignMatchResult;
        CommonMatchResult commonMatchResult = new CommonMatchResult();
        commonMatchResult.setPromotion(GoodsAdditionCampaignConverter.INSTANCE.convertToPromotion(goodsAdditionMatchResult.getCampaign(), orderInfo, now,discountMode));
        commonMatchResult.setUsable(campaignMatchResult.isUsable());
        commonMatchResult.setUnusableReasonList(campaignMatchResult.getUnusableReasonList());
        DiscountPlan discountPlan = new DiscountPlan();

        // The converted promotion needs at least one level, otherwise get(0) throws.
        discountPlan.setLevel(commonMatchResult.getPromotion().getPreferential().getLevelList().get(0));
        discountPlan.setConditionGoodsList(goodsAdditionMatchResult.getConditionGoodsList());
        discountPlan.setDiscountCount(goodsAdditionMatchResult.getDiscountCount());
        // Only checks that a purchase limit object exists; the reverse converter also looks at
        // element rules and whether the limit is set.
        if (goodsAdditionMatchResult.getCampaign().getPurchaseLimit() != null) {
            // A null discount goods count becomes 0, so inside this branch the plan always gets a
            // count, e.g. null gives BigDecimal 0.
            discountPlan.setDiscountGoodsCount(BigDecimal.valueOf(goodsAdditionMatchResult.getDiscountGoodsCount() == null ? 0 : goodsAdditionMatchResult.getDiscountGoodsCount()));
            // A null or empty SKU map is not copied, so the plan keeps whatever map it starts
            // with.
            if(CollectionUtils.isNotEmpty(goodsAdditionMatchResult.getSkuIdDiscountCountMap())) {
                discountPlan.setSkuIdDiscountGoodsCountMap(goodsAdditionMatchResult.getSkuIdDiscountCountMap());
            }
        }
        // The result always holds exactly one plan.
        commonMatchResult.setLevelMatchResult(Lists.newArrayList(discountPlan));

        return commonMatchResult;
    }

}
