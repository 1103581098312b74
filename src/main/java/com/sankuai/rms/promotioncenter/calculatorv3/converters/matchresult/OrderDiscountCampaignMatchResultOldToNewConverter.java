/*
 * Lifts an old OrderDiscountMatchResult into a CommonMatchResult. The Promotion is rebuilt from
 * the old campaign with the given order info, activity time and discount mode. Usability and
 * unusable reasons are copied across. A list holding a single DiscountPlan is built from the old
 * condition goods and the promotion's first level. No per-SKU count map is set, unlike the
 * goods-special conversion.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderDiscountMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.OrderDiscountCampaignConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;

import java.util.Date;
import java.util.List;

public class OrderDiscountCampaignMatchResultOldToNewConverter implements ICampaignMatchResultOldToNewConverter{

    public static final OrderDiscountCampaignMatchResultOldToNewConverter INSTANCE =
            new OrderDiscountCampaignMatchResultOldToNewConverter();

    @Override
    public CommonMatchResult convert(AbstractCampaignMatchResult targetResult, OrderInfo orderInfo,
                                     Date activityTime, DiscountMode discountMode) {
        // A null input gives null.
        if (targetResult == null) {
            return null;
        }
        // Any other result type throws ClassCastException.
        OrderDiscountMatchResult orderDiscountMatchResult = (OrderDiscountMatchResult)targetResult;
        CommonMatchResult commonMatchResult = new CommonMatchResult();
        Promotion promotion = OrderDiscountCampaignConverter.INSTANCE.convertToPromotion(
                orderDiscountMatchResult.getCampaign(), orderInfo, activityTime, discountMode);
        commonMatchResult.setPromotion(promotion);
        commonMatchResult.setUsable(targetResult.isUsable());
        commonMatchResult.setUnusableReasonList(targetResult.getUnusableReasonList());

        List<DiscountPlan> discountPlanList = Lists.newArrayList();
        DiscountPlan discountPlan = new DiscountPlan();
        discountPlan.setConditionGoodsList(orderDiscountMatchResult.getConditionGoodsList());
        // The plan's condition goods and discount goods are the same list instance.
        discountPlan.setDiscountGoodsList(orderDiscountMatchResult.getConditionGoodsList());
        // The old result holds no level, so the first level of the rebuilt preferential is used;
        // an empty level list throws IndexOutOfBoundsException.
        discountPlan.setLevel((PromotionActionLevel) commonMatchResult.getPromotion().getPreferential().getLevelList().get(0));
        discountPlanList.add(discountPlan);

        commonMatchResult.setLevelMatchResult(discountPlanList);
        return commonMatchResult;
    }

}
