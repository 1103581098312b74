/*
 * Range condition on each goods' discountable count, compared as BigDecimal by the shared range
 * matcher; the inherited match keeps the goods whose count lies in the interval.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.BigDecimalPeriodInterval;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.matchers.Matcher;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.matchers.RangeMatcher;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsDiscountableCountProperty;

import java.math.BigDecimal;

/**
 * 商品可优惠数区间条件
 */
public class GoodsDiscountCountRangeCondition extends GoodsCharacterRangeCondition<BigDecimal> {

    @Override
    public Matcher<BigDecimal> getMatcher() {
        return RangeMatcher.BIG_DECIMAL_RANGE_MATCHER;
    }

    /**
     * The property is fixed to the GoodsDiscountableCountProperty singleton, so callers give only
     * the match type and interval.
     */
    public GoodsDiscountCountRangeCondition(int matchType, BigDecimalPeriodInterval periodInterval) {
        super(GoodsDiscountableCountProperty.INSTANCE, matchType, periodInterval, "GoodsDiscountCountRangeCondition");
    }

    /**
     * The no-arg form leaves the property unset and only records the serialize name.
     */
    public GoodsDiscountCountRangeCondition() {
        this.setSerializeName("GoodsDiscountCountRangeCondition");
    }

    /**
     * 条件基类对象中继承equals判断
     */
    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }
}
