/*
 * Converts an old-model Nth-item special-price campaign detail into one DiscountPlan for the new
 * model, following the same steps as the Nth-reduce converter. getCampaignToPromotionConverter
 * names GoodsNthSpecialCampaignToPromotionConverter. convertToActualUsedDiscountPlan maps goods
 * and counts onto a plan bound to the promotion's first level.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.GoodsNthSpecialCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;

import java.math.BigDecimal;
import java.util.List;

public class GoodsNthSpecialOldToNewDiscountDetailConverter extends AbstractCampaignOldToNewDiscountDetailConverter {

    public static final GoodsNthSpecialOldToNewDiscountDetailConverter INSTANCE = new GoodsNthSpecialOldToNewDiscountDetailConverter();

    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        return GoodsNthSpecialCampaignToPromotionConverter.INSTANCE;
    }

    @Override
    protected List<DiscountPlan> convertToActualUsedDiscountPlan(Promotion promotion, AbstractDiscountDetail oldDiscountDetail, OrderInfo orderInfo) {
        // A detail of any other subtype fails this cast with ClassCastException.
        GoodsNthSpecialCampaignDetail discountDetail = (GoodsNthSpecialCampaignDetail) oldDiscountDetail;

        DiscountPlan discountPlan = new DiscountPlan();
        // The promotion's level list must be non-empty, since its first entry is read directly.
        discountPlan.setLevel(promotion.getPreferential().getLevelList().get(0));
        // Condition goods on the old detail become the plan's condition goods, the reverse of the
        // main-goods mapping in GoodsNthSpecialNewToOldDiscountDetailConverter.
        discountPlan.setConditionGoodsList(discountDetail.getConditionGoodsDetailList());
        discountPlan.setDiscountGoodsList(discountDetail.getDiscountGoodsList());
        discountPlan.setDiscountCount(discountDetail.getDiscountCount());
        // The count comes from the list size, so two discount goods beans give a count of 2.
        discountPlan.setDiscountGoodsCount(BigDecimal.valueOf(discountDetail.getDiscountGoodsList().size()));
        return Lists.newArrayList(discountPlan);
    }
}
