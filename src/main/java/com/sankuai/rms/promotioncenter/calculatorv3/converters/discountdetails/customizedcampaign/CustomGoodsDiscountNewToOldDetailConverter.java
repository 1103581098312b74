/*
 * Fills a legacy GoodsCustomDetail for a goods price-change campaign from the first actually used
 * V3 plan. The goods number comes from the plan's first discount goods. The discount rate is cut
 * to an int, and the side goods numbers and not-discounted goods are copied over. The parent
 * creates the detail through the factory method here and calls the fill step only when used plans
 * exist.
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
public class CustomGoodsDiscountNewToOldDetailConverter extends AbstractCustomizedCampaignNewToOldDiscountDetailConverter<GoodsCustomDetail> {

    public static final CustomGoodsDiscountNewToOldDetailConverter INSTANCE = new CustomGoodsDiscountNewToOldDetailConverter();

    @Override
    protected GoodsCustomDetail initOldVersionDiscountDetail() {
        // A new instance is made for each conversion, so results never share state.
        return new GoodsCustomDetail();
    }

    @Override
    protected void fillOldVersionDiscountDetailInfo(CommonDiscountDetail newDiscountDetail, GoodsCustomDetail customDetail) {
        // The check is on the actually used discount plans, so get(0) below is in range.
        if (newDiscountDetail == null || CollectionUtils.isEmpty(newDiscountDetail.getActualUsedDiscountPlanList())) {
            return;
        }

        DiscountPlan discountPlan = newDiscountDetail.getActualUsedDiscountPlanList().get(0);
        // A plan without discount goods leaves the detail with only its common properties.
        if (CollectionUtils.isEmpty(discountPlan.getDiscountGoodsList())) {
            return;
        }

        customDetail.setGoodsNo(discountPlan.getDiscountGoodsList().get(0).getGoodsNo());
        // intValue drops any fraction: a rate of 85.5 becomes 85. A null rate stays null.
        customDetail.setDiscountRate(discountPlan.getDiscountRate() == null ? null : discountPlan.getDiscountRate().intValue());
        // The side goods set is copied into a list in the set's iteration order, so the set must
        // be non-null.
        customDetail.setSideGoodsNoList(Lists.newArrayList(discountPlan.getSideGoodsNoSet()));
        customDetail.setNotDiscountGoodsList(discountPlan.getNotDiscountGoodsList());
    }
}
