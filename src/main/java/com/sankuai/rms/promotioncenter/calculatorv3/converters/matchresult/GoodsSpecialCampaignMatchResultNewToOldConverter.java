/*
 * Converts a new-style CommonMatchResult back into the old GoodsSpecialMatchResult. convert builds
 * an empty old result around the promotion's original campaign. convertByMatchResult then fills
 * it: it copies usability and the unusable reasons, and rewrites those reasons against the
 * promotion. When level plans exist, it also exports the condition goods, records discount goods
 * counts if a purchase limit or discount limit applies, and marks combo flags false on those
 * goods. Subclasses call convertByMatchResult with their own result subtype and get back the same
 * object.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.AbstractPurchaseLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsSpecialMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountPlanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.UnusableReasonUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

public class GoodsSpecialCampaignMatchResultNewToOldConverter implements ICampaignMatchResultNewToOldConverter {

    public static GoodsSpecialCampaignMatchResultNewToOldConverter INSTANCE =  new GoodsSpecialCampaignMatchResultNewToOldConverter();

    @Override
    public AbstractCampaignMatchResult convert(CommonMatchResult commonMatchResult, AbstractCampaign oldCampaign) {

        // A null input gives a null result, not an empty one.
        if (commonMatchResult == null) {
            return null;
        }

        Promotion promotion = commonMatchResult.getPromotion();

        // The cast requires the promotion's original campaign to be a GoodsSpecialCampaign; any
        // other campaign type throws ClassCastException here.
        GoodsSpecialMatchResult goodsSpecialMatchResult = new GoodsSpecialMatchResult((GoodsSpecialCampaign)promotion.getOriginalCampaign());
        return convertByMatchResult(goodsSpecialMatchResult, commonMatchResult, oldCampaign);
    }

    /**
     * Fills the result the caller passes in rather than creating one, so a subclass can pass a
     * subtype and safely cast the returned object back to it.
     */
    protected AbstractCampaignMatchResult convertByMatchResult(GoodsSpecialMatchResult goodsSpecialMatchResult,
                                                               CommonMatchResult commonMatchResult, AbstractCampaign oldCampaign){
        Promotion promotion = commonMatchResult.getPromotion();

        goodsSpecialMatchResult.setUsable(commonMatchResult.isUsable());
        goodsSpecialMatchResult.setUnusableReasonList(commonMatchResult.getUnusableReasonList());
        // The reasons are stored on the result first, and the rewrite reads them back from the
        // result, so these two lines must stay in this order.
        UnusableReasonUtilsV2.rewriteUnusableReasonList(goodsSpecialMatchResult.getUnusableReasonList(), commonMatchResult.getPromotion());

        // With no level plans, the result carries only usability and reasons; condition goods and
        // discount counts keep their defaults.
        if (CollectionUtils.isEmpty(commonMatchResult.getLevelMatchResult())) {
            return goodsSpecialMatchResult;
        }

        goodsSpecialMatchResult.setConditionGoodsList(GoodsDetailBeanUtilsV2.exportAllConditionGoodsList(commonMatchResult.getLevelMatchResult()));

        AbstractPurchaseLimit purchaseLimit = promotion.getPreferential().getPurchaseLimit();
        // 设置了限购或优惠限制时，记录优惠商品数量
        if ((purchaseLimit != null && purchaseLimit.checkIfPurchaseLimitSet()) || oldCampaign.getDiscountLimit() != null) {
            // The count is summed across all level plans, not just one.
            int count = DiscountPlanUtilsV2.sumDiscountGoodsCount(commonMatchResult.getLevelMatchResult()).intValue();
            goodsSpecialMatchResult.setDiscountGoodsCount(count);
            goodsSpecialMatchResult.setSkuIdDiscountCountMap(commonMatchResult.getSkuIdDiscountGoodsCountMap());
        }

        // 原子标记的过程
        GoodsDetailBeanUtilsV2.markGoodsDetailComboAsFalse(goodsSpecialMatchResult.getConditionGoodsList());
        return goodsSpecialMatchResult;
    }
}
