package com.sankuai.erp.hid.util;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/** Hex text as the card reader code turns it back into bytes. */
public class HexUtilsTest {

    // Lowercase hex, as bytesToHexWithSeparator writes it, decodes to the bytes it came from.
    @Test
    public void lowercaseHexDecodesToTheSameBytes() {
        byte[] bytes = {0x0A, 0x1B, (byte) 0xFF};
        String hex = HexUtils.bytesToHexWithSeparator(bytes, "");

        assertArrayEquals(bytes, HexUtils.hexToBytes(hex));
    }
}
