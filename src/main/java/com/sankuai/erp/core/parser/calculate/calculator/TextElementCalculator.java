package com.sankuai.erp.core.parser.calculate.calculator;

/**
 * Handles "text" elements with DivCalculator's behaviour. Only the type differs.
 */
public class TextElementCalculator extends DivCalculator {


    @Override
    public String getType() {
        return "text";
    }
}
