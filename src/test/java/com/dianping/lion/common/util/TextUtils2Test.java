package com.dianping.lion.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextUtils2Test {

    @Test
    public void truncateCutsTextLongerThanSizeAndAddsTheEllipsis() {
        assertEquals("abc...", TextUtils2.truncate("abcdef", 3, TextUtils2.ELLIPSIS));
    }
}
