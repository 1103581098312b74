/*
 * Rebuilds an old-model GoodsNthSpecialMatchResult from a v3 CommonMatchResult, going the other
 * way from the old-to-new converter. The old campaign is taken from the promotion's original
 * campaign, not from the oldCampaign argument. Usability and unusable reasons are carried back
 * through UnusableReasonUtilsV2. The first DiscountPlan, when present, is unpacked into the old
 * result's goods lists and counts. The condition, discount and related lists are then each passed
 * to markGoodsDetailComboAsFalse.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsNthSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsNthSpecialMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.UnusableReasonUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

/**
 * 新老转换器
 * 老类：GoodsNthSpecialMatchResult
 *
 */
public class GoodsNthSpecialMatchResultNewToOldConverter implements ICampaignMatchResultNewToOldConverter {

    public static GoodsNthSpecialMatchResultNewToOldConverter INSTANCE = new GoodsNthSpecialMatchResultNewToOldConverter();

    @Override
    public AbstractCampaignMatchResult convert(CommonMatchResult newMatchResult, AbstractCampaign oldCampaign) {
        if (newMatchResult == null) {
            return null;
        }
        Promotion promotion = newMatchResult.getPromotion();
        // The promotion's original campaign must be a GoodsNthSpecialCampaign; any other type
        // makes the cast throw.
        GoodsNthSpecialCampaign nthSpecialCampaign = (GoodsNthSpecialCampaign) promotion.getOriginalCampaign();
        GoodsNthSpecialMatchResult oldMatchResult = new GoodsNthSpecialMatchResult(nthSpecialCampaign);
        oldMatchResult.setUsable(newMatchResult.isUsable());
        // Reasons are first placed on the old result, and the next call rewrites the old result's
        // list against the promotion, so these two calls must stay in this order.
        UnusableReasonUtilsV2.setCampaignMatchResultUnusableReasonWithConfilctExtra(oldMatchResult, newMatchResult.getUnusableReasonList());
        UnusableReasonUtilsV2.rewriteUnusableReasonList(oldMatchResult.getUnusableReasonList(), newMatchResult.getPromotion());
        // A null or empty level match result returns the old result with usability and reasons
        // only, and no goods lists or counts.
        if (CollectionUtils.isEmpty(newMatchResult.getLevelMatchResult())) {
            return oldMatchResult;
        }
        // Only the first plan is read; any further plans in the level match result do not reach
        // the old result.
        DiscountPlan discountPlan = newMatchResult.getLevelMatchResult().get(0);
        oldMatchResult.setConditionGoodsList(discountPlan.getConditionGoodsList());
        oldMatchResult.setDiscountCount(discountPlan.getDiscountCount());
        oldMatchResult.setDiscountGoodsList(discountPlan.getDiscountGoodsList());
        oldMatchResult.setRelatedGoodsList(discountPlan.getRelatedGoodsList());
        oldMatchResult.setSkuIdDiscountCountMap(discountPlan.getSkuIdDiscountGoodsCountMap());

        // Marking runs after the lists are assigned, so each list the old result returns has gone
        // through markGoodsDetailComboAsFalse.
        GoodsDetailBeanUtilsV2.markGoodsDetailComboAsFalse(oldMatchResult.getConditionGoodsList());
        GoodsDetailBeanUtilsV2.markGoodsDetailComboAsFalse(oldMatchResult.getDiscountGoodsList());
        GoodsDetailBeanUtilsV2.markGoodsDetailComboAsFalse(oldMatchResult.getRelatedGoodsList());
        return oldMatchResult;
    }
}
