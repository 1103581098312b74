/*
 * Tests the summed total price of the filtered goods against a caller-supplied operation code and
 * interval. match adds each item's positive total price, read through a GoodsTotalPriceProperty,
 * and checks the sum with the shared big-decimal range matcher. Unlike the other sum-based
 * conditions here, success returns an empty goods list. A null context or no goods fails with
 * CONTEXT_ERROR rather than THRESHOLD_NOT_SUITABLE.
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
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsTotalPriceProperty;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * 订单群属商品总价
 */
public class OrderGoodsTotalPriceCondition extends RangeCondition<BigDecimal> {

    public OrderGoodsTotalPriceCondition(int operationCode, BigDecimalPeriodInterval interval) {
        // Each instance builds its own property object instead of using a shared INSTANCE.
        super(new GoodsTotalPriceProperty(), operationCode, interval, "OrderGoodsTotalPriceCondition");
    }

    public OrderGoodsTotalPriceCondition() {
        setSerializeName("OrderGoodsTotalPriceCondition");
    }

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
        if (Objects.isNull(context) || CollectionUtils.isEmpty(context.getFilteredGoodsList())) {
            return new ConditionMatchResult(ConditionMatchResult.failure(PromotionUnusableReason.CONTEXT_ERROR),
                    Lists.newArrayList());
        }

        BigDecimal sum = BigDecimal.ZERO;

        for (GoodsInfo goodsInfo : context.getFilteredGoodsList()) {
            BigDecimal goodsTotalPrice = getProperty().exportValue(goodsInfo);
            // Only positive prices add to the sum. The value is compared without a null check, so
            // exportValue must return a non-null price for every item.
            if (BigDecimal.ZERO.compareTo(goodsTotalPrice) < 0) {
                sum = sum.add(goodsTotalPrice);
            }
        }

        if (getMatcher().test(this, sum)) {
            // Success carries an empty goods list rather than the filtered goods.
            return new ConditionMatchResult(ConditionMatchResult.success(), Lists.newArrayList());
        }

        return new ConditionMatchResult(ConditionMatchResult.failure(PromotionUnusableReason.THRESHOLD_NOT_SUITABLE),
                Lists.newArrayList());
    }
}
