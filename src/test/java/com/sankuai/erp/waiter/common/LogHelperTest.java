package com.sankuai.erp.waiter.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The waiter's log templates: each "{}" is filled with the next param. */
@RunWith(RobolectricTestRunner.class)
public class LogHelperTest {

    // A template starting with a stray '}' still has its later "{}" filled with the param.
    @Test
    public void leadingClosingBraceDoesNotStopFormatting() {
        assertEquals("} table T-1", LogHelper.format("} table {}", "T-1"));
    }
}
