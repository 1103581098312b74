/*
 * Rebuilds a legacy CouponDetail from a V3 CommonDiscountDetail for a goods coupon. convert copies
 * the shared discount properties, attaches the original CouponInfo held by the promotion, and then
 * fills the goods lists from the actually used discount plans. Which lists are set depends on the
 * coupon's change rule: buy-free coupons record condition goods and present goods separately,
 * while every other rule records a single discount goods. Two private helpers flatten the plans'
 * condition goods or discount goods into new lists, in plan order.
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
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.GoodsCouponChangeRuleType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

/**
 * 商品券V3计算结果反转为旧版本的券明细
 *
 */
public class GoodsCouponNewToOldDiscountDetailConverter implements INewToOldDiscountDetailConverter {

    /**
     * The converter has no fields, so one shared instance serves every call.
     */
    public static final GoodsCouponNewToOldDiscountDetailConverter INSTANCE = new GoodsCouponNewToOldDiscountDetailConverter();

    @Override
    public AbstractDiscountDetail convert(CommonDiscountDetail newDiscountDetail, OrderInfo orderInfo, Map<String,
            AbstractDiscountDetail> discountDetailMap) {
        CouponDetail couponDetail = new CouponDetail();
        DiscountDetailUtilsV2.copyDiscountDetailPropertyValue(newDiscountDetail, couponDetail);
        // The coupon and its goods rule must be non-null, because the rule check below
        // dereferences both without a guard.
        CouponInfo couponInfo = newDiscountDetail.getPromotion().getOriginalCoupon();
        couponDetail.setCouponInfo(couponInfo);
        // For buy-free coupons, the goods that trigger the coupon and the goods given for free are
        // kept in two lists.
        if (couponInfo.getGoodsCouponRule().getGoodsCouponChangeRuleType() == GoodsCouponChangeRuleType.GOODS_BUY_FREE_RULE_CHANGE.getValue()) {
            couponDetail.setGoodsCouponConditionGoodsList(convertToConditionGoodsList(newDiscountDetail.getActualUsedDiscountPlanList()));
            couponDetail.setGoodsCouponPresentGoodsList(convertToDiscountGoodsList(newDiscountDetail.getActualUsedDiscountPlanList()));
            if (CollectionUtils.isNotEmpty(newDiscountDetail.getGoodsDiscountAmount())) {
                // The affect list is the same list object as the present list, and it is set only
                // when goods-level discount amounts exist.
                couponDetail.setDiscountAffectGoodsList(couponDetail.getGoodsCouponPresentGoodsList());
            }
        } else {
            List<GoodsDetailBean> discountGoodsList = convertToDiscountGoodsList(newDiscountDetail.getActualUsedDiscountPlanList());
            if (CollectionUtils.isNotEmpty(discountGoodsList)){
                // Only the first discount goods becomes the single discount goods. For example,
                // plans yielding [A, B] give discountGoods A, and the affect list [A, B] when
                // goods amounts exist.
                couponDetail.setDiscountGoods(discountGoodsList.get(0));
                if (CollectionUtils.isNotEmpty(newDiscountDetail.getGoodsDiscountAmount())) {
                    couponDetail.setDiscountAffectGoodsList(discountGoodsList);
                }
            }
            // This builds a fresh list, so the present list and the affect list are separate
            // objects with the same content.
            couponDetail.setGoodsCouponPresentGoodsList(convertToDiscountGoodsList(newDiscountDetail.getActualUsedDiscountPlanList()));
        }
        return couponDetail;
    }

    /**
     * 转换为条件商品列表
     */
    private List<GoodsDetailBean> convertToConditionGoodsList(List<DiscountPlan> discountPlanList) {
        // A null or empty plan list gives an empty mutable list, not null.
        if (CollectionUtils.isEmpty(discountPlanList)) {
            return Lists.newArrayList();
        }

        List<GoodsDetailBean> goodsDetailBeanList = Lists.newArrayList();
        for (DiscountPlan discountPlan : discountPlanList) {
            // Plans without condition goods are skipped, so they add nothing.
            if (CollectionUtils.isEmpty(discountPlan.getConditionGoodsList())) {
                continue;
            }

            goodsDetailBeanList.addAll(discountPlan.getConditionGoodsList());
        }

        return goodsDetailBeanList;
    }

    /**
     * 转换为兑换商品列表
     */
    private List<GoodsDetailBean> convertToDiscountGoodsList(List<DiscountPlan> discountPlanList) {
        if (CollectionUtils.isEmpty(discountPlanList)) {
            return Lists.newArrayList();
        }

        List<GoodsDetailBean> goodsDetailBeanList = Lists.newArrayList();
        for (DiscountPlan discountPlan : discountPlanList) {
            // This helper does not skip plans, so each plan's discount goods list must be
            // non-null. Duplicates across plans are kept.
            goodsDetailBeanList.addAll(discountPlan.getDiscountGoodsList());
        }

        return goodsDetailBeanList;
    }
}
