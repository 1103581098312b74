/*
 * Turns an old goods package special-price campaign detail into new-structure discount plans. It
 * gives the abstract old-to-new converter two things: the campaign-to-promotion converter for
 * goods package special prices, and a method that builds one plan per element of the old detail.
 * Each element turns itself into a plan against the promotion. Elements that give no plan are left
 * out.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.GoodsPackageSpecialCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

/**
 * 商品套餐特价 旧结构 到 新结构的 折扣明细转换器
 */
public class GoodsPackageSpecialCampaignOldToNewDetailConverter extends AbstractCampaignOldToNewDiscountDetailConverter {

    /**
     * Shared instance used by callers. The class declares no instance fields.
     */
    public static final GoodsPackageSpecialCampaignOldToNewDetailConverter INSTANCE = new GoodsPackageSpecialCampaignOldToNewDetailConverter();

    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        return GoodsPackageSpecialCampaignToPromotionConverter.INSTANCE;
    }

    @Override
    protected List<DiscountPlan> convertToActualUsedDiscountPlan(Promotion promotion, AbstractDiscountDetail discountDetail, OrderInfo orderInfo) {
        // The cast expects a goods package special detail, and any other subtype throws
        // ClassCastException before the checks run. A null detail casts to null and is caught by
        // the check below.
        GoodsPackageSpecialCampaignDetail goodsPackageDetail = (GoodsPackageSpecialCampaignDetail) discountDetail;
        // A missing promotion, a missing detail or an empty element list gives an empty mutable
        // list rather than null, so callers can iterate the result directly.
        if (promotion == null || goodsPackageDetail == null || CollectionUtils.isEmpty(goodsPackageDetail.getElementDetailList())) {
            return Lists.newArrayList();
        }
        List<DiscountPlan> usedDiscountPlanList = Lists.newArrayList();
        for (GoodsPackageSpecialCampaignDetail.GoodsPackageSpecialElementDetail elementDetail : goodsPackageDetail.getElementDetailList()) {
            DiscountPlan discountPlan = elementDetail.convertToDiscountPlan(promotion);
            // An element that yields no plan is skipped. The result can be shorter than the
            // element list, and the remaining plans keep the element order.
            if (discountPlan == null) {
                continue;
            }
            usedDiscountPlanList.add(discountPlan);
        }
        return usedDiscountPlanList;
    }
}
