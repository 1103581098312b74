/*
 * Range condition on a single goods item's unit price. It pairs the unit-price property with a
 * caller-supplied operation code and interval, and tests values with the shared big-decimal range
 * matcher. Matching is inherited from the goods-character range parent.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.BigDecimalPeriodInterval;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.matchers.Matcher;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.matchers.RangeMatcher;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsUnitPriceProperty;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;

@EqualsAndHashCode(callSuper = true)
@ToString
public class GoodsUnitPriceRangeCondition extends GoodsCharacterRangeCondition<BigDecimal> {

    public GoodsUnitPriceRangeCondition(int operation, BigDecimalPeriodInterval interval) {
        super(GoodsUnitPriceProperty.INSTANCE, operation, interval, "GoodsUnitPriceRangeCondition");
    }

    @Override
    public Matcher<BigDecimal> getMatcher() {
        return RangeMatcher.BIG_DECIMAL_RANGE_MATCHER;
    }

    /**
     * Only the serialize name is set, and the property, operation and interval are left unset by
     * this constructor.
     */
    public GoodsUnitPriceRangeCondition() {
        setSerializeName("GoodsUnitPriceRangeCondition");
    }
}
