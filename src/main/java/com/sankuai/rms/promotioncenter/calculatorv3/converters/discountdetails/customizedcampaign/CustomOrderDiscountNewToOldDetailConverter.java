/*
 * Fills an OrderCustomDetail from the first used plan of a computed detail. It copies the rate and
 * the excluded goods, and sets as main goods the discount goods without the excluded ones. The
 * order-free new-to-old converter extends this class, runs this fill first and then adjusts the
 * main goods.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.customizedcampaign;

import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.OrderCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;

import java.util.Set;

public class CustomOrderDiscountNewToOldDetailConverter extends AbstractCustomizedCampaignNewToOldDiscountDetailConverter<OrderCustomDetail> {

    public static final CustomOrderDiscountNewToOldDetailConverter INSTANCE = new CustomOrderDiscountNewToOldDetailConverter();

    @Override
    protected OrderCustomDetail initOldVersionDiscountDetail() {
        return new OrderCustomDetail();
    }

    @Override
    protected void fillOldVersionDiscountDetailInfo(CommonDiscountDetail commonDiscountDetail, OrderCustomDetail oldVersionDiscountDetail) {
        // Expects at least one used plan; later plans are not read.
        DiscountPlan discountPlan = commonDiscountDetail.getActualUsedDiscountPlanList().get(0);
        oldVersionDiscountDetail.setDiscountRate(discountPlan.getDiscountRate() == null ? null : discountPlan.getDiscountRate().intValue());
        oldVersionDiscountDetail.setNotDiscountGoodsList(discountPlan.getNotDiscountGoodsList());
        // Exclusion matches by goods number: with discount goods A, B and C and B excluded, the
        // main goods become A and C.
        Set<String> notDiscountGoodsNoSet = GoodsDetailBeanUtilsV2.exportGoodsNoSet(discountPlan.getNotDiscountGoodsList());
        oldVersionDiscountDetail.setMainGoodsList(GoodsDetailBeanUtilsV2.filterOffByGoodsNoSet(discountPlan.getDiscountGoodsList(), notDiscountGoodsNoSet));
    }

}
