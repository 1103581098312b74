/*
 * Fixes PeriodInterval's value type to BigDecimal and passes the same type label to every parent
 * constructor.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;

/**
 * callSuper makes equality and hashing include the bounds held in PeriodInterval.
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
public class BigDecimalPeriodInterval extends PeriodInterval<BigDecimal> {
    public BigDecimalPeriodInterval(BigDecimal minValue, BigDecimal maxValue) {
        super(minValue, maxValue, "BigDecimalPeriodInterval");
    }

    public BigDecimalPeriodInterval(BigDecimal maxValue) {
        super(maxValue, "BigDecimalPeriodInterval");
    }

    public BigDecimalPeriodInterval() {
        super("BigDecimalPeriodInterval");
    }
}
