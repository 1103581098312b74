/*
 * Copies the first used plan into a ServiceFeeCustomDetail, setting just two fields. These are the
 * goods number of the plan's first discount goods entry and the rate narrowed to int.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.customizedcampaign;

import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.ServiceFeeCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;

public class CustomServiceFeeDiscountNewToOldDietailConverter extends AbstractCustomizedCampaignNewToOldDiscountDetailConverter<ServiceFeeCustomDetail> {

    public static final CustomServiceFeeDiscountNewToOldDietailConverter INSTANCE = new CustomServiceFeeDiscountNewToOldDietailConverter();

    @Override
    protected ServiceFeeCustomDetail initOldVersionDiscountDetail() {
        return new ServiceFeeCustomDetail();
    }

    @Override
    protected void fillOldVersionDiscountDetailInfo(CommonDiscountDetail commonDiscountDetail, ServiceFeeCustomDetail oldVersionDiscountDetail) {
        // Needs at least one used plan, and at least one discount goods entry in it; otherwise
        // get(0) throws IndexOutOfBoundsException.
        DiscountPlan discountPlan = commonDiscountDetail.getActualUsedDiscountPlanList().get(0);
        oldVersionDiscountDetail.setGoodsNo(discountPlan.getDiscountGoodsList().get(0).getGoodsNo());
        // The rate is truncated, so 75.8 becomes 75; a null rate stays null.
        oldVersionDiscountDetail.setDiscountRate(discountPlan.getDiscountRate() == null ? null : discountPlan.getDiscountRate().intValue());
    }

}
