/*
 * Fills a legacy GoodsCustomDetail for a goods-free campaign. It follows the goods-discount fill
 * step and reuses the parent's factory method. The difference is the case where the first used
 * plan has no discount goods: the detail then records a rate of 0 and an empty side goods list
 * instead of leaving those fields unset.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.customizedcampaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.GoodsCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

/**
 * 商品改价V3结果反转为旧版本的计算结果
 *
 */
public class CustomGoodsFreeNewToOldDetailConverter extends CustomGoodsDiscountNewToOldDetailConverter {

    /**
     * This instance is separate from the parent's INSTANCE, so callers must pick the goods-free
     * one to get this fill behaviour.
     */
    public static final CustomGoodsFreeNewToOldDetailConverter INSTANCE = new CustomGoodsFreeNewToOldDetailConverter();

    @Override
    protected void fillOldVersionDiscountDetailInfo(CommonDiscountDetail newDiscountDetail, GoodsCustomDetail customDetail) {
        if (newDiscountDetail == null || CollectionUtils.isEmpty(newDiscountDetail.getActualUsedDiscountPlanList())) {
            return;
        }

        DiscountPlan discountPlan = newDiscountDetail.getActualUsedDiscountPlanList().get(0);
        // In this case the goods number and the not-discounted goods stay unset, and only the rate
        // and side goods get explicit empty values.
        if (CollectionUtils.isEmpty(discountPlan.getDiscountGoodsList())) {
            customDetail.setDiscountRate(0);
            customDetail.setSideGoodsNoList(Lists.newArrayList());
            return;
        }

        // With discount goods present, the fields are filled exactly as in the parent.
        customDetail.setGoodsNo(discountPlan.getDiscountGoodsList().get(0).getGoodsNo());
        customDetail.setDiscountRate(discountPlan.getDiscountRate() == null ? null : discountPlan.getDiscountRate().intValue());
        customDetail.setSideGoodsNoList(Lists.newArrayList(discountPlan.getSideGoodsNoSet()));
        customDetail.setNotDiscountGoodsList(discountPlan.getNotDiscountGoodsList());
    }
}
