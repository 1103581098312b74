/*
 * Turns an old-model Nth-item reduce match result into a v3 CommonMatchResult. The old campaign is
 * first converted into a Promotion, and usability and unusable reasons are copied across. When
 * condition goods exist, the goods lists and counts are packed into one DiscountPlan tied to the
 * promotion's first level.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsNthReduceMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.GoodsNthReduceCampaignConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Date;

/**
 * 新老转换器
 * 老类：GoodsNthReduceMatchResult
 *
 */
public class GoodsNthReduceMatchResultOldToNewConverter implements ICampaignMatchResultOldToNewConverter {

    public static GoodsNthReduceMatchResultOldToNewConverter INSTANCE = new GoodsNthReduceMatchResultOldToNewConverter();

    @Override
    public CommonMatchResult convert(AbstractCampaignMatchResult oldMatchResult, OrderInfo orderInfo, Date now, DiscountMode discountMode) {
        if (oldMatchResult == null) {
            return null;
        }
        // The cast assumes only GoodsNthReduceMatchResult instances reach this converter; any
        // other subtype throws ClassCastException.
        GoodsNthReduceMatchResult oldResult = (GoodsNthReduceMatchResult) oldMatchResult;
        CommonMatchResult newMatchResult = new CommonMatchResult();
        // The promotion must be set before the plan is built, because the plan's level is read
        // back from it further down.
        newMatchResult.setPromotion(GoodsNthReduceCampaignConverter.INSTANCE.convertToPromotion(
            oldResult.getCampaign(), orderInfo, now, discountMode));
        newMatchResult.setUsable(oldResult.isUsable());
        newMatchResult.setUnusableReasonList(oldMatchResult.getUnusableReasonList());
        // With no condition goods, the result keeps its promotion, usability and reasons but gets
        // no level match result at all, not an empty plan.
        if (CollectionUtils.isEmpty(oldResult.getConditionGoodsList())) {
            return newMatchResult;
        }

        DiscountPlan discountPlan = new DiscountPlan();
        discountPlan.setConditionGoodsList(oldResult.getConditionGoodsList());
        discountPlan.setDiscountCount(oldResult.getDiscountCount());
        discountPlan.setDiscountGoodsList(oldResult.getDiscountGoodsList());
        discountPlan.setRelatedGoodsList(oldResult.getRelatedGoodsList());
        discountPlan.setSkuIdDiscountGoodsCountMap(oldResult.getSkuIdDiscountCountMap());
        // Only the first level of the converted promotion is used, so the promotion's level list
        // must hold at least one entry when condition goods are present.
        discountPlan.setLevel(newMatchResult.getPromotion().getPreferential().getLevelList().get(0));
        // The level match result always holds exactly this one plan.
        newMatchResult.setLevelMatchResult(Lists.newArrayList(discountPlan));
        return newMatchResult;
    }

}
