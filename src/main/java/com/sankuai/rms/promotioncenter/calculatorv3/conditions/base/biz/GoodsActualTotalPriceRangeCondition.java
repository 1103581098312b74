/*
 * Range condition on goods actual total price, using the shared GoodsActualTotalPriceProperty and
 * a BigDecimal interval. Matching is inherited from GoodsCharacterRangeCondition, and this class
 * only fixes the property, the serialize name and the BigDecimal range matcher.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.BigDecimalPeriodInterval;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.matchers.Matcher;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.matchers.RangeMatcher;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceProperty;

import java.math.BigDecimal;

public class GoodsActualTotalPriceRangeCondition extends GoodsCharacterRangeCondition<BigDecimal> {

    public GoodsActualTotalPriceRangeCondition(int operationTypeCode, BigDecimalPeriodInterval bigDecimalPeriodInterval) {
        super(GoodsActualTotalPriceProperty.INSTANCE, operationTypeCode, bigDecimalPeriodInterval, "GoodsActualTotalPriceRangeCondition");
    }

    /**
     * Used when no interval is given; only the serialize name is set here.
     */
    public GoodsActualTotalPriceRangeCondition() {
        setSerializeName("GoodsActualTotalPriceRangeCondition");
    }

    @Override
    public Matcher<BigDecimal> getMatcher() {
        return RangeMatcher.BIG_DECIMAL_RANGE_MATCHER;
    }

}
