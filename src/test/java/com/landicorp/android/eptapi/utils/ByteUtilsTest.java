package com.landicorp.android.eptapi.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ByteUtilsTest {

    @Test
    public void defaultAndPlainConversionsEncodeTextAsGbk() {
        byte[] gbk = new byte[]{(byte) 0xB4, (byte) 0xF2, (byte) 0xD3, (byte) 0xA1};

        assertArrayEquals(gbk, ByteUtils.toDefaultBytes("打印"));
        assertArrayEquals(gbk, ByteUtils.toPlainBytes("打印"));
        assertEquals("打印", ByteUtils.bytesToDefaultString(gbk));
        assertEquals("打印", ByteUtils.bytesToPlainString(gbk));
    }
}
