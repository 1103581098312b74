/*
 * Fills an old ServiceFeeCustomReduceDetail from a new common discount detail.
 * initOldVersionDiscountDetail supplies the empty detail, and fillOldVersionDiscountDetailInfo
 * copies the goods number, reduce value and rate from the first used plan and its matched level.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.customizedcampaign;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.ServiceFeeCustomReduceDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;

public class CustomServiceFeeReduceNewToOldDietailConverter extends AbstractCustomizedCampaignNewToOldDiscountDetailConverter<ServiceFeeCustomReduceDetail> {
    public static final CustomServiceFeeReduceNewToOldDietailConverter INSTANCE = new CustomServiceFeeReduceNewToOldDietailConverter();

    @Override
    protected ServiceFeeCustomReduceDetail initOldVersionDiscountDetail() {
        return new ServiceFeeCustomReduceDetail();
    }

    @Override
    protected void fillOldVersionDiscountDetailInfo(CommonDiscountDetail newDiscountDetail, ServiceFeeCustomReduceDetail oldDetail) {
        // Only the first used plan is read. An empty plan list throws IndexOutOfBoundsException,
        // so callers must pass a detail with at least one plan.
        DiscountPlan discountPlan = (DiscountPlan)newDiscountDetail.getActualUsedDiscountPlanList().get(0);
        // The plan resolves its level against the promotion's own level list, so the level's first
        // action supplies the reduce value.
        PromotionActionLevel matchLevel = discountPlan.getLevel(newDiscountDetail.getPromotion().getPreferential().getLevelList());
        // Only the first discounted goods entry supplies the goods number.
        oldDetail.setGoodsNo(((GoodsDetailBean)discountPlan.getDiscountGoodsList().get(0)).getGoodsNo());
        // longValue drops any fraction, so an action value of 5.9 becomes a reduce value of 5.
        oldDetail.setReduceValue(((PromotionAction)matchLevel.getPromotionActionList().get(0)).getValue().longValue());
        ((PromotionAction)matchLevel.getPromotionActionList().get(0)).getValue();
        // intValue drops any fraction of the rate, so 85 stays 85. A null rate is passed on as
        // null.
        oldDetail.setDiscountRate(discountPlan.getDiscountRate() == null ? null : discountPlan.getDiscountRate().intValue());
    }
}
