/*
 * Rebuilds an old buy-single-free match result from a new common match result, reading only the
 * first discount plan. It copies usability and reasons, which are rewritten against the promotion.
 * It then copies the condition, discount and related goods, the discount count and the SKU count
 * map. Non-weighed goods in the condition and discount lists get a discount weight count of one,
 * and all three goods lists are marked as not combo before the result is returned.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsBuySingleFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsBuySingleFreeMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.UnusableReasonUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;

public class GoodsBuySingleFreeCampaignMatchResultNewToOldConverter implements ICampaignMatchResultNewToOldConverter {

    public static final GoodsBuySingleFreeCampaignMatchResultNewToOldConverter INSTANCE = new GoodsBuySingleFreeCampaignMatchResultNewToOldConverter();

    @Override
    public AbstractCampaignMatchResult convert(CommonMatchResult commonMatchResult, AbstractCampaign originalCampaign) {
        // A null result or a null promotion yields null.
        if (commonMatchResult == null || commonMatchResult.getPromotion() == null) {
            return null;
        }
        Promotion promotion = commonMatchResult.getPromotion();
        // The campaign comes from the promotion's original campaign and is cast to
        // GoodsBuySingleFreeCampaign, so a promotion of another campaign type throws
        // ClassCastException.
        GoodsBuySingleFreeMatchResult goodsBuySingleFreeMatchResult = new GoodsBuySingleFreeMatchResult((GoodsBuySingleFreeCampaign) promotion.getOriginalCampaign());
        goodsBuySingleFreeMatchResult.setUsable(commonMatchResult.isUsable());
        goodsBuySingleFreeMatchResult.setUnusableReasonList(commonMatchResult.getUnusableReasonList());
        UnusableReasonUtilsV2.rewriteUnusableReasonList(goodsBuySingleFreeMatchResult.getUnusableReasonList(), commonMatchResult.getPromotion());
        // With no level plans the result carries only usability and reasons.
        if(CollectionUtils.isEmpty(commonMatchResult.getLevelMatchResult())){
            return goodsBuySingleFreeMatchResult;
        }
        // Only the first plan is read; further plans are ignored.
        DiscountPlan discountPlan = commonMatchResult.getLevelMatchResult().get(0);
        goodsBuySingleFreeMatchResult.setConditionGoodsList(discountPlan.getConditionGoodsList());
        goodsBuySingleFreeMatchResult.setDiscountGoodsList(discountPlan.getDiscountGoodsList());
        // Each non-weighed condition bean gets a discount weight count of 1, so a piece item
        // counts as one unit, while weighed beans keep their own weight count.
        if(CollectionUtils.isNotEmpty(goodsBuySingleFreeMatchResult.getConditionGoodsList())) {
            for (GoodsDetailBean goodsDetailBean : goodsBuySingleFreeMatchResult.getConditionGoodsList()) {
                if (!goodsDetailBean.getIsWeight()) {
                    goodsDetailBean.setDiscountWeightCount(BigDecimal.ONE);
                }
            }
        }
        // The discount goods get the same rule: a discount weight count of 1 for each non-weighed
        // bean.
        if(CollectionUtils.isNotEmpty(goodsBuySingleFreeMatchResult.getDiscountGoodsList())) {
            for (GoodsDetailBean goodsDetailBean : goodsBuySingleFreeMatchResult.getDiscountGoodsList()) {
                if (!goodsDetailBean.getIsWeight()) {
                    goodsDetailBean.setDiscountWeightCount(BigDecimal.ONE);
                }
            }
        }
        // The related goods are copied as they are, without the weight count step applied to the
        // other two lists.
        goodsBuySingleFreeMatchResult.setRelatedGoodsList(discountPlan.getRelatedGoodsList());
        goodsBuySingleFreeMatchResult.setDiscountCount(discountPlan.getDiscountCount());
        goodsBuySingleFreeMatchResult.setSkuIdDiscountCountMap(discountPlan.getSkuIdDiscountGoodsCountMap());
        // Marking runs after all three lists are set, so condition, discount and related goods all
        // leave with their combo flags cleared.
        GoodsDetailBeanUtilsV2.markGoodsDetailComboAsFalse(goodsBuySingleFreeMatchResult.getConditionGoodsList());
        GoodsDetailBeanUtilsV2.markGoodsDetailComboAsFalse(goodsBuySingleFreeMatchResult.getDiscountGoodsList());
        GoodsDetailBeanUtilsV2.markGoodsDetailComboAsFalse(goodsBuySingleFreeMatchResult.getRelatedGoodsList());
        return goodsBuySingleFreeMatchResult;
    }
}
