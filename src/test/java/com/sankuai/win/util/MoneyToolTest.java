package com.sankuai.win.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Rounding an amount to base units with three decimals. */
public class MoneyToolTest {

    @Test
    public void negativeAmountRoundsLikeItsPositive() {
        assertEquals(12350, MoneyTool.toRoundedInt(1.2346));
        assertEquals(-12350, MoneyTool.toRoundedInt(-1.2346));
    }
}
