/*
 * Fills an OrderCustomReduceDetail from the first used plan: the reduce amount from the first
 * action of the plan's level, the discount goods as main goods, the excluded goods and the rate.
 * Unlike the order-discount fill, excluded goods stay in the main goods list.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.customizedcampaign;

import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.OrderCustomReduceDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;

public class CustomOrderReduceNewToOldDetailConverter extends AbstractCustomizedCampaignNewToOldDiscountDetailConverter<OrderCustomReduceDetail> {

    public static final CustomOrderReduceNewToOldDetailConverter INSTANCE = new CustomOrderReduceNewToOldDetailConverter();

    @Override
    protected OrderCustomReduceDetail initOldVersionDiscountDetail() {
        return new OrderCustomReduceDetail();
    }

    @Override
    protected void fillOldVersionDiscountDetailInfo(CommonDiscountDetail commonDiscountDetail, OrderCustomReduceDetail orderCustomReduceDetail) {
        // Expects a non-empty used-plan list; only the first plan is read.
        DiscountPlan discountPlan = commonDiscountDetail.getActualUsedDiscountPlanList().get(0);
        // longValue truncates, so an action value of 20.5 is stored as 20.
        orderCustomReduceDetail.setReduceValue(discountPlan.getLevel(commonDiscountDetail.getPromotion().getPreferential().getLevelList())
                .getPromotionActionList().get(0).getValue().longValue());
        orderCustomReduceDetail.setMainGoodsList(discountPlan.getDiscountGoodsList());
        orderCustomReduceDetail.setNotDiscountGoodsList(discountPlan.getNotDiscountGoodsList());
        // The rate is truncated to int; a null rate stays null.
        orderCustomReduceDetail.setDiscountRate(discountPlan.getDiscountRate() == null ? null : discountPlan.getDiscountRate().intValue());
        orderCustomReduceDetail.setNotDiscountGoodsList(discountPlan.getNotDiscountGoodsList());
    }
}
