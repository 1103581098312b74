/*
 * Decides whether the apportioned coupon amounts across the filtered goods reach a threshold.
 * match adds up each item's positive coupon share, read through the coupon-total property. It
 * tests the sum with the shared big-decimal range matcher against an interval whose lower end is
 * the constructor value, under GTE. Success returns the filtered goods through the two-argument
 * result, and failure returns THRESHOLD_NOT_SUITABLE with an empty list.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.BigDecimalPeriodInterval;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.matchers.Matcher;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionMatchContext;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.RangeCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.matchers.RangeMatcher;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsCouponTotalThresholdProperty;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionOperationTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * 订单菜品分摊劵总额阈值，不返回shareFactor
 */
public class OrderGoodsApportionCouponThresholdCondition extends RangeCondition<BigDecimal> {

    /**
     * The BigDecimal argument becomes the interval's lower end, with null as the upper end.
     */
    public OrderGoodsApportionCouponThresholdCondition(BigDecimal integer) {
        super(
                GoodsCouponTotalThresholdProperty.INSTANCE,
                ConditionOperationTypeEnum.GTE.getCode(),
                new BigDecimalPeriodInterval(integer, null),
                "OrderGoodsApportionCouponThresholdCondition");
    }

    public OrderGoodsApportionCouponThresholdCondition() {
        setSerializeName("OrderGoodsApportionCouponThresholdCondition");
    }

    /**
     * Defers entirely to the parent's equality, since this class adds no fields of its own.
     */
    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    public Matcher<BigDecimal> getMatcher() {
        return RangeMatcher.BIG_DECIMAL_RANGE_MATCHER;
    }

    @Override
    public ConditionMatchResult match(ConditionMatchContext context) {
        // A null context or no filtered goods fails before any summing.
        if (Objects.isNull(context) || CollectionUtils.isEmpty(context.getFilteredGoodsList())) {
            return new ConditionMatchResult(ConditionMatchResult.failure(PromotionUnusableReason.THRESHOLD_NOT_SUITABLE),
                    Lists.newArrayList());
        }
        BigDecimal sum = BigDecimal.ZERO;
        for (GoodsInfo goodsInfo : context.getFilteredGoodsList()) {
            BigDecimal couponSub = getProperty().exportValue(goodsInfo);
            // Null and non-positive shares are skipped. For example, shares of 4.50, 0 and 3.00
            // against a threshold of 7 sum to 7.50, which passes GTE.
            if (Objects.nonNull(couponSub) && BigDecimal.ZERO.compareTo(couponSub) < 0) {
                sum = sum.add(couponSub);
            }
        }

        if (getMatcher().test(this, sum)) {
            // A pass keeps the whole filtered goods list, not only the items that had a coupon
            // share.
            return new ConditionMatchResult(ConditionMatchResult.success(), context.getFilteredGoodsList());
        }

        return new ConditionMatchResult(ConditionMatchResult.failure(PromotionUnusableReason.THRESHOLD_NOT_SUITABLE),
                Lists.newArrayList());
    }
}
