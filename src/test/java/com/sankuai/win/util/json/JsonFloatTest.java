package com.sankuai.win.util.json;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** How a float field is written into JSON text. */
public class JsonFloatTest {

    @Test
    public void floatFieldPrintsItsOwnDigits() {
        assertEquals("{\"rate\":0.1}", new JsonObject2().put("rate", 0.1f).toString());
    }
}
