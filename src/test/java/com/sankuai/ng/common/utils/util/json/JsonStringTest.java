package com.sankuai.ng.common.utils.util.json;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** How a string value is escaped into JSON text. */
public class JsonStringTest {

    // A control character was copied raw into the JSON text, which made it invalid JSON.
    @Test
    public void controlCharacterIsWrittenAsUnicodeEscape() {
        StringBuilder out = new StringBuilder();
        JsonString.appendEscaped(out, "a\u0001b", false);
        assertEquals("a\\u0001b", out.toString());
    }
}
