/*
 * Range condition over actual total price that reads the same GoodsActualTotalPriceProperty as
 * GoodsActualTotalPriceRangeCondition but serializes under its own name. Matching is inherited
 * from GoodsCharacterRangeCondition, with the BigDecimal range matcher doing the comparison.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.BigDecimalPeriodInterval;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.matchers.Matcher;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.matchers.RangeMatcher;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;

/**
 * This class declares no fields, so equality and hashing rest entirely on the parent's state
 * through callSuper.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class GoodsAttrActualTotalPriceRangeCondition extends GoodsCharacterRangeCondition<BigDecimal> {

    public GoodsAttrActualTotalPriceRangeCondition(int operationTypeCode, BigDecimalPeriodInterval bigDecimalPeriodInterval) {
        super(GoodsActualTotalPriceProperty.INSTANCE, operationTypeCode, bigDecimalPeriodInterval, "GoodsAttrActualTotalPriceRangeCondition");
    }

    /**
     * Sets only the serialize name; the property and interval stay unset.
     */
    public GoodsAttrActualTotalPriceRangeCondition() {
        setSerializeName("GoodsAttrActualTotalPriceRangeCondition");
    }

    @Override
    public Matcher<BigDecimal> getMatcher() {
        return RangeMatcher.BIG_DECIMAL_RANGE_MATCHER;
    }

}
