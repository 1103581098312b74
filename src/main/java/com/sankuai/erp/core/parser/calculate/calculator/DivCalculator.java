/*
 * Lays out div text with the shared text calculator, reporting the type div and logging under its
 * own logger name.
 */
package com.sankuai.erp.core.parser.calculate.calculator;

import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 * Calculator for div.
 *
 */
public class DivCalculator extends TextCalculator {

    public DivCalculator() {

    }

    @Override
    protected Logger2 createLogger() {
        return LoggerFactory2.getLogger("DivCalculator");
    }

    @Override
    public String getType() {
        return "div";
    }
}
