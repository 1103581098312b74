/*
 * Converts an old-model Nth-item reduce campaign detail into the single DiscountPlan that the new
 * model records as actually used. Both overrides are hooks of
 * AbstractCampaignOldToNewDiscountDetailConverter. One names the campaign-to-promotion converter
 * for this campaign type. The other maps the detail's goods and counts onto a plan tied to the
 * promotion's first level.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.GoodsNthReduceCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;

import java.math.BigDecimal;
import java.util.List;

public class GoodsNthReduceOldToNewDiscountDetailConverter extends AbstractCampaignOldToNewDiscountDetailConverter {

    public static final GoodsNthReduceOldToNewDiscountDetailConverter INSTANCE = new GoodsNthReduceOldToNewDiscountDetailConverter();

    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        return GoodsNthReduceCampaignToPromotionConverter.INSTANCE;
    }

    @Override
    protected List<DiscountPlan> convertToActualUsedDiscountPlan(Promotion promotion, AbstractDiscountDetail oldDiscountDetail, OrderInfo orderInfo) {

        // The caller must pass a GoodsNthReduceCampaignDetail; any other subtype fails this cast
        // with ClassCastException.
        GoodsNthReduceCampaignDetail discountDetail = (GoodsNthReduceCampaignDetail) oldDiscountDetail;

        DiscountPlan discountPlan = new DiscountPlan();
        // Only the first level is used, so the promotion's level list must hold at least one
        // entry.
        discountPlan.setLevel(promotion.getPreferential().getLevelList().get(0));
        discountPlan.setConditionGoodsList(discountDetail.getConditionGoodsDetailList());
        discountPlan.setDiscountGoodsList(discountDetail.getDiscountGoodsList());
        discountPlan.setDiscountCount(discountDetail.getDiscountCount());
        // This counts entries in the discount goods list rather than reading a stored total, so
        // three goods beans give a count of 3.
        discountPlan.setDiscountGoodsCount(BigDecimal.valueOf(discountDetail.getDiscountGoodsList().size()));
        return Lists.newArrayList(discountPlan);
    }
}
