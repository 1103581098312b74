/*
 * Rebuilds a single actually-used DiscountPlan from an old whole-order free-item detail for
 * AbstractCampaignOldToNewDiscountDetailConverter, with OrderFullFreeCampaignToPromotionConverter
 * supplying the promotion side. The level is chosen by the detail's preference threshold, and null
 * is returned if none matches. Condition and discounted goods come from the detail's own separate
 * lists.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullFreeCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.OrderFullFreeCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;

import java.math.BigDecimal;
import java.util.List;

/**
 * 全单免 老的明细转成新的明细计算
 *
 */
public class OrderFullFreeOldToNewDiscountDetailConverter extends AbstractCampaignOldToNewDiscountDetailConverter {
    public final static OrderFullFreeOldToNewDiscountDetailConverter INSTANCE = new OrderFullFreeOldToNewDiscountDetailConverter();

    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        return OrderFullFreeCampaignToPromotionConverter.INSTANCE;
    }

    @Override
    protected List<DiscountPlan> convertToActualUsedDiscountPlan(Promotion promotion, AbstractDiscountDetail discountDetail, OrderInfo order) {
        OrderFullFreeCampaignDetail orderFullFreeCampaignDetail = (OrderFullFreeCampaignDetail) discountDetail;
        // The stored Long threshold, say 3000, is looked up as BigDecimal 3000 among the
        // promotion's levels.
        PromotionActionLevel level = promotion.getPreferential().getLevelByThresholdValue(BigDecimal.valueOf(orderFullFreeCampaignDetail.getPreferenceThreshold().longValue()));
        if (level == null) {
            return null;
        }
        DiscountPlan discountPlan = new DiscountPlan();
        discountPlan.setLevel(level);
        // A null condition list is replaced by an empty one, so the plan's condition goods are
        // never null; the discounted list is passed through as it is.
        discountPlan.setConditionGoodsList(orderFullFreeCampaignDetail.getConditionGoodsDetailList() != null ? orderFullFreeCampaignDetail.getConditionGoodsDetailList() : Lists.newArrayList());
        discountPlan.setDiscountGoodsList(orderFullFreeCampaignDetail.getDiscountGoodsDetailList());
        discountPlan.setDiscountCount(orderFullFreeCampaignDetail.getDiscountCount());
        // The discounted goods count is summed by GoodsDetailBeanUtilsV2 directly from the
        // detail's discounted list, the same list the plan holds.
        discountPlan.setDiscountGoodsCount(GoodsDetailBeanUtilsV2.sumActualDiscountGoodsCount(orderFullFreeCampaignDetail.getDiscountGoodsDetailList()));
        return Lists.newArrayList(discountPlan);
    }
}
