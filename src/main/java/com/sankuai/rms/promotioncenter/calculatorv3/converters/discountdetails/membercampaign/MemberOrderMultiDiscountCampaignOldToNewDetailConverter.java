/*
 * Converts a member order-level multi-discount result from the old calculator's detail into the
 * new form's actually used discount plan. The base class runs the conversion flow. This subclass
 * supplies the campaign-to-promotion converter it relies on, and builds one discount plan from the
 * old detail's main goods and discount count.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.membercampaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberOrderMultiDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.OrderMultiDiscountCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.AbstractCampaignOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;

import java.util.List;

public class MemberOrderMultiDiscountCampaignOldToNewDetailConverter extends AbstractCampaignOldToNewDiscountDetailConverter {

    public static final MemberOrderMultiDiscountCampaignOldToNewDetailConverter INSTANCE = new MemberOrderMultiDiscountCampaignOldToNewDetailConverter();


    /**
     * Hook the base class calls to pick the converter that turns the old campaign into a
     * Promotion; here it is the order multi-discount one.
     */
    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        return OrderMultiDiscountCampaignToPromotionConverter.INSTANCE;
    }

    @Override
    protected List<DiscountPlan> convertToActualUsedDiscountPlan(Promotion promotion, AbstractDiscountDetail resultItem, OrderInfo orderInfo) {
        // The cast means the result item must be a MemberOrderMultiDiscountDetail, otherwise a
        // ClassCastException is thrown.
        MemberOrderMultiDiscountDetail memberOrderMultiDiscountDetail = (MemberOrderMultiDiscountDetail) resultItem;

        DiscountPlan discountPlan = new DiscountPlan();
        // The level is always the first level of the promotion's preferential, not one looked up
        // from the detail, so the promotion needs at least one level or get(0) throws.
        discountPlan.setLevel(promotion.getPreferential().getLevelList().get(0));
        discountPlan.setConditionGoodsList(memberOrderMultiDiscountDetail.getMainGoodsList());
        // The main goods list serves as both condition and discount goods, so the discount goods
        // count below is summed over those same main goods.
        discountPlan.setDiscountGoodsList(memberOrderMultiDiscountDetail.getMainGoodsList());
        discountPlan.setDiscountGoodsCount(GoodsDetailBeanUtilsV2
            .sumActualDiscountGoodsCount(discountPlan.getDiscountGoodsList()));
        discountPlan.setDiscountCount(memberOrderMultiDiscountDetail.getDiscountCount());
        // Returns a one-element mutable list.
        return Lists.newArrayList(discountPlan);
    }
}
