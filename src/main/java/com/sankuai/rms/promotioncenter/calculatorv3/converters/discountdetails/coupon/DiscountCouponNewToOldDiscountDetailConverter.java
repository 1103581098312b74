/*
 * Turns a computed discount-coupon CommonDiscountDetail back into a CouponDetail. After the shared
 * copy it attaches the original coupon. For the goods-package single-discount rule it also
 * flattens the condition and discount goods of every used plan. When the detail carries goods
 * discount amounts, it takes the affected goods from the first used plan. The two private helpers
 * do the flattening, and each returns an empty list for null or empty plan input.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.coupon;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.DiscountCouponRuleType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

/**
 * 描述：折扣券转换为优惠详情
 *
 */
public class DiscountCouponNewToOldDiscountDetailConverter implements INewToOldDiscountDetailConverter {
    public static final DiscountCouponNewToOldDiscountDetailConverter INSTANCE = new DiscountCouponNewToOldDiscountDetailConverter();

    @Override
    public AbstractDiscountDetail convert(CommonDiscountDetail commonDiscountDetail, OrderInfo orderInfo, Map<String, AbstractDiscountDetail> calculatedCampaignDetailMap) {
        CouponDetail abstractDiscountDetail = new CouponDetail();
        DiscountDetailUtilsV2.copyDiscountDetailPropertyValue(commonDiscountDetail,abstractDiscountDetail);

        CouponInfo couponInfo = commonDiscountDetail.getPromotion().getOriginalCoupon();
        abstractDiscountDetail.setCouponInfo(couponInfo);
        // The rule type is compared by its int value, and the coupon info and its rule must be
        // present. Coupons of any other rule type leave both discount-coupon goods lists unset.
        if (DiscountCouponRuleType.GOODS_PACKAGE_SINGLE_DISCOUNT.getValue() == couponInfo.getDiscountCouponRule().getDiscountCouponRuleType()) {
            abstractDiscountDetail.setDiscountCouponConditionGoodsList(convertToConditionGoodsList(commonDiscountDetail.getActualUsedDiscountPlanList()));
            abstractDiscountDetail.setDiscountCouponDiscountGoodsList(convertToDiscountGoodsList(commonDiscountDetail.getActualUsedDiscountPlanList()));
        }

        // Affected goods are filled only when goods discount amounts exist. If the amounts list is
        // empty, the plan list is not read. If it is not empty, plan 0 must exist.
        if (CollectionUtils.isNotEmpty(commonDiscountDetail.getGoodsDiscountAmount())) {
            abstractDiscountDetail.setDiscountAffectGoodsList(commonDiscountDetail.getActualUsedDiscountPlanList().get(0).getDiscountAffectDiscountGoodsList());
        }

        return abstractDiscountDetail;
    }

    /**
     * Concatenates the condition goods of all plans in order. Plans with null or empty lists are
     * skipped, and duplicates across plans are kept. For example, plans holding [A] and [B, A]
     * give [A, B, A].
     */
    private List<GoodsDetailBean> convertToConditionGoodsList(List<DiscountPlan> discountPlanList) {
        if (CollectionUtils.isEmpty(discountPlanList)) {
            return Lists.newArrayList();
        }

        List<GoodsDetailBean> conditionGoodsList = Lists.newArrayList();
        for (DiscountPlan discountPlan : discountPlanList) {
            if (CollectionUtils.isEmpty(discountPlan.getConditionGoodsList())) {
                continue;
            }
            conditionGoodsList.addAll(discountPlan.getConditionGoodsList());
        }

        return conditionGoodsList;
    }

    /**
     * Does the same concatenation for discount goods, but without a per-plan empty check, so each
     * plan must carry a non-null discount goods list.
     */
    private List<GoodsDetailBean> convertToDiscountGoodsList(List<DiscountPlan> discountPlanList) {
        if (CollectionUtils.isEmpty(discountPlanList)) {
            return Lists.newArrayList();
        }

        List<GoodsDetailBean> discountGoodsList = Lists.newArrayList();
        for (DiscountPlan discountPlan : discountPlanList) {
            discountGoodsList.addAll(discountPlan.getDiscountGoodsList());
        }

        return discountGoodsList;
    }
}
