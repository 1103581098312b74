/*
 * Turns a new-format CommonDiscountDetail for a whole-order free-item campaign back into an old
 * OrderFullFreeCampaignDetail. Unlike the other new-to-old converters here, it merges every
 * actually-used DiscountPlan. Condition goods and discounted goods are concatenated across plans,
 * and discount counts are summed, while the threshold still comes from the first plan's level.
 * DiscountDetailUtilsV2 copies the shared fields, and the campaign type and id come from the
 * promotion's activity.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullFreeCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

/**
 * 新的明细转成老格式的明细
 *
 */
public class OrderFullFreeNewToOldDiscountDetailConverter implements INewToOldDiscountDetailConverter {
    /**
     * Shared instance; the converter has no fields, so one object can serve every call.
     */
    public final static OrderFullFreeNewToOldDiscountDetailConverter INSTANCE = new OrderFullFreeNewToOldDiscountDetailConverter();

    @Override
    public AbstractDiscountDetail convert(CommonDiscountDetail commonDiscountDetail, OrderInfo order, Map<String, AbstractDiscountDetail> originalDiscountDetailMap) {
        // With no used plan, no old detail is built and null is returned.
        if (CollectionUtils.isEmpty(commonDiscountDetail.getActualUsedDiscountPlanList())) {
            return null;
        }
        OrderFullFreeCampaignDetail orderFullFreeCampaignDetail = new OrderFullFreeCampaignDetail();

        DiscountDetailUtilsV2.copyDiscountDetailPropertyValue(commonDiscountDetail, orderFullFreeCampaignDetail);

        List<PromotionActionLevel> levelList = commonDiscountDetail.getPromotion().getPreferential().getLevelList();

        orderFullFreeCampaignDetail.setCampaign((OrderFullFreeCampaign) commonDiscountDetail.getPromotion().getOriginalCampaign());
        orderFullFreeCampaignDetail.setCampaignType(commonDiscountDetail.getPromotion().getActivity().getPromotionSubTypeCode());

        // The threshold comes from the first plan's level, resolved against the promotion's level
        // list and cut to a long.
        orderFullFreeCampaignDetail.setPreferenceThreshold(commonDiscountDetail
                .getActualUsedDiscountPlanList().get(0).getLevel(levelList).getConditionThresholdValue().longValue());
        orderFullFreeCampaignDetail.setCampaignId(commonDiscountDetail.getPromotion().getActivity().getId());

        // The three helpers below each walk the same used-plan list, once for condition goods,
        // once for discounted goods and once for counts.
        List<GoodsDetailBean> conditionGoodsDetailList = convertToConditionGoodsList(commonDiscountDetail.getActualUsedDiscountPlanList());
        orderFullFreeCampaignDetail.setMainGoodsList(conditionGoodsDetailList);
        orderFullFreeCampaignDetail.setDiscountGoodsDetailList(convertToDiscountGoodsList(commonDiscountDetail.getActualUsedDiscountPlanList()));
        orderFullFreeCampaignDetail.setDiscountCount(convertDiscountCount(commonDiscountDetail.getActualUsedDiscountPlanList()));
        return orderFullFreeCampaignDetail;
    }

    /**
     * Concatenates the condition goods of all plans in order. It returns null, not an empty list,
     * when there are no plans or every plan's list is empty, so the old detail's main goods may be
     * null.
     */
    private List<GoodsDetailBean> convertToConditionGoodsList(List<DiscountPlan> actualUsedDiscountPlanList) {
        if (CollectionUtils.isEmpty(actualUsedDiscountPlanList)) {
            return null;
        }
        List<GoodsDetailBean> conditionGoodsList = Lists.newArrayList();
        for (DiscountPlan discountPlan : actualUsedDiscountPlanList) {
            conditionGoodsList.addAll(discountPlan.getConditionGoodsList());
        }
        if (CollectionUtils.isEmpty(conditionGoodsList)) {
            return null;
        } else {
            return conditionGoodsList;
        }
    }

    /**
     * Concatenates the discounted goods of all plans in order; unlike the condition helper, it
     * returns an empty list when there are no plans.
     */
    private List<GoodsDetailBean> convertToDiscountGoodsList(List<DiscountPlan> actualUsedDiscountPlanList) {
        if (CollectionUtils.isEmpty(actualUsedDiscountPlanList)) {
            return Lists.newArrayList();
        }
        List<GoodsDetailBean> goodsDetailBean = Lists.newArrayList();
        for (DiscountPlan discountPlan : actualUsedDiscountPlanList) {
            goodsDetailBean.addAll(discountPlan.getDiscountGoodsList());
        }
        return goodsDetailBean;
    }

    /**
     * Sums the discount counts across plans: plans with counts 1 and 2 give 3, and no plans give
     * 0.
     */
    private int convertDiscountCount(List<DiscountPlan> actualUsedDiscountPlanList) {
        if (CollectionUtils.isEmpty(actualUsedDiscountPlanList)) {
            return 0;
        }
        int actualDiscountCount = 0;
        for (DiscountPlan discountPlan : actualUsedDiscountPlanList) {
            actualDiscountCount += discountPlan.getDiscountCount();
        }
        return actualDiscountCount;
    }
}
