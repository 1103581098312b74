/*
 * Rebuilds the new-style actual used discount plan from an old order full-goods-reduce campaign
 * detail, the reverse of the new-to-old converter for this campaign. The stored preference
 * threshold selects the promotion level. The old main and discount goods lists become the plan's
 * condition and discount goods. Missing input, an empty level list or an unmatched threshold
 * yields an empty list rather than null.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullGoodsReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.OrderFullGoodsReduceCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;

public class OrderFullGoodsReduceCampaignOldToNewDetailConverter extends AbstractCampaignOldToNewDiscountDetailConverter {

    public static final OrderFullGoodsReduceCampaignOldToNewDetailConverter INSTANCE = new OrderFullGoodsReduceCampaignOldToNewDetailConverter();

    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        // The shared converter that turns this campaign type into a Promotion.
        return OrderFullGoodsReduceCampaignToPromotionConverter.INSTANCE;
    }

    @Override
    protected List<DiscountPlan> convertToActualUsedDiscountPlan(Promotion promotion, AbstractDiscountDetail discountDetail, OrderInfo orderInfo) {
        // Any missing piece yields an empty plan list, never null.
        if (promotion == null || discountDetail == null || promotion.getPreferential() == null || CollectionUtils.isEmpty(promotion.getPreferential().getLevelList())) {
            return Lists.newArrayList();
        }

        Preferential preferential = promotion.getPreferential();

        // The detail must be an OrderFullGoodsReduceCampaignDetail, or the cast throws
        // ClassCastException.
        OrderFullGoodsReduceCampaignDetail oldDetail = (OrderFullGoodsReduceCampaignDetail) discountDetail;
        // The long threshold is widened back to a BigDecimal to find its level. For example, a
        // stored 100 looks up the level whose threshold matches 100. If no level matches, no plan
        // is produced.
        PromotionActionLevel actionLevel = preferential.getLevelByThresholdValue(BigDecimal.valueOf(oldDetail.getPreferenceThreshold()));
        if (actionLevel == null) {
            return Lists.newArrayList();
        }

        DiscountPlan plan = new DiscountPlan();
        plan.setLevel(actionLevel);
        // A null main goods list becomes an empty list, so the condition goods are never null.
        plan.setConditionGoodsList(oldDetail.getMainGoodsList() != null ? oldDetail.getMainGoodsList() : Lists.newArrayList());
        plan.setDiscountGoodsList(oldDetail.getDiscountGoodsList());
        plan.setDiscountCount(oldDetail.getDiscountCount());
        // Derived from the discount goods list set just above, so it must follow that setter.
        plan.setDiscountGoodsCount(GoodsDetailBeanUtilsV2.sumActualDiscountGoodsCount(plan.getDiscountGoodsList()));
        return Lists.newArrayList(plan);
    }
}
