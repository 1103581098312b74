/*
 * Builds one discount plan from an old OrderCustomDetail for order discount campaigns, and
 * CustomOrderDiscountToPromotionConverter supplies the promotion. Unlike the goods-reduce
 * converter, it takes condition and discount goods straight from the detail and looks nothing up
 * in the order. The order-free old-to-new converter extends this class and changes only the
 * promotion converter.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.customizedcampaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.OrderCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign.CustomOrderDiscountToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign.ICustomCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;

public class CustomOrderDiscountOldToNewDetailConverter extends AbstractCustomizedCampaignOldToNewDiscountDetailConverter {

    public static final CustomOrderDiscountOldToNewDetailConverter INSTANCE = new CustomOrderDiscountOldToNewDetailConverter();

    @Override
    protected ICustomCampaignToPromotionConverter getCustomizedCampaignToPromotionConverter() {
        return CustomOrderDiscountToPromotionConverter.INSTANCE;
    }

    @Override
    protected List<DiscountPlan> convertToActualUsedDiscountPlan(Promotion promotion, AbstractDiscountDetail abstractDiscountDetail, OrderInfo orderInfo) {
        // A missing promotion, preferential or level list yields an empty plan list rather than an
        // error.
        if (promotion == null || promotion.getPreferential() == null) {
            return Lists.newArrayList();
        }
        Preferential preferential = promotion.getPreferential();
        if (CollectionUtils.isEmpty(preferential.getLevelList())) {
            return Lists.newArrayList();
        }
        // The cast expects an OrderCustomDetail; any other detail type throws ClassCastException.
        OrderCustomDetail orderCustomDetail = (OrderCustomDetail) abstractDiscountDetail;

        DiscountPlan discountPlan = new DiscountPlan();
        // Only the first level is attached, whatever the list holds after it.
        discountPlan.setLevel(preferential.getLevelList().get(0));
        discountPlan.setConditionGoodsList(orderCustomDetail.getConditionGoodsDetailList());
        discountPlan.setDiscountGoodsList(orderCustomDetail.getDiscountGoodsDetailList());
        // The goods count is summed from the discount goods just set from the detail.
        discountPlan.setDiscountGoodsCount(GoodsDetailBeanUtilsV2.sumActualDiscountGoodsCount(discountPlan.getDiscountGoodsList()));
        discountPlan.setDiscountRate(orderCustomDetail.getDiscountRate() == null ? null : BigDecimal.valueOf(orderCustomDetail.getDiscountRate()));
        discountPlan.setNotDiscountGoodsList(orderCustomDetail.getNotDiscountGoodsList());
        // The discount count is fixed at 0 here, while the order-reduce converter sets 1.
        discountPlan.setDiscountCount(0);
        return Lists.newArrayList(discountPlan);
    }
}
