/*
 * Lays out the text of one flex item with the shared text calculator; FlexLayoutCalculator also
 * uses it to split text and to build item elements.
 */
package com.sankuai.erp.core.parser.calculate.calculator;

import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 * Calculator for flexitem.
 *
 */
public class FlexItemCalculator extends TextCalculator {

    public FlexItemCalculator() {

    }

    @Override
    protected Logger2 createLogger() {
        return LoggerFactory2.getLogger("FlexItemCalculator");
    }

    @Override
    public String getType() {
        return "flex-item";
    }
}
