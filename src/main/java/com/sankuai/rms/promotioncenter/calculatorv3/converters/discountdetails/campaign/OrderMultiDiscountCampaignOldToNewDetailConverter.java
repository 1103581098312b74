/*
 * Rebuilds one new-style discount plan from an old order multi-discount campaign detail. The plan
 * always takes the promotion's first level. The old main goods list serves as both the condition
 * goods and the discount goods, and the discount count is copied over. It requires a promotion
 * with a preferential holding at least one level.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderMultiDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.OrderMultiDiscountCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;

import java.util.List;

public class OrderMultiDiscountCampaignOldToNewDetailConverter extends AbstractCampaignOldToNewDiscountDetailConverter {

    /**
     * Shared instance.
     */
    public static final OrderMultiDiscountCampaignOldToNewDetailConverter INSTANCE = new OrderMultiDiscountCampaignOldToNewDetailConverter();

    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        return OrderMultiDiscountCampaignToPromotionConverter.INSTANCE;
    }

    @Override
    protected List<DiscountPlan> convertToActualUsedDiscountPlan(Promotion promotion, AbstractDiscountDetail discountDetail, OrderInfo orderInfo) {
        OrderMultiDiscountCampaignDetail orderMultiDiscountCampaignDetail = (OrderMultiDiscountCampaignDetail) discountDetail;
        DiscountPlan plan = new DiscountPlan();
        // No threshold is read for this campaign type, so the first level is used. An empty level
        // list makes get(0) throw IndexOutOfBoundsException.
        plan.setLevel(promotion.getPreferential().getLevelList().get(0));
        // The main goods may be null, since the new-to-old converter stores an empty condition
        // list as null.
        plan.setConditionGoodsList(orderMultiDiscountCampaignDetail.getMainGoodsList());
        // 享受优惠商品没办法取到
        plan.setDiscountGoodsList(orderMultiDiscountCampaignDetail.getMainGoodsList());
        // Counted from the discount goods list set just above, so it must stay after that setter.
        plan.setDiscountGoodsCount(GoodsDetailBeanUtilsV2.sumActualDiscountGoodsCount(plan.getDiscountGoodsList()));
        plan.setDiscountCount(orderMultiDiscountCampaignDetail.getDiscountCount());
        return Lists.newArrayList(plan);
    }
}
