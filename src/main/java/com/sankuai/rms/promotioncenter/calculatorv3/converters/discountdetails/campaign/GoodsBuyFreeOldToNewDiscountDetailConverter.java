/*
 * Builds the used plan list for a buy-and-get-free campaign. The whole old detail maps to a single
 * plan on the promotion's first level, carrying the detail's condition goods, discount goods and
 * discount count. Merging plans back into an old detail therefore sees just this one plan.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsBuyFreeCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.GoodsBuyFreeCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;

import java.util.List;

/**
 * @Description: 营销活动适配-满赠
 */
public class GoodsBuyFreeOldToNewDiscountDetailConverter extends AbstractCampaignOldToNewDiscountDetailConverter {

    /**
     * Shared instance; the class holds no instance state.
     */
    public static final GoodsBuyFreeOldToNewDiscountDetailConverter INSTANCE
            = new GoodsBuyFreeOldToNewDiscountDetailConverter();

    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        return GoodsBuyFreeCampaignToPromotionConverter.INSTANCE;
    }

    @Override
    protected List<DiscountPlan> convertToActualUsedDiscountPlan(Promotion promotionCenterPromotion, AbstractDiscountDetail discountDetail, OrderInfo orderInfo) {
        // The cast and the first-level lookup assume the support check has passed and that the
        // promotion has at least one level.
        GoodsBuyFreeCampaignDetail merchantCampaignDetail = (GoodsBuyFreeCampaignDetail)discountDetail;
        DiscountPlan discountPlan = new DiscountPlan();
        discountPlan.setLevel(promotionCenterPromotion.getPreferential().getLevelList().get(0));
        discountPlan.setConditionGoodsList(merchantCampaignDetail.getConditionGoodsDetailList());
        discountPlan.setDiscountGoodsList(merchantCampaignDetail.getDiscountGoodsList());
        discountPlan.setDiscountCount(merchantCampaignDetail.getDiscountCount());
        // The goods count is summed from the detail's discount goods detail list.
        discountPlan.setDiscountGoodsCount(GoodsDetailBeanUtilsV2.sumActualDiscountGoodsCount(merchantCampaignDetail.getDiscountGoodsDetailList()));
        return Lists.newArrayList(discountPlan);
    }
}
