/*
 * Turns a calculated discount detail back into an order-level full-goods-reduce campaign detail.
 * The campaign, its type code and its id come from the promotion. The goods lists, discount count
 * and threshold come from the first actually used discount plan. Returns null when there is no
 * detail, no promotion or no used plan.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullGoodsReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullGoodsReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Map;

public class OrderFullGoodsReduceCampaignNewToOldDetailConverter implements INewToOldDiscountDetailConverter {

    /**
     * Shared instance. The class declares no fields, so one object serves every call.
     */
    public static final OrderFullGoodsReduceCampaignNewToOldDetailConverter INSTANCE = new OrderFullGoodsReduceCampaignNewToOldDetailConverter();

    @Override
    public AbstractDiscountDetail convert(CommonDiscountDetail newDetail, OrderInfo orderInfo, Map<String, AbstractDiscountDetail> category2DetailMap) {
        if (newDetail == null || newDetail.getPromotion() == null) {
            return null;
        }

        // A detail with no actually used plan has nothing to carry over, so no old detail is
        // produced.
        if (CollectionUtils.isEmpty(newDetail.getActualUsedDiscountPlanList())) {
            return null;
        }

        OrderFullGoodsReduceCampaignDetail detail = new OrderFullGoodsReduceCampaignDetail();
        // Runs before the campaign-specific setters below, so those setters decide the final
        // values of any fields they set.
        DiscountDetailUtilsV2.copyDiscountDetailPropertyValue(newDetail, detail);

        // The original campaign must be an OrderFullGoodsReduceCampaign, otherwise this cast
        // throws ClassCastException.
        detail.setCampaign((OrderFullGoodsReduceCampaign) newDetail.getPromotion().getOriginalCampaign());
        detail.setCampaignType(newDetail.getPromotion().getActivity().getPromotionSubTypeCode());
        detail.setCampaignId(newDetail.getPromotion().getActivity().getId());

        // Only the first used plan is read, and any further plans are not carried into the old
        // detail.
        DiscountPlan usedPlan = newDetail.getActualUsedDiscountPlanList().get(0);

        // A null or empty condition goods list becomes a fresh empty list, so the old detail's
        // main goods list is never null.
        if (CollectionUtils.isNotEmpty(usedPlan.getConditionGoodsList())) {
            detail.setMainGoodsList(usedPlan.getConditionGoodsList());
        } else {
            detail.setMainGoodsList(Lists.newArrayList());
        }
        detail.setDiscountGoodsList(usedPlan.getDiscountGoodsList());
        detail.setDiscountCount(usedPlan.getDiscountCount());
        // The plan's level is resolved against the promotion's level list and its threshold is
        // truncated to a long. For example, 100.00 becomes 100 and 99.90 becomes 99.
        detail.setPreferenceThreshold(usedPlan.getLevel(newDetail.getPromotion().getPreferential().getLevelList()).getConditionThresholdValue().longValue());
        return detail;
    }
}
