package com.sankuai.ng.business.common.mrn.ui.smarttable.format;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The table footer total with two decimals. */
public class NumericSumCountFormatTest {

    // A sum of "1.005" rounds half up and shows as "1.01".
    @Test
    public void sumEndingInFiveRoundsHalfUp() {
        NumericSumCountFormat format = new NumericSumCountFormat();
        format.add("1.005");

        assertEquals("1.01", format.format());
    }
}
