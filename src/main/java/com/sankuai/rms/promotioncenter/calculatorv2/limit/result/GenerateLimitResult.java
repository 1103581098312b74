/*
 * Pairs a current value with the limit value it is measured against; Lombok supplies setters,
 * equality and toString, while the two getters are written out.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.limit.result;

import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;

@Setter
@ToString
@EqualsAndHashCode
public class GenerateLimitResult {
    /**
     * 当前值
     * */
    BigDecimal currentValue;
    /**
     * 限制值
     * */
    BigDecimal limitValue;


    public BigDecimal getCurrentValue(){
        return this.currentValue;
    }


    public BigDecimal getLimitValue(){
        return this.limitValue;
    }
}
