/*
 * Maps an old full-special campaign detail to at most one new discount plan. The plan's level is
 * the one that the promotion's preferential returns for the stored preference threshold. The class
 * also names the converter that turns the campaign into a promotion.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsFullSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.GoodsFullSpecialCampaignToPromotionConveter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;

import java.math.BigDecimal;
import java.util.List;

public class GoodsFullSpecialCampaignOldToNewDetailConverter extends AbstractCampaignOldToNewDiscountDetailConverter{

    /**
     * Shared instance; this class declares no other fields.
     */
    public final static GoodsFullSpecialCampaignOldToNewDetailConverter INSTANCE = new GoodsFullSpecialCampaignOldToNewDetailConverter();

    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        return GoodsFullSpecialCampaignToPromotionConveter.INSTANCE;
    }

    @Override
    protected List<DiscountPlan> convertToActualUsedDiscountPlan(Promotion promotion,
                                                                 AbstractDiscountDetail oldDiscountDetail, OrderInfo orderInfo) {

        // The cast requires a GoodsFullSpecialCampaignDetail, and the promotion and its
        // preferential must be non-null below.
        GoodsFullSpecialCampaignDetail detail = (GoodsFullSpecialCampaignDetail) oldDiscountDetail;

        // The stored int threshold is turned into a BigDecimal for the lookup: a threshold of 3 is
        // passed as BigDecimal 3 to getLevelByThresholdValue.
        PromotionActionLevel actionLevel = promotion.getPreferential().getLevelByThresholdValue(BigDecimal.valueOf(detail.getPreferenceThreshold()));
        // If no level is found for that threshold, an empty list is returned, so no plan is
        // recorded rather than one with a null level.
        if(actionLevel==null){
            return Lists.newArrayList();
        }

        DiscountPlan discountPlan = new DiscountPlan();
        discountPlan.setLevel(actionLevel);
        // The main goods serve as both the condition goods and the discount goods of the plan.
        discountPlan.setConditionGoodsList(detail.getMainGoodsList());
        discountPlan.setDiscountGoodsList(detail.getMainGoodsList());
        // The old discount count is copied unchanged.
        discountPlan.setDiscountCount(detail.getDiscountCount());
        return Lists.newArrayList(discountPlan);
    }

}
