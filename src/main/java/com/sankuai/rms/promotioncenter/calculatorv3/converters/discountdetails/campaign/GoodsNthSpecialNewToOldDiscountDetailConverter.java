/*
 * Rebuilds an old-model GoodsNthSpecialCampaignDetail from a new-model CommonDiscountDetail.
 * convert first copies shared properties through DiscountDetailUtilsV2, then restores the original
 * campaign, and takes its subtype code and id from the promotion's activity. It then flattens
 * every actually used DiscountPlan: condition goods become main goods, discount goods are
 * concatenated and per-plan discount counts are summed. The three private helpers read the same
 * plan list, and each returns an empty result when that list is null or empty.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsNthSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

public class GoodsNthSpecialNewToOldDiscountDetailConverter implements INewToOldDiscountDetailConverter {

    public static final GoodsNthSpecialNewToOldDiscountDetailConverter INSTANCE = new GoodsNthSpecialNewToOldDiscountDetailConverter();

    @Override
    public AbstractDiscountDetail convert(CommonDiscountDetail discountDetail, OrderInfo orderInfo, Map<String, AbstractDiscountDetail> discountDetailMap) {
        GoodsNthSpecialCampaignDetail oldDiscountDetail = new GoodsNthSpecialCampaignDetail();
        DiscountDetailUtilsV2.copyDiscountDetailPropertyValue(discountDetail, oldDiscountDetail);
        // The promotion must have been built from a GoodsNthSpecialCampaign, or this cast throws
        // ClassCastException.
        oldDiscountDetail.setCampaign((GoodsNthSpecialCampaign) discountDetail.getPromotion().getOriginalCampaign());
        oldDiscountDetail.setCampaignType(discountDetail.getPromotion().getActivity().getPromotionSubTypeCode());
        oldDiscountDetail.setCampaignId(discountDetail.getPromotion().getActivity().getId());

        // The old detail keeps the matched goods as main goods, so each plan's condition goods
        // fill that list.
        oldDiscountDetail.setMainGoodsList(convertToConditionGoodsList(discountDetail.getActualUsedDiscountPlanList()));
        oldDiscountDetail.setDiscountGoodsList(convertToDiscountGoodsList(discountDetail.getActualUsedDiscountPlanList()));
        oldDiscountDetail.setDiscountCount(convertDiscountCount(discountDetail.getActualUsedDiscountPlanList()));
        return oldDiscountDetail;
    }

    /**
     * Appends each plan's condition goods in plan order without removing duplicates; plans holding
     * 2 and 1 goods yield a list of 3.
     */
    private List<GoodsDetailBean> convertToConditionGoodsList(List<DiscountPlan> discountPlanList) {
        if (CollectionUtils.isEmpty(discountPlanList)) {
            return Lists.newArrayList();
        }
        List<GoodsDetailBean> result = Lists.newArrayList();
        for (DiscountPlan discountPlan : discountPlanList) {
            result.addAll(discountPlan.getConditionGoodsList());
        }
        return result;
    }

    /**
     * Does the same flattening as the condition list, drawing on each plan's discount goods
     * instead.
     */
    private List<GoodsDetailBean> convertToDiscountGoodsList(List<DiscountPlan> discountPlanList) {
        if (CollectionUtils.isEmpty(discountPlanList)) {
            return Lists.newArrayList();
        }
        List<GoodsDetailBean> result = Lists.newArrayList();
        for (DiscountPlan discountPlan : discountPlanList) {
            result.addAll(discountPlan.getDiscountGoodsList());
        }
        return result;
    }

    /**
     * Adds the plans' discount counts as ints; counts 1 and 2 give 3, and no plans give 0.
     */
    private int convertDiscountCount(List<DiscountPlan> discountPlanList) {
        if (CollectionUtils.isEmpty(discountPlanList)) {
            return 0;
        }
        int discountCount = 0;
        for (DiscountPlan discountPlan : discountPlanList) {
            discountCount = discountCount + discountPlan.getDiscountCount();
        }
        return discountCount;
    }
}
