package com.sankuai.erp.core.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringUtils2Test {

    /** A lone sign is not a number, so the default is used. */
    @Test
    public void aLoneMinusGivesTheDefault() {
        assertEquals(5, StringUtils2.toIntOrDefault("-", 5));
    }
}
