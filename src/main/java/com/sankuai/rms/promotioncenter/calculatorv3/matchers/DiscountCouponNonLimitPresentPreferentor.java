/*
 * Adds two things to the coupon non-limit flow for discount coupons. The first is a threshold
 * reason that tells how many more qualifying goods are needed, falling back to fixed codes when
 * the level or its threshold is missing. The second is a step that appends side goods to both the
 * condition and the discount side of a plan, in place.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.matchers;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.ConditionGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;

import java.math.BigDecimal;
import java.util.List;

public class DiscountCouponNonLimitPresentPreferentor extends CouponNonLimitPresentPreferentor {

    public static final DiscountCouponNonLimitPresentPreferentor INSTANCE = new DiscountCouponNonLimitPresentPreferentor();

    @Override
    protected UnusableReason buildThresholdUnusableReasonForCurrentLevel(PromotionActionLevel level,
            List<GoodsInfo> availableGoodsList, boolean orderLabelSetZeroDiscountMode) {
        // A missing level or condition limit gives the bare package rule code, with no gap or
        // goods attached.
        if (level == null || level.getConditionGoodsLimit() == null) {
            return new UnusableReason(PromotionUnusableReason.NOT_MATCH_GOODS_PACKAGE_SINGLE_DISCOUNT_RULE);
        }
        ConditionGoodsLimit conditionGoodsLimit = level.getConditionGoodsLimit();
        // A level with no required threshold reports no suitable goods instead of a gap.
        if (!conditionGoodsLimit.configedRequiredThresholdValue()) {
            return new UnusableReason(PromotionUnusableReason.NO_SUITABLE_GOODS);
        }
        // The gap is the configured threshold minus the summed threshold property over the
        // available goods, which the sum receives as a fresh ArrayList. For a threshold of 3 and
        // goods summing to 1, the gap is 2 and the message reads "还差2个适用菜品".
        BigDecimal gap = conditionGoodsLimit.getThresholdValue().subtract(GoodsUtilV2.sumGoodsPropertyValues(
                conditionGoodsLimit.getThresholdProperty(), Lists.newArrayList(availableGoodsList)));
        UnusableReason.Extra extra = new UnusableReason.Extra();
        // intValue drops any fractional part, so a gap of 1.5 is reported as 1; the message shows
        // the same truncated number.
        extra.setThresholdGap(gap.intValue());
        // The extra carries the caller's goods list itself, alongside the gap.
        extra.setMatchedGoodsInfoList(availableGoodsList);
        return UnusableReason.builder()
                .code(PromotionUnusableReason.NOT_MATCH_GOODS_PACKAGE_SINGLE_DISCOUNT_RULE.getCode())
                .msg("还差" + gap.intValue() + "个适用" + "菜品")
                .extra(extra).build();
    }

    @Override
    protected void addDiscountGoodsSide(OrderInfo orderInfo, List<GoodsInfo> availableGoodsList,
            DiscountPlan discountPlan) {
        if (orderInfo == null || discountPlan == null) {
            return;
        }
        // Side goods for the condition side are derived from the order's goods, its goods-number
        // map and the current condition list, then appended to that list.
        discountPlan.getConditionGoodsList().addAll(GoodsUtilV2.getNeedCalcSideGoodsInfoList(
                orderInfo.getGoodsInfoList(), orderInfo.getGoodsNo2GoodsInfoMap(),
                discountPlan.getConditionGoodsList()));

        List<GoodsDetailBean> discountGoodsList = discountPlan.getDiscountGoodsList();
        // The goods-number set is exported before addAll runs, so the side lookup sees only the
        // discount goods already in the plan. The GoodsInfo entries it finds are converted to
        // GoodsDetailBean before they are appended.
        discountGoodsList.addAll(GoodsUtil.transferToGoodsDetailBeanList(GoodsUtil.getNeedCalcSideGoodsInfoList(
                orderInfo.getGoodsInfoList(), GoodsDetailBeanUtilsV2.exportGoodsNoSet(discountGoodsList))));
    }

}
