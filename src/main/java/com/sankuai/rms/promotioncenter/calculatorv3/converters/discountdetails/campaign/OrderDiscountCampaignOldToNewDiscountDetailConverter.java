/*
 * Rebuilds the new calculator's actually-used discount plan from an old-format whole-order
 * discount detail. It overrides two hooks of AbstractCampaignOldToNewDiscountDetailConverter. One
 * names OrderDiscountCampaignToPromotionConverter as the campaign-to-promotion converter. The
 * other turns the detail and its promotion into a single DiscountPlan. Every bail-out path returns
 * an empty list rather than null.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.OrderDiscountCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

/**
 *
 * 全单优惠 老的明细转成新的明细计算
 *
 */
public class OrderDiscountCampaignOldToNewDiscountDetailConverter extends AbstractCampaignOldToNewDiscountDetailConverter {
    /**
     * Shared instance; the class has no fields, so one object can serve every caller.
     */
    public final static OrderDiscountCampaignOldToNewDiscountDetailConverter INSTANCE = new OrderDiscountCampaignOldToNewDiscountDetailConverter();

    @Override
    protected List<DiscountPlan> convertToActualUsedDiscountPlan(Promotion promotion, AbstractDiscountDetail discountDetail, OrderInfo order) {
        // A null promotion or detail, or a promotion without levels, gives an empty list.
        if (promotion == null || discountDetail == null) {
            return Lists.newArrayList();
        }
        Preferential preferential = promotion.getPreferential();
        if (preferential == null || CollectionUtils.isEmpty(preferential.getLevelList())) {
            return Lists.newArrayList();
        }

        // The cast expects an OrderDiscountCampaignDetail; any other subtype throws
        // ClassCastException.
        OrderDiscountCampaignDetail discountCampaignDetail = (OrderDiscountCampaignDetail) discountDetail;
        // The first level is taken as is, not matched by threshold; a null first entry again
        // yields an empty list.
        PromotionActionLevel level = promotion.getPreferential().getLevelList().get(0);
        if (level == null) {
            return Lists.newArrayList();
        }

        DiscountPlan discountPlan = new DiscountPlan();
        discountPlan.setLevel(level);
        // The detail's main goods serve as both the condition goods and the discounted goods, and
        // the discounted goods count is summed from that same list by GoodsDetailBeanUtilsV2.
        discountPlan.setConditionGoodsList(discountCampaignDetail.getMainGoodsList());
        discountPlan.setDiscountGoodsList(discountCampaignDetail.getMainGoodsList());
        discountPlan.setDiscountCount(discountCampaignDetail.getDiscountCount());
        discountPlan.setDiscountGoodsCount(GoodsDetailBeanUtilsV2.sumActualDiscountGoodsCount(discountPlan.getDiscountGoodsList()));
        return Lists.newArrayList(discountPlan);
    }

    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        return OrderDiscountCampaignToPromotionConverter.INSTANCE;
    }
}
