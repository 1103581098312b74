/*
 * Rebuilds a delivery coupon from a CouponDetail for the calculator. Support requires a
 * CouponDetail that DeliveryCouponToPromotionConverter accepts. convertToPromotion delegates to
 * that converter with the order's cash-coupon strategy. convertToActualUsedDiscountPlan builds one
 * plan whose discount goods are converted from the coupon's discounted additional fees and whose
 * condition goods list is empty. DeliveryCouponNewToOldDiscountDetailConverter turns those goods
 * back into fees.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.coupon;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.coupon.DeliveryCouponToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.AbstractOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * 描述：配送券转换为优惠详情
 *
 */
public class DeliveryCouponOldToNewDiscountDetailConverter extends AbstractOldToNewDiscountDetailConverter {
    public static final DeliveryCouponOldToNewDiscountDetailConverter INSTANCE = new DeliveryCouponOldToNewDiscountDetailConverter();

    @Override
    protected Promotion convertToPromotion(AbstractDiscountDetail abstractDiscountDetail, OrderInfo originOrderInfo, Date param, DiscountMode discountMode) {

        // Only null and non-CouponDetail input return null here. The coupon info itself is not run
        // through supportConvertToCommonDiscountDetail before delegating.
        if (abstractDiscountDetail == null || !(abstractDiscountDetail instanceof CouponDetail)) {
            return null;
        }

        CouponDetail couponDetail = (CouponDetail) abstractDiscountDetail;
        // Delivery coupons read the cash-coupon strategy setting, which defaults to
        // UNLIMITED_STRATEGY when the order has no calculate strategy.
        CalculateStrategy.CashCouponCalStrategy cashCouponCalStrategy = originOrderInfo.getCalculateStrategy() == null ?
                CalculateStrategy.CashCouponCalStrategy.UNLIMITED_STRATEGY : originOrderInfo.getCalculateStrategy().getCashCouponCalStrategy();

        return DeliveryCouponToPromotionConverter.INSTANCE.convertToPromotion(originOrderInfo, couponDetail.getCouponInfo(), cashCouponCalStrategy);
    }

    @Override
    protected List<DiscountPlan> convertToActualUsedDiscountPlan(Promotion promotion, AbstractDiscountDetail abstractDiscountDetail
                                                        , OrderInfo originOrderInfo) {
        // A null promotion, a null preferential or an empty level list gives an empty plan list.
        if (promotion == null || promotion.getPreferential() == null) {
            return Lists.newArrayList();
        }

        Preferential preferential = promotion.getPreferential();
        if (CollectionUtils.isEmpty(preferential.getLevelList())) {
            return Lists.newArrayList();
        }
        // The cast expects a CouponDetail; the type is not re-checked in this method.
        CouponDetail couponDetail = (CouponDetail) abstractDiscountDetail;

        DiscountPlan discountPlan = new DiscountPlan();
        // Only the first preferential level is used.
        discountPlan.setLevel(preferential.getLevelList().get(0));
        // Delivery discounts have no condition goods, so an empty list is set rather than leaving
        // the field unset.
        discountPlan.setConditionGoodsList(Lists.newArrayList());
        // The discounted additional fees become goods entries so the plan can carry them. No
        // discount goods count is set here, unlike the cash and discount coupon plans.
        discountPlan.setDiscountGoodsList(GoodsDetailBeanUtilsV2.convertFromAdditionalFeeBeanList(couponDetail.getDiscountAdditionalFeeList()));
        // A count of 1 records a single use of the coupon.
        discountPlan.setDiscountCount(1);

        return Lists.newArrayList(discountPlan);    }

    @Override
    public boolean supportConvertToCommonDiscountDetail(AbstractDiscountDetail abstractDiscountDetail) {
        if (Objects.isNull(abstractDiscountDetail) || !(abstractDiscountDetail instanceof CouponDetail)) {
            return false;
        }

        CouponDetail couponDetail = (CouponDetail) abstractDiscountDetail;
        if (!DeliveryCouponToPromotionConverter.INSTANCE.supportConvertToPromotion(couponDetail.getCouponInfo())) {
            return false;
        }

        return true;
    }
}
