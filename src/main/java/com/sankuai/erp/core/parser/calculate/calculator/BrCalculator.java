/*
 * Handles the br element type with all of the div calculator's text layout and logging.
 */
package com.sankuai.erp.core.parser.calculate.calculator;

/**
 * Calculator for br.
 */
public class BrCalculator extends DivCalculator {

    public BrCalculator() {

    }

    @Override
    public String getType() {
        return "br";
    }
}
