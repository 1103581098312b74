/*
 * Rebuilds a single actually-used DiscountPlan from an old whole-order discount detail through the
 * hooks of AbstractCampaignOldToNewDiscountDetailConverter, with
 * OrderFullDiscountCampaignToPromotionConverter supplying the promotion side. The level is matched
 * by the detail's preference threshold rather than taken first. The detail's main goods serve as
 * both the condition goods and the discounted goods. Every bail-out path returns an empty list.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.OrderFullDiscountCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * 全单折扣 老的明细转成新的明细计算
 *
 */
public class OrderFullDiscountCampaignOldToNewDiscountDetailConverter extends AbstractCampaignOldToNewDiscountDetailConverter {
    public final static OrderFullDiscountCampaignOldToNewDiscountDetailConverter INSTANCE = new OrderFullDiscountCampaignOldToNewDiscountDetailConverter();

    @Override
    protected List<DiscountPlan> convertToActualUsedDiscountPlan(Promotion promotion, AbstractDiscountDetail discountDetail, OrderInfo order) {
        // A null input, a promotion without levels, or no level matching the threshold each gives
        // an empty list, never null.
        if (promotion == null || discountDetail == null) {
            return Lists.newArrayList();
        }
        Preferential preferential = promotion.getPreferential();
        if (preferential == null || CollectionUtils.isEmpty(preferential.getLevelList())) {
            return Lists.newArrayList();
        }

        OrderFullDiscountCampaignDetail orderFullDiscountCampaignDetail = (OrderFullDiscountCampaignDetail) discountDetail;
        // The Long threshold, for example 10000, is passed to getLevelByThresholdValue as
        // BigDecimal 10000.
        PromotionActionLevel level = preferential.getLevelByThresholdValue(BigDecimal.valueOf(orderFullDiscountCampaignDetail.getPreferenceThreshold().longValue()));
        if (level == null) {
            return Lists.newArrayList();
        }
        DiscountPlan discountPlan = new DiscountPlan();
        discountPlan.setLevel(level);
        discountPlan.setConditionGoodsList(orderFullDiscountCampaignDetail.getMainGoodsList());
        // Both goods lists are set from getMainGoodsList, and the discounted goods count is summed
        // from the discounted list by GoodsDetailBeanUtilsV2.
        discountPlan.setDiscountGoodsList(orderFullDiscountCampaignDetail.getMainGoodsList());
        discountPlan.setDiscountCount(orderFullDiscountCampaignDetail.getDiscountCount());
        discountPlan.setDiscountGoodsCount(GoodsDetailBeanUtilsV2.sumActualDiscountGoodsCount(discountPlan.getDiscountGoodsList()));
        return Lists.newArrayList(discountPlan);
    }

    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        return OrderFullDiscountCampaignToPromotionConverter.INSTANCE;
    }
}
