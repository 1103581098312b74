/*
 * Turns an old service-fee discount detail into the one "actually used" discount plan for the new
 * model, and names the campaign-to-promotion converter for the same campaign kind. Both methods
 * override hooks of AbstractCustomizedCampaignOldToNewDiscountDetailConverter. The plan takes its
 * level from the promotion's first preferential level and its goods lists and rate from the old
 * detail.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.customizedcampaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.ServiceFeeCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign.CustomServiceFeeDiscountToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign.ICustomCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;

public class CustomServiceFeeDiscountOldToNewDietailConverter extends AbstractCustomizedCampaignOldToNewDiscountDetailConverter {
    /**
     * The class has no fields, so this single shared instance can be reused for every conversion.
     */
    public static final CustomServiceFeeDiscountOldToNewDietailConverter INSTANCE = new CustomServiceFeeDiscountOldToNewDietailConverter();

    @Override
    protected List<DiscountPlan> convertToActualUsedDiscountPlan(Promotion promotion, AbstractDiscountDetail abstractDiscountDetail, OrderInfo orderInfo) {
        // A null promotion or preferential gives an empty mutable list rather than null. An empty
        // level list also gives one, so callers always get a list they can iterate.
        if (promotion != null && promotion.getPreferential() != null) {
            Preferential preferential = promotion.getPreferential();
            if (CollectionUtils.isEmpty(preferential.getLevelList())) {
                return Lists.newArrayList();
            } else {
                // The cast assumes the caller passes a ServiceFeeCustomDetail. Any other detail
                // subtype throws ClassCastException here.
                ServiceFeeCustomDetail oldDetail = (ServiceFeeCustomDetail)abstractDiscountDetail;
                DiscountPlan discountPlan = new DiscountPlan();
                // Only level 0 is used. A promotion with several levels still maps every old
                // detail to its first level.
                discountPlan.setLevel((PromotionActionLevel)preferential.getLevelList().get(0));
                discountPlan.setConditionGoodsList(oldDetail.getConditionGoodsDetailList());
                discountPlan.setDiscountGoodsList(oldDetail.getDiscountGoodsDetailList());
                // The count is summed from the discount goods list set on the line above, so this
                // call must stay after setDiscountGoodsList.
                discountPlan.setDiscountGoodsCount(GoodsDetailBeanUtilsV2.sumActualDiscountGoodsCount(discountPlan.getDiscountGoodsList()));
                // The Integer rate is widened to long and then to BigDecimal with scale 0, so 85
                // becomes 85. A null rate stays null instead of unboxing.
                discountPlan.setDiscountRate(oldDetail.getDiscountRate() == null ? null : BigDecimal.valueOf((long)oldDetail.getDiscountRate()));
                // The old detail carries no application count, so the plan records exactly one
                // application.
                discountPlan.setDiscountCount(1);
                discountPlan.setNotDiscountGoodsList(oldDetail.getNotDiscountGoodsList());
                return Lists.newArrayList(new DiscountPlan[]{discountPlan});
            }
        } else {
            return Lists.newArrayList();
        }
    }

    @Override
    protected ICustomCampaignToPromotionConverter getCustomizedCampaignToPromotionConverter() {
        return CustomServiceFeeDiscountToPromotionConverter.INSTANCE;
    }
}
