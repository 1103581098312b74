/*
 * Turns a legacy full-special match result into the common match result, the reverse of the
 * new-to-old conversion. The promotion is built from the legacy campaign, and the usable flag and
 * reasons are copied. Then one discount plan is made for each available threshold. Each plan
 * points at the whole condition goods list as both its condition goods and its discount goods, and
 * carries the summed discount count of those goods. A null input gives null.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsFullSpecialMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.GoodsFullSpecialCampaignConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class GoodsFullSpecialCampaignMatchResultOldToNewConverter implements ICampaignMatchResultOldToNewConverter {
    /**
     * Shared instance; the converter keeps no state between calls.
     */
    public static GoodsFullSpecialCampaignMatchResultOldToNewConverter INSTANCE = new GoodsFullSpecialCampaignMatchResultOldToNewConverter();

    @Override
    public CommonMatchResult convert(AbstractCampaignMatchResult campaignMatchResult, OrderInfo orderInfo, Date bizDate, DiscountMode discountMode) {
        if (campaignMatchResult == null) {
            return null;
        }
        GoodsFullSpecialMatchResult goodsFullSpecialMatchResult = (GoodsFullSpecialMatchResult) campaignMatchResult;

        CommonMatchResult commonMatchResult = new CommonMatchResult();
        commonMatchResult.setPromotion(GoodsFullSpecialCampaignConverter.INSTANCE.convertToPromotion(goodsFullSpecialMatchResult.getCampaign(), orderInfo, bizDate, discountMode));
        commonMatchResult.setUsable(campaignMatchResult.isUsable());
        commonMatchResult.setUnusableReasonList(campaignMatchResult.getUnusableReasonList());

        // With no available thresholds no plans are made, and the level match result stays unset.
        if (CollectionUtils.isEmpty(goodsFullSpecialMatchResult.getAvailableThresholdList())) {
            return commonMatchResult;
        }

        List<DiscountPlan> discountPlanList = Lists.newArrayList();
        for (int threshold : goodsFullSpecialMatchResult.getAvailableThresholdList()) {
            // Each legacy int threshold is mapped back to its level by value; for example 100 is
            // looked up as BigDecimal 100.
            PromotionActionLevel level = commonMatchResult.getPromotion().getPreferential().getLevelByThresholdValue(BigDecimal.valueOf(threshold));

            DiscountPlan discountPlan = new DiscountPlan();
            discountPlan.setLevel(level);
            // Every plan refers to the same legacy condition goods list instance rather than to a
            // subset per threshold.
            discountPlan.setConditionGoodsList(goodsFullSpecialMatchResult.getConditionGoodsList());
            discountPlan.setDiscountGoodsList(goodsFullSpecialMatchResult.getConditionGoodsList());
            int discountCount = 0;
            // Every plan sums over the same list, so every plan gets the same count. Goods with
            // discount counts 2 and 1 give each plan a count of 3.
            for (GoodsDetailBean goodDetailBean : goodsFullSpecialMatchResult.getConditionGoodsList()) {
                discountCount += goodDetailBean.getDiscountCount();
            }
            discountPlan.setDiscountCount(discountCount);
            discountPlanList.add(discountPlan);
        }

        commonMatchResult.setLevelMatchResult(discountPlanList);

        return commonMatchResult;
    }
}
