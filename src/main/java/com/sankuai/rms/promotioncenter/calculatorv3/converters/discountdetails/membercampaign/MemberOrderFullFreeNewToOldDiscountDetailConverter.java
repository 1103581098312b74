/*
 * Converts a new common discount detail into an old MemberOrderFullFreeCampaignDetail, merging
 * data across every used plan. The campaign, type, id, level and threshold come from the promotion
 * and the first plan only. Main goods, discount goods and the discount count are combined over all
 * plans by three private helpers. Each helper walks the plan list once, in order.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.membercampaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberOrderFullFreeCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MemberOrderFullFreeNewToOldDiscountDetailConverter implements INewToOldDiscountDetailConverter {
    public static final MemberOrderFullFreeNewToOldDiscountDetailConverter INSTANCE = new MemberOrderFullFreeNewToOldDiscountDetailConverter();

    @Override
    public AbstractDiscountDetail convert(CommonDiscountDetail newDiscountDetail, OrderInfo orderInfo, Map<String, AbstractDiscountDetail> discountDetailMap) {
        // An empty plan list gives null. Nothing else is null-checked: a null detail, promotion,
        // preferential or activity throws, so callers must pass a populated detail.
        if (CollectionUtils.isEmpty(newDiscountDetail.getActualUsedDiscountPlanList())) {
            return null;
        }
        MemberOrderFullFreeCampaignDetail oldVersionDiscountDetail = new MemberOrderFullFreeCampaignDetail();
        // Shared fields are copied first, so the full-free specific setters below overwrite any
        // overlapping value.
        DiscountDetailUtilsV2.copyDiscountDetailPropertyValue(newDiscountDetail, oldVersionDiscountDetail);
        List<PromotionActionLevel> preferentialLevelList = newDiscountDetail.getPromotion().getPreferential().getLevelList();
        // The original campaign must be an OrderFullFreeCampaign, or the cast throws
        // ClassCastException.
        oldVersionDiscountDetail.setCampaign((OrderFullFreeCampaign)newDiscountDetail.getPromotion().getOriginalCampaign());
        oldVersionDiscountDetail.setCampaignType(newDiscountDetail.getPromotion().getActivity().getPromotionSubTypeCode());
        DiscountPlan discountPlan = (DiscountPlan)newDiscountDetail.getActualUsedDiscountPlanList().get(0);
        // The first plan resolves its level against the promotion's level list, so the threshold
        // reflects that plan only.
        PromotionActionLevel matchLevel = discountPlan.getLevel(preferentialLevelList);
        // longValue truncates the threshold, so 100.50 becomes 100. A null threshold or null
        // matched level throws NullPointerException.
        long conditionTrhehold = matchLevel.getConditionThresholdValue().longValue();
        oldVersionDiscountDetail.setPreferenceThreshold(conditionTrhehold);
        oldVersionDiscountDetail.setCampaignId(newDiscountDetail.getPromotion().getActivity().getId());
        oldVersionDiscountDetail.setMainGoodsList(this.convertToConditionGoodsList(newDiscountDetail.getActualUsedDiscountPlanList()));
        oldVersionDiscountDetail.setDiscountGoodsDetailList(this.convertToDiscountGoodsList(newDiscountDetail.getActualUsedDiscountPlanList()));
        oldVersionDiscountDetail.setDiscountCount(this.convertDiscountCount(newDiscountDetail.getActualUsedDiscountPlanList()));
        return oldVersionDiscountDetail;
    }

    /**
     * Joins every plan's condition goods in plan order. For example, plans holding [A] and [B, C]
     * give [A, B, C], and duplicates are kept. A plan whose condition list is null makes addAll
     * throw NullPointerException.
     */
    private List<GoodsDetailBean> convertToConditionGoodsList(List<DiscountPlan> discountPlanList) {
        if (CollectionUtils.isEmpty(discountPlanList)) {
            return null;
        } else {
            List<GoodsDetailBean> goodsDetailBeanList = Lists.newArrayList();
            Iterator iterator = discountPlanList.iterator();

            while(iterator.hasNext()) {
                DiscountPlan discountPlan = (DiscountPlan)iterator.next();
                goodsDetailBeanList.addAll(discountPlan.getConditionGoodsList());
            }

            // When no plan has condition goods, the result is null rather than an empty list,
            // which differs from the discount-goods helper.
            if (CollectionUtils.isEmpty(goodsDetailBeanList)) {
                return null;
            } else {
                return goodsDetailBeanList;
            }
        }
    }

    /**
     * Joins every plan's discount goods in plan order. The result is never null: an empty or null
     * plan list gives an empty list.
     */
    private List<GoodsDetailBean> convertToDiscountGoodsList(List<DiscountPlan> discountPlanList) {
        if (CollectionUtils.isEmpty(discountPlanList)) {
            return Lists.newArrayList();
        } else {
            List<GoodsDetailBean> goodsDetailBeanList = Lists.newArrayList();
            Iterator iterator = discountPlanList.iterator();

            while(iterator.hasNext()) {
                DiscountPlan discountPlan = (DiscountPlan)iterator.next();
                goodsDetailBeanList.addAll(discountPlan.getDiscountGoodsList());
            }

            return goodsDetailBeanList;
        }
    }

    /**
     * Sums discountCount over all plans, so counts of 2 and 3 give 5. An empty list gives 0, and
     * int overflow is not checked.
     */
    private int convertDiscountCount(List<DiscountPlan> discountPlanList) {
        if (CollectionUtils.isEmpty(discountPlanList)) {
            return 0;
        } else {
            int disCount = 0;

            DiscountPlan discountPlan;
            // The sum is taken in the loop's update step, after next() has assigned discountPlan.
            // Each plan is therefore counted exactly once, and the body only advances the
            // iterator.
            for(Iterator iterator = discountPlanList.iterator(); iterator.hasNext(); disCount += discountPlan.getDiscountCount()) {
                discountPlan = (DiscountPlan)iterator.next();
            }

            return disCount;
        }
    }
}
