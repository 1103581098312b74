/*
 * Rebuilds an old add-on purchase campaign detail from a CommonDiscountDetail. Shared properties
 * are copied first, and the campaign, its type and its id come from the promotion's original
 * campaign and activity. The main goods and discount goods come from the common detail's own goods
 * lists, not from the plans. Only the first actually used plan is read, and only for the discount
 * count.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsAdditionCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsAdditionCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Map;

/**
 * @Description: 加价购活动复原器
 */
public class GoodsAdditionCampaignNewToOldDetailConverter implements INewToOldDiscountDetailConverter {

    /**
     * Shared instance; the class holds no instance state, so one object serves every call.
     */
    public static final GoodsAdditionCampaignNewToOldDetailConverter INSTANCE
            = new GoodsAdditionCampaignNewToOldDetailConverter();

    @Override
    public AbstractDiscountDetail convert(CommonDiscountDetail discountDetail, OrderInfo orderInfo, Map<String, AbstractDiscountDetail> oldDiscountDetailMap) {
        // Without a promotion, or without at least one used plan, there is nothing to rebuild, so
        // null is returned instead of a detail.
        if (discountDetail == null || discountDetail.getPromotion() == null) {
            return null;
        }

        if (CollectionUtils.isEmpty(discountDetail.getActualUsedDiscountPlanList())) {
            return null;
        }

        GoodsAdditionCampaignDetail goodsAdditionCampaignDetail = new GoodsAdditionCampaignDetail();
        DiscountDetailUtilsV2.copyDiscountDetailPropertyValue(discountDetail, goodsAdditionCampaignDetail);
        goodsAdditionCampaignDetail.setCampaign((GoodsAdditionCampaign) discountDetail.getPromotion().getOriginalCampaign());
        goodsAdditionCampaignDetail.setCampaignType(discountDetail.getPromotion().getActivity().getPromotionSubTypeCode());
        goodsAdditionCampaignDetail.setCampaignId(discountDetail.getPromotion().getActivity().getId());
        goodsAdditionCampaignDetail.setMainGoodsList(discountDetail.getConditionGoodsDetailList());
        goodsAdditionCampaignDetail.setDiscountGoodsList(discountDetail.getDiscountGoodsDetailList());
        // Only the first plan's count is kept, even when several levels produced plans.
        goodsAdditionCampaignDetail.setDiscountCount(discountDetail.getActualUsedDiscountPlanList().get(0).getDiscountCount());
        return goodsAdditionCampaignDetail;
    }
}
