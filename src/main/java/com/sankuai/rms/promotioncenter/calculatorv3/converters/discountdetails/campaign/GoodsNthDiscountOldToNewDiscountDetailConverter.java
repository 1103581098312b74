/*
 * Builds the single discount plan for an old Nth-discount campaign detail. The plan takes the
 * promotion's first level, and its condition goods, discount goods and discount count come from
 * the old detail. The class also names the converter that turns the campaign into a promotion.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.GoodsNthDiscountCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;

import java.math.BigDecimal;
import java.util.List;

public class GoodsNthDiscountOldToNewDiscountDetailConverter extends AbstractCampaignOldToNewDiscountDetailConverter {

    /**
     * Shared instance; the private constructor below means no other instance can be created from
     * outside the class.
     */
    public final static GoodsNthDiscountOldToNewDiscountDetailConverter INSTANCE = new GoodsNthDiscountOldToNewDiscountDetailConverter();

    /**
     * Private so that callers go through INSTANCE.
     */
    private GoodsNthDiscountOldToNewDiscountDetailConverter(){}

    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        return GoodsNthDiscountCampaignToPromotionConverter.INSTANCE;
    }

    @Override
    protected List<DiscountPlan> convertToActualUsedDiscountPlan(Promotion promotion,
                                                                 AbstractDiscountDetail oldDiscountDetail, OrderInfo orderInfo) {
        // The cast requires a GoodsNthDiscountCampaignDetail.
        GoodsNthDiscountCampaignDetail detail = (GoodsNthDiscountCampaignDetail) oldDiscountDetail;
        DiscountPlan discountPlan=new DiscountPlan();
        // The first level is used no matter how many levels exist, so the level list must hold at
        // least one entry.
        discountPlan.setLevel((PromotionActionLevel) promotion.getPreferential().getLevelList().get(0));
        discountPlan.setConditionGoodsList(detail.getConditionGoodsDetailList());
        discountPlan.setDiscountGoodsList(detail.getDiscountGoodsList());
        discountPlan.setDiscountCount(detail.getDiscountCount());
        // The count is the number of list entries, not a sum over them: three entries give
        // BigDecimal 3 whatever each entry holds. The discount goods list must be non-null here.
        discountPlan.setDiscountGoodsCount(BigDecimal.valueOf(detail.getDiscountGoodsList().size()));
        return Lists.newArrayList(discountPlan);
    }

}
