/*
 * Holds a single reduction value for additional fees; the rule is valid only when that value is
 * positive.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.rule.bo;

import lombok.Data;

@Data
public class AdditionalFeeReduceRule extends AbstractRule {

    private long value;

    @Override
    public boolean validRule() {
        return value > 0;
    }
}
