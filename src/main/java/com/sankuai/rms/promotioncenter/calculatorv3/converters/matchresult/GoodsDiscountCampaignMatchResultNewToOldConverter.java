/*
 * Turns a common match result back into a legacy goods-discount match result. The legacy campaign
 * comes from the promotion's original campaign. The usable flag and reasons are copied, and the
 * reasons are then rewritten against the promotion. Condition goods from every plan are joined
 * into one list. The discount counts come across only when the promotion has a purchase limit
 * configured. A null result or a null promotion gives null.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsDiscountMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.UnusableReasonUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

public class GoodsDiscountCampaignMatchResultNewToOldConverter implements ICampaignMatchResultNewToOldConverter {

    public static final GoodsDiscountCampaignMatchResultNewToOldConverter INSTANCE = new GoodsDiscountCampaignMatchResultNewToOldConverter();

    @Override
    public AbstractCampaignMatchResult convert(CommonMatchResult commonMatchResult, AbstractCampaign campaign) {
        if (commonMatchResult == null || commonMatchResult.getPromotion() == null) {
            return null;
        }

        Promotion promotion = commonMatchResult.getPromotion();
        // The campaign argument is not read; the legacy result is tied to the campaign kept on the
        // promotion.
        GoodsDiscountCampaign goodsDiscountCampaign = (GoodsDiscountCampaign) promotion.getOriginalCampaign();

        GoodsDiscountMatchResult goodsDiscountMatchResult = new GoodsDiscountMatchResult(goodsDiscountCampaign);
        goodsDiscountMatchResult.setUsable(commonMatchResult.isUsable());
        goodsDiscountMatchResult.setUnusableReasonList(commonMatchResult.getUnusableReasonList());
        // The rewrite runs on the list the legacy result now holds, so the reasons must be set
        // first.
        UnusableReasonUtilsV2.rewriteUnusableReasonList(goodsDiscountMatchResult.getUnusableReasonList(), commonMatchResult.getPromotion());
        // With no plans, the legacy result keeps only its usable flag and reasons and has no
        // condition goods.
        if (CollectionUtils.isEmpty(commonMatchResult.getLevelMatchResult())) {
            return goodsDiscountMatchResult;
        }
        List<GoodsDetailBean> conditionGoodsList = Lists.newArrayList();
        // Plans are joined without removing repeats. A goods item found in plans [g1, g2] and [g2]
        // ends up as [g1, g2, g2].
        for (DiscountPlan discountPlan : commonMatchResult.getLevelMatchResult()) {
            conditionGoodsList.addAll(discountPlan.getConditionGoodsList());
        }
        goodsDiscountMatchResult.setConditionGoodsList(conditionGoodsList);
        if (promotion.getPreferential().hasConfigPurchaseLimit()) {
            // The count is read only in the purchase-limit case, where it must not be null.
            // intValue drops any fractional part of the stored count.
            goodsDiscountMatchResult.setDiscountGoodsCount(commonMatchResult.getDiscountGoodsCount().intValue());
            goodsDiscountMatchResult.setSkuIdDiscountCountMap(commonMatchResult.getSkuIdDiscountGoodsCountMap());
        }
        return goodsDiscountMatchResult;
    }

}
