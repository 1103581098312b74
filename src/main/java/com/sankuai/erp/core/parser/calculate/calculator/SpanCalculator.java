/*
 * Handles "span" elements exactly like DivCalculator.
 */
package com.sankuai.erp.core.parser.calculate.calculator;

public class SpanCalculator extends DivCalculator {
    @Override
    public String getType() {
        return "span";
    }
}
