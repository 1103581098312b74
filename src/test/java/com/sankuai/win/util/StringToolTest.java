package com.sankuai.win.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Decoding bytes whose charset is guessed. */
public class StringToolTest {

    @Test
    public void utf8WithFourByteCharacterDecodesAsUtf8() throws Exception {
        String text = "Hi \uD83D\uDE00";

        assertEquals(text, StringTool.decodeBytes(text.getBytes("UTF-8")));
    }
}
