/*
 * Rebuilds the new-style actual used discount plan from an old order full-reduce campaign detail.
 * The stored threshold picks the promotion level. The old main goods list fills both the condition
 * goods and the discount goods of a single plan. A missing preferential, an empty level list or a
 * threshold with no matching level yields an empty list.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.OrderFullReduceCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;

public class OrderFullReduceCampaignOldToNewDiscountDetailConverter extends AbstractCampaignOldToNewDiscountDetailConverter {

    /**
     * Shared instance used instead of creating new converter objects.
     */
    public static final OrderFullReduceCampaignOldToNewDiscountDetailConverter INSTANCE = new OrderFullReduceCampaignOldToNewDiscountDetailConverter();

    @Override
    protected List<DiscountPlan> convertToActualUsedDiscountPlan(Promotion promotion, AbstractDiscountDetail discountDetail, OrderInfo orderInfo) {
        // Requires a non-null promotion. Only its preferential and levels are checked below.
        Preferential preferential = promotion.getPreferential();
        if (preferential == null || CollectionUtils.isEmpty(preferential.getLevelList())) {
            return Lists.newArrayList();
        }
        OrderFullReduceCampaignDetail oldDetail = (OrderFullReduceCampaignDetail) discountDetail;
        // The threshold is widened from long to BigDecimal for the lookup. For example, 200 finds
        // the level whose threshold matches 200. If nothing matches, no plan is produced.
        PromotionActionLevel actionLevel = preferential.getLevelByThresholdValue(BigDecimal.valueOf(oldDetail.getPreferenceThreshold()));
        if (actionLevel == null) {
            return Lists.newArrayList();
        }

        DiscountPlan plan = new DiscountPlan();
        plan.setLevel(actionLevel);
        // The condition goods are copied as is, so a null main goods list stays null here.
        plan.setConditionGoodsList(oldDetail.getMainGoodsList());
        // 享受优惠商品没办法取到
        plan.setDiscountGoodsList(oldDetail.getMainGoodsList());
        plan.setDiscountCount(oldDetail.getDiscountCount());
        // Counted from the discount goods list just set, so both goods fields and this count
        // reflect the same main goods list.
        plan.setDiscountGoodsCount(GoodsDetailBeanUtilsV2.sumActualDiscountGoodsCount(plan.getDiscountGoodsList()));
        return Lists.newArrayList(plan);
    }

    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        // The shared converter that turns this campaign type into a Promotion.
        return OrderFullReduceCampaignToPromotionConverter.INSTANCE;
    }
}
