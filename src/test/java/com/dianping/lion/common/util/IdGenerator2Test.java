package com.dianping.lion.common.util;

import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class IdGenerator2Test {

    @Test
    public void twoCallsWithTheSameItemsGiveDifferentIds() {
        assertNotEquals(IdGenerator2.generateId("order", 1), IdGenerator2.generateId("order", 1));
    }
}
