/*
 * Deprecated; handles the hex element type with the div calculator's text layout.
 */
package com.sankuai.erp.core.parser.calculate.calculator;

/**
 * Calculator for hex.
 */
@Deprecated
public class HexCalculator extends DivCalculator {

    public HexCalculator() {
    }

    @Override
    public String getType() {
        return "hex";
    }
}
