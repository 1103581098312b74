/*
 * Rebuilds the calculator's view of a cash coupon from an existing CouponDetail.
 * supportConvertToCommonDiscountDetail accepts a detail only when it is a CouponDetail whose
 * coupon info CashCouponToPromotionConverter accepts, and convertToPromotion re-checks that before
 * casting. convertToPromotion then delegates to that converter with the order's cash-coupon
 * strategy. convertToActualUsedDiscountPlan wraps the coupon's discount goods into one
 * DiscountPlan at the promotion's first level.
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
import com.sankuai.rms.promotioncenter.calculatorv3.converters.coupon.CashCouponToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.AbstractOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * 描述：现金券转换为优惠详情
 *
 */
public class CashCouponOldToNewDiscountDetailConverter extends AbstractOldToNewDiscountDetailConverter {
    public static CashCouponOldToNewDiscountDetailConverter INSTANCE = new CashCouponOldToNewDiscountDetailConverter();

    @Override
    public boolean supportConvertToCommonDiscountDetail(AbstractDiscountDetail abstractDiscountDetail) {
        if (Objects.isNull(abstractDiscountDetail) || !(abstractDiscountDetail instanceof CouponDetail)) {
            return false;
        }

        CouponDetail couponDetail = (CouponDetail) abstractDiscountDetail;
        if (!CashCouponToPromotionConverter.INSTANCE.supportConvertToPromotion(couponDetail.getCouponInfo())) {
            return false;
        }

        return true;
    }

    @Override
    protected Promotion convertToPromotion(AbstractDiscountDetail abstractDiscountDetail, OrderInfo originOrderInfo, Date param, DiscountMode discountMode) {
        // Re-checking support here means an unsupported detail yields null instead of failing at
        // the cast below.
        if (!supportConvertToCommonDiscountDetail(abstractDiscountDetail)) {
            return null;
        }
        CouponDetail couponDetail = (CouponDetail) abstractDiscountDetail;

        // An order with no calculate strategy falls back to UNLIMITED_STRATEGY. Otherwise the
        // order's own cash-coupon strategy is passed on.
        CalculateStrategy.CashCouponCalStrategy cashCouponCalStrategy = originOrderInfo.getCalculateStrategy() == null ?
                CalculateStrategy.CashCouponCalStrategy.UNLIMITED_STRATEGY : originOrderInfo.getCalculateStrategy().getCashCouponCalStrategy();
        return CashCouponToPromotionConverter.INSTANCE.convertToPromotion(originOrderInfo, couponDetail.getCouponInfo(), cashCouponCalStrategy);
    }

    @Override
    protected List<DiscountPlan> convertToActualUsedDiscountPlan(Promotion promotion, AbstractDiscountDetail abstractDiscountDetail, OrderInfo orderInfo) {
        // A null promotion, a missing preferential or an empty level list each yield an empty plan
        // list, never a plan without a level.
        if (promotion == null || promotion.getPreferential() == null) {
            return Lists.newArrayList();
        }

        Preferential preferential = promotion.getPreferential();
        if (CollectionUtils.isEmpty(preferential.getLevelList())) {
            return Lists.newArrayList();
        }

        // The cast is not re-checked here, so the detail must be a CouponDetail.
        CouponDetail couponDetail = (CouponDetail) abstractDiscountDetail;

        DiscountPlan discountPlan = new DiscountPlan();
        // Only the first level of the preferential is used; any further levels are ignored.
        discountPlan.setLevel(preferential.getLevelList().get(0));
        // The same discount goods list serves as both condition and discount goods, so the rebuilt
        // plan has no separate threshold goods.
        discountPlan.setConditionGoodsList(couponDetail.getDiscountGoodsDetailList());
        discountPlan.setDiscountGoodsList(couponDetail.getDiscountGoodsDetailList());
        // The goods count is summed from the discount list set just above, using the utility's
        // actual-discount count.
        discountPlan.setDiscountGoodsCount(GoodsDetailBeanUtilsV2.sumActualDiscountGoodsCount(discountPlan.getDiscountGoodsList()));

        // A single plan with a count of 1 records one use of the coupon.
        discountPlan.setDiscountCount(1);

        return Lists.newArrayList(discountPlan);
    }
}
