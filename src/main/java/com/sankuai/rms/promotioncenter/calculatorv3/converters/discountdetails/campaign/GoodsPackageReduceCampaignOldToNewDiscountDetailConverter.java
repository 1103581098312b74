/*
 * Turns an old-model GoodsPackageReduceCampaignDetail into the new model's list of actually used
 * DiscountPlans. Its hooks name GoodsPackageReduceCampaignToPromotionConverter. Each package
 * reduce element detail builds its own plan from the whole promotion.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.GoodsPackageReduceCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

public class GoodsPackageReduceCampaignOldToNewDiscountDetailConverter extends AbstractCampaignOldToNewDiscountDetailConverter {

    public static final GoodsPackageReduceCampaignOldToNewDiscountDetailConverter INSTANCE = new GoodsPackageReduceCampaignOldToNewDiscountDetailConverter();

    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        return GoodsPackageReduceCampaignToPromotionConverter.INSTANCE;
    }

    @Override
    protected List<DiscountPlan> convertToActualUsedDiscountPlan(Promotion promotion, AbstractDiscountDetail oldDiscountDetail, OrderInfo orderInfo) {
        // A null detail passes this cast and is caught by the guard below; any other subtype
        // throws ClassCastException.
        GoodsPackageReduceCampaignDetail discountDetail = (GoodsPackageReduceCampaignDetail) oldDiscountDetail;

        // A missing promotion, detail or element list gives an empty mutable list instead of null.
        if (promotion == null || discountDetail == null || CollectionUtils.isEmpty(discountDetail.getElementDetailList())) {
            return Lists.newArrayList();
        }

        List<DiscountPlan> result = Lists.newArrayList();
        for (GoodsPackageReduceCampaignDetail.GoodsPackageReduceElementDetail elementDetail : discountDetail.getElementDetailList()) {
            // Unlike the package discount converter, the element receives the whole Promotion
            // rather than only its preferential; elements that return null are skipped.
            DiscountPlan discountPlan = elementDetail.convertToDiscountPlan(promotion);
            if (discountPlan == null) {
                continue;
            }
            result.add(discountPlan);
        }

        // The plans keep the order of their element details.
        return result;
    }
}
