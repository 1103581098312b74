package com.sankuai.erp.core.parser.calculate.calculator;

/**
 * Handles "logo" elements with ImageCalculator2's behaviour. Only the type differs.
 */
@Deprecated
public class LogoCalculator extends ImageCalculator2 {

    @Override
    public String getType() {
        return "logo";
    }
}
