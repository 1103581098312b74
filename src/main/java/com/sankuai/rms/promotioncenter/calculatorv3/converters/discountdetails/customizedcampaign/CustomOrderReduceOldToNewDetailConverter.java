/*
 * Rebuilds one discount plan from an old OrderCustomReduceDetail, and
 * CustomOrderReduceToPromotionConverter supplies the promotion. The goods lists come straight from
 * the detail, the promotion's first level is attached and the discount count is fixed at 1. The
 * order-reduce new-to-old converter reads the reduce amount back from that same level.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.customizedcampaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.OrderCustomReduceDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign.CustomOrderReduceToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign.ICustomCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;

public class CustomOrderReduceOldToNewDetailConverter extends AbstractCustomizedCampaignOldToNewDiscountDetailConverter {

    public static final CustomOrderReduceOldToNewDetailConverter INSTANCE = new CustomOrderReduceOldToNewDetailConverter();


    @Override
    protected ICustomCampaignToPromotionConverter getCustomizedCampaignToPromotionConverter() {
        return CustomOrderReduceToPromotionConverter.INSTANCE;
    }

    @Override
    protected List<DiscountPlan> convertToActualUsedDiscountPlan(Promotion promotion, AbstractDiscountDetail abstractDiscountDetail, OrderInfo orderInfo) {

        // An empty list is returned when the promotion, its preferential or its levels are
        // missing.
        if (promotion == null || promotion.getPreferential() == null) {
            return Lists.newArrayList();
        }
        Preferential preferential = promotion.getPreferential();
        if (CollectionUtils.isEmpty(preferential.getLevelList())) {
            return Lists.newArrayList();
        }
        // The cast expects an OrderCustomReduceDetail; any other detail type throws
        // ClassCastException.
        OrderCustomReduceDetail orderCustomReduceDetail = (OrderCustomReduceDetail) abstractDiscountDetail;
        DiscountPlan discountPlan = new DiscountPlan();
        discountPlan.setLevel(preferential.getLevelList().get(0));
        discountPlan.setConditionGoodsList(orderCustomReduceDetail.getConditionGoodsDetailList());
        discountPlan.setDiscountGoodsList(orderCustomReduceDetail.getDiscountGoodsDetailList());
        // The count is summed only after the discount goods are set, so it reflects the detail's
        // discount list.
        discountPlan.setDiscountGoodsCount(GoodsDetailBeanUtilsV2.sumActualDiscountGoodsCount(discountPlan.getDiscountGoodsList()));
        discountPlan.setNotDiscountGoodsList(orderCustomReduceDetail.getNotDiscountGoodsList());
        // An integer rate such as 90 becomes BigDecimal 90; null stays null.
        discountPlan.setDiscountRate(orderCustomReduceDetail.getDiscountRate() == null ? null : BigDecimal.valueOf(orderCustomReduceDetail.getDiscountRate()));
        // One reduction is recorded per plan, against 0 for the order-discount converter.
        discountPlan.setDiscountCount(1);
        return Lists.newArrayList(discountPlan);
    }
}
