package com.sankuai.sjst.rms.saleplan.core.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** How much of a dish a sale plan still lets the shop sell. */
public class SalePlanQuantityTest {

    private static final Double UNLIMITED = QuantityUtil.UNLIMIT_QUANTITY;

    @Test
    public void remainIsTheSmallerLimitAndUnlimitedOnlyWhenBothAre() {
        assertEquals(3.0, QuantityUtil.getRemainQuantity(5.0, 3.0), 0);
        assertEquals(5.0, QuantityUtil.getRemainQuantity(5.0, null), 0);
        assertEquals(UNLIMITED, QuantityUtil.getRemainQuantity(null, UNLIMITED), 0);
    }

    @Test
    public void soldAmountIsTakenOffTheTotalAndOversellingLeavesNone() {
        assertEquals(2.5, QuantityUtil.getRemainQuantity(10.0, 10.0, 7.5), 0);
        assertEquals(4.0, QuantityUtil.getRemainQuantity(4.0, 10.0, 0.0), 0);
        assertEquals(0.0, QuantityUtil.getRemainQuantity(10.0, 10.0, 12.0), 0);
        assertEquals(6.0, QuantityUtil.getRemainQuantity(6.0, UNLIMITED, 4.0), 0);
    }
}
