package com.sankuai.erp.core.utils;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrinterConfigUtilsTest {

    /** The checksum brand sends the four address bytes and their checksum. */
    @Test
    public void checksumBrandTakesADottedAddress() {
        byte[] command = PrinterConfigUtils.PRINTER_BRAND_ENUM.FUKUN_BRAND.getIpChangeCommand("192.168.1.10");
        assertArrayEquals(new byte[]{(byte) 192, (byte) 168, 1, 10, (byte) (192 ^ 168 ^ 1 ^ 10 ^ 0x76)}, command);
    }
}
