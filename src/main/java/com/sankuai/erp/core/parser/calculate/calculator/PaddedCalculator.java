/*
 * Handles "padded" elements exactly like DivCalculator.
 */
package com.sankuai.erp.core.parser.calculate.calculator;

@Deprecated
public class PaddedCalculator extends DivCalculator {
    @Override
    public String getType() {
        return "padded";
    }
}
