/*
 * Rebuilds a discount coupon for the calculator from a CouponDetail. Support requires a
 * CouponDetail accepted by DiscountCouponToPromotionConverter, and convertToPromotion checks this
 * again before delegating with the order's cash-coupon strategy. convertToActualUsedDiscountPlan
 * builds one plan at the first preferential level. Its condition goods depend on the coupon's rule
 * type, its discount goods come from the coupon's discount goods list, and for nth-item discounts
 * the affected goods that are not discount goods become side goods. It reads the same CouponDetail
 * lists that DiscountCouponNewToOldDiscountDetailConverter fills.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.coupon;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.coupon.DiscountCouponToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.AbstractOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * 描述：折扣券转换为优惠详情
 *
 */
public class DiscountCouponOldToNewDiscountDetailConverter extends AbstractOldToNewDiscountDetailConverter {
    public static final DiscountCouponOldToNewDiscountDetailConverter INSTANCE = new DiscountCouponOldToNewDiscountDetailConverter();

    @Override
    protected Promotion convertToPromotion(AbstractDiscountDetail abstractDiscountDetail, OrderInfo originOrderInfo, Date param, DiscountMode discountMode) {
        // Unsupported input returns null before the cast can be reached.
        if (!supportConvertToCommonDiscountDetail(abstractDiscountDetail)) {
            return null;
        }
        CouponDetail couponDetail = (CouponDetail) abstractDiscountDetail;

        // If the order has no calculate strategy, UNLIMITED_STRATEGY is passed instead of the
        // order's setting.
        CalculateStrategy.CashCouponCalStrategy cashCouponCalStrategy = originOrderInfo.getCalculateStrategy() == null ?
                CalculateStrategy.CashCouponCalStrategy.UNLIMITED_STRATEGY : originOrderInfo.getCalculateStrategy().getCashCouponCalStrategy();

        return DiscountCouponToPromotionConverter.INSTANCE.convertToPromotion(originOrderInfo, couponDetail.getCouponInfo(), cashCouponCalStrategy);
    }

    @Override
    protected List<DiscountPlan> convertToActualUsedDiscountPlan(Promotion promotion, AbstractDiscountDetail abstractDiscountDetail, OrderInfo orderInfo) {
        // Returns an empty list when there is no promotion, no preferential or no level to build a
        // plan from.
        if (promotion == null || promotion.getPreferential() == null) {
            return Lists.newArrayList();
        }
        Preferential preferential = promotion.getPreferential();
        if (CollectionUtils.isEmpty(preferential.getLevelList())) {
            return Lists.newArrayList();
        }

        CouponDetail couponDetail = (CouponDetail) abstractDiscountDetail;
        // The coupon info and its discount coupon rule are read without null checks, so both must
        // be present.
        CouponInfo couponInfo = couponDetail.getCouponInfo();

        DiscountPlan discountPlan = new DiscountPlan();
        discountPlan.setLevel(preferential.getLevelList().get(0));
        // For rule type 0 the discount goods also serve as condition goods. Any other rule type
        // uses the separate condition list, which the new-to-old converter fills for the
        // goods-package single-discount rule.
        if (couponInfo.getDiscountCouponRule().getDiscountCouponRuleType() == 0) {
            discountPlan.setConditionGoodsList(couponDetail.getDiscountCouponDiscountGoodsList());
        } else {
            discountPlan.setConditionGoodsList(couponDetail.getDiscountCouponConditionGoodsList());
        }
        discountPlan.setDiscountGoodsList(couponDetail.getDiscountCouponDiscountGoodsList());
        // Side goods are computed only for nth-item discounts that have a non-empty affected list.
        // Otherwise the plan's side goods list is left unset.
        if (PreferentialTypeEnum.NTH_DISCOUNT.getCode() == preferential.getType()) {
            List<GoodsDetailBean> discountAffectGoodsList = couponDetail.getDiscountAffectGoodsList();
            if (CollectionUtils.isNotEmpty(discountAffectGoodsList)) {
                List<GoodsDetailBean> discountSideGoodsList = Lists.newArrayList();
                // Matching is by goods number, so an affected entry whose number appears among the
                // discount goods is excluded even if it is a separate line. For example, affected
                // goods A, B, C with discount goods B give side goods A and C.
                List<String> nthDiscountGoodsList = GoodsUtilV2.getGoodsNo(couponDetail.getDiscountCouponDiscountGoodsList());
                for (GoodsDetailBean goodsDetailBean : discountAffectGoodsList) {
                    if (!nthDiscountGoodsList.contains(goodsDetailBean.getGoodsNo())) {
                        discountSideGoodsList.add(goodsDetailBean);
                    }
                }

                discountPlan.setDiscountSideGoodsList(discountSideGoodsList);
            }
        }
        // The count is summed from the discount goods list set above, not from the side or
        // condition goods.
        discountPlan.setDiscountGoodsCount(GoodsDetailBeanUtilsV2.sumActualDiscountGoodsCount(discountPlan.getDiscountGoodsList()));

        // A single plan with a count of 1 stands for one use of the coupon.
        discountPlan.setDiscountCount(1);

        return Lists.newArrayList(discountPlan);
    }

    @Override
    public boolean supportConvertToCommonDiscountDetail(AbstractDiscountDetail abstractDiscountDetail) {
        if (Objects.isNull(abstractDiscountDetail) || !(abstractDiscountDetail instanceof CouponDetail)) {
            return false;
        }

        CouponDetail couponDetail = (CouponDetail) abstractDiscountDetail;
        if (!DiscountCouponToPromotionConverter.INSTANCE.supportConvertToPromotion(couponDetail.getCouponInfo())) {
            return false;
        }

        return true;
    }
}
