/*
 * Turns an old-model GoodsPackageDiscountCampaignDetail back into the list of DiscountPlans that
 * the new model records as actually used. Its hooks name
 * GoodsPackageDiscountCampaignToPromotionConverter. Each package element detail is converted
 * through the element's own convertToDiscountPlan, given the promotion's preferential.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.GoodsPackageDiscountCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

public class GoodsPackageDiscountCampaignOldToNewDetailConverter extends AbstractCampaignOldToNewDiscountDetailConverter {

    public static final GoodsPackageDiscountCampaignOldToNewDetailConverter INSTANCE = new GoodsPackageDiscountCampaignOldToNewDetailConverter();

    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        return GoodsPackageDiscountCampaignToPromotionConverter.INSTANCE;
    }

    @Override
    protected List<DiscountPlan> convertToActualUsedDiscountPlan(Promotion promotion, AbstractDiscountDetail oldDiscountDetail, OrderInfo orderInfo) {
        // Casting null succeeds in Java, so a null detail reaches the guard below instead of
        // failing here; a non-null detail of another subtype throws ClassCastException.
        GoodsPackageDiscountCampaignDetail discountDetail = (GoodsPackageDiscountCampaignDetail) oldDiscountDetail;

        // A missing promotion, detail or element list yields an empty mutable list rather than
        // null.
        if (promotion == null || discountDetail == null || CollectionUtils.isEmpty(discountDetail.getElementDetailList())) {
            return Lists.newArrayList();
        }

        List<DiscountPlan> result = Lists.newArrayList();
        for (GoodsPackageDiscountCampaignDetail.GoodsPackageDiscountElementDetail elementDetail : discountDetail.getElementDetailList()) {
            DiscountPlan discountPlan = elementDetail.convertToDiscountPlan(promotion.getPreferential());
            // Elements that produce no plan are dropped, so two elements where one returns null
            // give a single plan.
            if (discountPlan == null) {
                continue;
            }
            result.add(discountPlan);
        }
        return result;
    }
}
