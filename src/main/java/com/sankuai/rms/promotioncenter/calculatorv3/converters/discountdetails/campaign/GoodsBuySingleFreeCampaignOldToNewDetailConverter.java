/*
 * Converts an old buy-single-free campaign detail into the one discount plan that the new model
 * records as actually used. It also names the converter that turns the campaign into a promotion,
 * and both are supplied as hooks for AbstractCampaignOldToNewDiscountDetailConverter. The plan
 * takes its level id from the first level of the promotion's preferential. Its goods lists,
 * discount count and summed discount goods count come from the old detail.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsBuySingleFreeCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.GoodsBuySingleFreeCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

public class GoodsBuySingleFreeCampaignOldToNewDetailConverter extends AbstractCampaignOldToNewDiscountDetailConverter {

    /**
     * Shared instance; the class declares no instance state of its own, so one object can serve
     * all calls.
     */
    public static final GoodsBuySingleFreeCampaignOldToNewDetailConverter INSTANCE = new GoodsBuySingleFreeCampaignOldToNewDetailConverter();

    @Override
    protected List<DiscountPlan> convertToActualUsedDiscountPlan(Promotion promotion, AbstractDiscountDetail abstractDiscountDetail, OrderInfo orderInfo) {
        // A missing promotion or detail yields an empty, mutable list rather than null, so callers
        // can iterate the result without a null check.
        if (promotion==null || abstractDiscountDetail==null){
            return Lists.newArrayList();
        }
        Preferential promotionPreferential = promotion.getPreferential();
        // With no level there is no level id to put on the plan, so no plan is produced.
        if (promotionPreferential==null
                || CollectionUtils.isEmpty(promotionPreferential.getLevelList())){
            return Lists.newArrayList();
        }
        // The cast assumes the caller passes a buy-single-free detail; any other detail type
        // raises ClassCastException here.
        GoodsBuySingleFreeCampaignDetail detail = (GoodsBuySingleFreeCampaignDetail) abstractDiscountDetail;
        DiscountPlan discountPlan = new DiscountPlan();
        // Only the first level counts: with levels [A, B] the plan carries A's id and B is
        // ignored.
        discountPlan.setLevelId(promotionPreferential.getLevelList().get(0).getLevelId());
        discountPlan.setConditionGoodsList(detail.getConditionGoodsList());
        discountPlan.setDiscountGoodsList(detail.getDiscountGoodsList());
        // A null discount count becomes 0, so the plan always holds a number.
        discountPlan.setDiscountCount(detail.getDiscountCount() == null ? 0 : detail.getDiscountCount());
        // The discount goods count is summed by the utility over the discount goods list rather
        // than copied from the old detail.
        discountPlan.setDiscountGoodsCount(GoodsDetailBeanUtilsV2.sumActualDiscountGoodsCount(detail.getDiscountGoodsList()));
        return Lists.newArrayList(discountPlan);
    }

    /**
     * Hook naming the converter that maps this campaign type to a promotion.
     */
    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        return GoodsBuySingleFreeCampaignToPromotionConverter.INSTANCE;
    }

}
