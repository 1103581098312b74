package com.meituan.android.common.locate.util;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class CharsetDetectorTest {

    @Test
    public void detectCharsetWithTrailingHighByteReturnsCharset() {
        // GBK "中" (D6 D0) followed by a lone high byte that ends the array.
        byte[] data = {(byte) 0xD6, (byte) 0xD0, (byte) 0xB0};
        assertNotNull(CharsetDetector.detectCharset(data, data.length));
    }
}
