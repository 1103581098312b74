package com.sankuai.ng.common.utils.util.json;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** How a double field is written into JSON text. */
public class JsonDoubleTest {

    @Test
    public void doubleFieldKeepsAllItsFractionDigits() {
        assertEquals("{\"price\":1.23456}", new JsonWriter2().put("price", 1.23456).toString());
    }
}
