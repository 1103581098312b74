/*
 * Turns a calculated discount detail back into an order full-reduce campaign detail. The campaign,
 * type code and id come from the promotion. The main goods, threshold and discount count come from
 * the first actually used plan. Unlike the full-goods-reduce converter, it passes the condition
 * goods list through as is, so it may be null or empty, and it sets no discount goods list.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Map;

public class OrderFullReduceCampaignNewToOldDiscountDetailConverter implements INewToOldDiscountDetailConverter {

    /**
     * Shared instance. The class declares no fields.
     */
    public static final OrderFullReduceCampaignNewToOldDiscountDetailConverter INSTANCE = new OrderFullReduceCampaignNewToOldDiscountDetailConverter();

    @Override
    public AbstractDiscountDetail convert(CommonDiscountDetail newDetail, OrderInfo orderInfo, Map<String, AbstractDiscountDetail> category2DetailMap) {
        if (newDetail == null || newDetail.getPromotion() == null) {
            return null;
        }
        // With no used plan there is nothing to convert, so null is returned.
        if (CollectionUtils.isEmpty(newDetail.getActualUsedDiscountPlanList())) {
            return null;
        }

        OrderFullReduceCampaignDetail detail = new OrderFullReduceCampaignDetail();
        // Runs before the setters below, so their values are the ones that remain for the fields
        // they set.
        DiscountDetailUtilsV2.copyDiscountDetailPropertyValue(newDetail, detail);

        // The cast throws ClassCastException unless the original campaign is an
        // OrderFullReduceCampaign.
        detail.setCampaign((OrderFullReduceCampaign) newDetail.getPromotion().getOriginalCampaign());
        detail.setCampaignType(newDetail.getPromotion().getActivity().getPromotionSubTypeCode());
        detail.setCampaignId(newDetail.getPromotion().getActivity().getId());

        // Only the first used plan is read.
        DiscountPlan usedPlan = newDetail.getActualUsedDiscountPlanList().get(0);

        detail.setMainGoodsList(usedPlan.getConditionGoodsList());
        // The threshold is truncated to a long. For example, 200.50 becomes 200.
        detail.setPreferenceThreshold(usedPlan.getLevel(newDetail.getPromotion().getPreferential().getLevelList()).getConditionThresholdValue().longValue());
        detail.setDiscountCount(usedPlan.getDiscountCount());
        return detail;
    }
}
