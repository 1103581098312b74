/*
 * Lifts an old GoodsSpecialMatchResult into a new-style CommonMatchResult. The Promotion is
 * rebuilt from the old campaign using the given order info, activity time and discount mode.
 * Usability and unusable reasons are copied across. The old condition goods are wrapped in a
 * single DiscountPlan tied to the rebuilt promotion's first level.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsSpecialMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.GoodsSpecialCampaignConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;

import java.util.Date;

public class GoodsSpecialCampaignMatchResultOldToNewConverter implements ICampaignMatchResultOldToNewConverter{

    public static final GoodsSpecialCampaignMatchResultOldToNewConverter INSTANCE = new GoodsSpecialCampaignMatchResultOldToNewConverter();

    @Override
    public CommonMatchResult convert(AbstractCampaignMatchResult targetResult, OrderInfo orderInfo,
                                     Date activityTime, DiscountMode discountMode) {
        // A null input gives null.
        if (targetResult == null) {
            return null;
        }
        // Passing any other result type throws ClassCastException.
        GoodsSpecialMatchResult goodsSpecialMatchResult = (GoodsSpecialMatchResult) targetResult;
        CommonMatchResult commonMatchResult = new CommonMatchResult();
        Promotion promotion = GoodsSpecialCampaignConverter.INSTANCE.convertToPromotion(
                goodsSpecialMatchResult.getCampaign(),orderInfo,activityTime, discountMode);
        commonMatchResult.setPromotion(promotion);
        commonMatchResult.setUsable(targetResult.isUsable());
        commonMatchResult.setUnusableReasonList(targetResult.getUnusableReasonList());

        DiscountPlan discountPlan = new DiscountPlan();
        // The old result holds no level, so the plan takes the first level of the rebuilt
        // preferential; an empty level list throws IndexOutOfBoundsException.
        discountPlan.setLevel((PromotionActionLevel) commonMatchResult.getPromotion().getPreferential().getLevelList().get(0));
        discountPlan.setConditionGoodsList(goodsSpecialMatchResult.getConditionGoodsList());
        // The same list instance serves as both the condition goods and the discount goods of the
        // plan.
        discountPlan.setDiscountGoodsList(goodsSpecialMatchResult.getConditionGoodsList());

        // The per-SKU discount counts of the old result move onto the single plan.
        discountPlan.setSkuIdDiscountGoodsCountMap(goodsSpecialMatchResult.getSkuIdDiscountCountMap());
        commonMatchResult.setLevelMatchResult(Lists.newArrayList(discountPlan));
        return commonMatchResult;
    }

}
