package com.sankuai.erp.core.parser.calculate.calculator;

/**
 * Handles "logo" elements with ImgCalculator's behaviour. Only the type differs.
 */
@Deprecated
public class LogoCalculator extends ImgCalculator {

    @Override
    public String getType() {
        return "logo";
    }
}
