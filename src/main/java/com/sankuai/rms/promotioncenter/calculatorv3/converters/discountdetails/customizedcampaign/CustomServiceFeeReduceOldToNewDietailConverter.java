/*
 * Rebuilds the new-model discount plan from an old service-fee reduction detail, and names the
 * reduce campaign-to-promotion converter. The plan method and the converter hook both override
 * AbstractCustomizedCampaignOldToNewDiscountDetailConverter. The result holds at most one plan,
 * tied to the promotion's first level, with goods lists and rate copied from the old detail.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.customizedcampaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.ServiceFeeCustomReduceDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign.CustomServiceFeeReduceToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign.ICustomCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;

public class CustomServiceFeeReduceOldToNewDietailConverter extends AbstractCustomizedCampaignOldToNewDiscountDetailConverter {
    /**
     * There is no instance state, so this one shared instance serves all callers.
     */
    public static final CustomServiceFeeReduceOldToNewDietailConverter INSTANCE = new CustomServiceFeeReduceOldToNewDietailConverter();

    @Override
    protected List<DiscountPlan> convertToActualUsedDiscountPlan(Promotion promotion, AbstractDiscountDetail abstractDiscountDetail, OrderInfo orderInfo) {
        // A missing promotion or preferential, or no levels, returns an empty list instead of
        // null. The old detail itself is not null-checked.
        if (promotion != null && promotion.getPreferential() != null) {
            Preferential preferential = promotion.getPreferential();
            if (CollectionUtils.isEmpty(preferential.getLevelList())) {
                return Lists.newArrayList();
            } else {
                // The incoming detail must be a ServiceFeeCustomReduceDetail, or the cast throws
                // ClassCastException.
                ServiceFeeCustomReduceDetail oldDetail = (ServiceFeeCustomReduceDetail)abstractDiscountDetail;
                DiscountPlan discountPlan = new DiscountPlan();
                // The level is always the first in the list, whatever other levels the promotion
                // defines.
                discountPlan.setLevel((PromotionActionLevel)preferential.getLevelList().get(0));
                discountPlan.setConditionGoodsList(oldDetail.getConditionGoodsDetailList());
                discountPlan.setDiscountGoodsList(oldDetail.getDiscountGoodsDetailList());
                // This reads the discount goods list just assigned, so it depends on the line
                // above running first.
                discountPlan.setDiscountGoodsCount(GoodsDetailBeanUtilsV2.sumActualDiscountGoodsCount(discountPlan.getDiscountGoodsList()));
                // An Integer rate such as 90 becomes BigDecimal 90 through a long. A null rate is
                // kept as null rather than unboxed.
                discountPlan.setDiscountRate(oldDetail.getDiscountRate() == null ? null : BigDecimal.valueOf((long)oldDetail.getDiscountRate()));
                // The count is fixed at one application, because the old reduction detail has no
                // count to copy.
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
        return CustomServiceFeeReduceToPromotionConverter.INSTANCE;
    }
}
