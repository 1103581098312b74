/*
 * Converts an old goods-discount campaign detail into one discount plan for the new model. It also
 * names the converter that turns the campaign into a promotion. The plan is tied to the
 * promotion's first level, and the old main goods act as both its condition goods and its discount
 * goods.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.GoodsDiscountCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;

import java.util.List;

public class GoodsDiscountCampaignOldToNewDetailConverter extends AbstractCampaignOldToNewDiscountDetailConverter {

    /**
     * Shared instance; this class declares no other fields.
     */
    public final static GoodsDiscountCampaignOldToNewDetailConverter INSTANCE = new GoodsDiscountCampaignOldToNewDetailConverter();

    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        return GoodsDiscountCampaignToPromotionConverter.INSTANCE;
    }

    /**
     * Preconditions: the promotion and its preferential are non-null, the level list has at least
     * one entry, and the detail is a GoodsDiscountCampaignDetail; otherwise this method throws.
     */
    @Override
    protected List<DiscountPlan> convertToActualUsedDiscountPlan(Promotion promotion, AbstractDiscountDetail oldDiscountDetail, OrderInfo orderInfo) {

        GoodsDiscountCampaignDetail detail = (GoodsDiscountCampaignDetail) oldDiscountDetail;
        List<PromotionActionLevel> promotionActionLevels = promotion.getPreferential().getLevelList();

        List<DiscountPlan> discountPlans = Lists.newArrayList();
        DiscountPlan discountPlan = new DiscountPlan();
        //选择第0个
        discountPlan.setLevel(promotionActionLevels.get(0));
        // The old main goods become the condition goods.
        discountPlan.setConditionGoodsList(detail.getMainGoodsList());
        // The discount goods reuse the very same list object as the condition goods, so both plan
        // fields refer to one list.
        discountPlan.setDiscountGoodsList(discountPlan.getConditionGoodsList());
        // The discount goods count is summed over that shared list, so it reflects the main goods.
        discountPlan.setDiscountGoodsCount(GoodsDetailBeanUtilsV2.sumActualDiscountGoodsCount(discountPlan.getDiscountGoodsList()));

        // The old detail's discount count is copied as is.
        discountPlan.setDiscountCount(detail.getDiscountCount());
        discountPlans.add(discountPlan);
        // The result holds exactly one plan.
        return discountPlans;
    }

}
