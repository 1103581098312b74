/*
 * Converts a new common discount detail into an old Nth-reduce campaign detail, combining all
 * actually used discount plans into one. After the common properties are copied, the campaign,
 * sub-type code and id are taken from the promotion and its activity. Private helpers then join
 * the plans' condition goods into the main goods, join their discount goods, and total their
 * discount counts. With a null or empty plan list the goods lists are empty and the count is 0,
 * but an old detail is still built.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsNthReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

public class GoodsNthReduceNewToOldDiscountDetailConverter implements INewToOldDiscountDetailConverter {

    /**
     * Shared instance; the class declares no other fields.
     */
    public final static GoodsNthReduceNewToOldDiscountDetailConverter INSTANCE=new GoodsNthReduceNewToOldDiscountDetailConverter();

    /**
     * Preconditions: the input, its promotion and the activity are non-null, and the original
     * campaign is a GoodsNthReduceCampaign. orderInfo and discountDetailMap go unused.
     */
    @Override
    public AbstractDiscountDetail convert(CommonDiscountDetail newCommonDiscountDetail, OrderInfo orderInfo, Map<String, AbstractDiscountDetail> discountDetailMap) {

        GoodsNthReduceCampaignDetail oldCampaignDetail=new GoodsNthReduceCampaignDetail();
        // Shared fields are copied before the campaign fields are set on the lines below.
        DiscountDetailUtilsV2.copyDiscountDetailPropertyValue(newCommonDiscountDetail,oldCampaignDetail);
        oldCampaignDetail.setCampaign((GoodsNthReduceCampaign)newCommonDiscountDetail.getPromotion().getOriginalCampaign());
        oldCampaignDetail.setCampaignType(newCommonDiscountDetail.getPromotion().getActivity().getPromotionSubTypeCode());
        oldCampaignDetail.setCampaignId(newCommonDiscountDetail.getPromotion().getActivity().getId());
        // The main goods list receives the condition goods of all used plans.
        oldCampaignDetail.setMainGoodsList(convertToConditionGoodsList(newCommonDiscountDetail.getActualUsedDiscountPlanList()));
        // The discount goods list receives the discount goods of all used plans.
        oldCampaignDetail.setDiscountGoodsList(convertToDiscountGoodsList(newCommonDiscountDetail.getActualUsedDiscountPlanList()));
        // The discount count is the total over all used plans.
        oldCampaignDetail.setDiscountCount(convertDiscountCount(newCommonDiscountDetail.getActualUsedDiscountPlanList()));
        return oldCampaignDetail;
    }

    /**
     * Appends each plan's condition goods in order without removing duplicates: [x] and [x, y]
     * give [x, x, y]. A plan with a null list makes addAll throw NullPointerException.
     */
    private List<GoodsDetailBean> convertToConditionGoodsList(List<DiscountPlan> actualUsedDiscountPlanList){
        if(CollectionUtils.isEmpty(actualUsedDiscountPlanList)){
            return Lists.newArrayList();
        }
        List<GoodsDetailBean> totalConditionGoodsDetailList=Lists.newArrayList();
        for (DiscountPlan discountPlan:actualUsedDiscountPlanList){
            totalConditionGoodsDetailList.addAll(discountPlan.getConditionGoodsList());
        }
        return totalConditionGoodsDetailList;
    }

    /**
     * Builds the discount goods in the same way, one plan after another, in plan order.
     */
    private List<GoodsDetailBean> convertToDiscountGoodsList(List<DiscountPlan> actualUsedDiscountPlanList){
        if(CollectionUtils.isEmpty(actualUsedDiscountPlanList)){
            return Lists.newArrayList();
        }
        List<GoodsDetailBean> totalDiscountGoodsDetailList=Lists.newArrayList();
        for (DiscountPlan discountPlan:actualUsedDiscountPlanList){
            totalDiscountGoodsDetailList.addAll(discountPlan.getDiscountGoodsList());
        }
        return totalDiscountGoodsDetailList;
    }

    /**
     * Sums the per-plan discount counts into an int: plans with counts 2 and 3 give 5, and no
     * plans give 0.
     */
    private int convertDiscountCount(List<DiscountPlan> actualUsedDiscountPlanList){
        if(CollectionUtils.isEmpty(actualUsedDiscountPlanList)){
            return 0;
        }
        int discountTime=0;
        for (DiscountPlan discountPlan:actualUsedDiscountPlanList){
            discountTime+=discountPlan.getDiscountCount();
        }
        return discountTime;
    }
}
