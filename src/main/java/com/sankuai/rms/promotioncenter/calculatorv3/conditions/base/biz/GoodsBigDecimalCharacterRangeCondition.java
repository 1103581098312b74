/*
 * Concrete goods range condition over BigDecimal values: it hands the shared BigDecimal range
 * matcher to the inherited match loop, which keeps goods whose exported value falls in the
 * interval, and fixes the serialize name in both constructors.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.BigDecimalPeriodInterval;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.matchers.Matcher;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.matchers.RangeMatcher;

import java.math.BigDecimal;

public class GoodsBigDecimalCharacterRangeCondition extends GoodsCharacterRangeCondition<BigDecimal> {

    @Override
    public Matcher<BigDecimal> getMatcher() {
        return RangeMatcher.BIG_DECIMAL_RANGE_MATCHER;
    }

    /**
     * This constructor passes nothing to the parent, so it records the serialize name itself and
     * leaves the property, match type and interval unset.
     */
    public GoodsBigDecimalCharacterRangeCondition() {
        this.setSerializeName("GoodsBigDecimalCharacterRangeCondition");
    }

    public GoodsBigDecimalCharacterRangeCondition(Property<BigDecimal> property, int matchType,
            BigDecimalPeriodInterval periodInterval) {
        super(property, matchType, periodInterval, "GoodsBigDecimalCharacterRangeCondition");
    }

    /**
     * 条件基类对象中继承equals判断
     */
    @Override
    public boolean equals(Object o) {
        // Only equals is overridden here, and it defers to the parent; hashCode stays whatever the
        // parent provides.
        return super.equals(o);
    }
}
