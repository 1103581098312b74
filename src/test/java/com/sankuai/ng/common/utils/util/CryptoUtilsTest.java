package com.sankuai.ng.common.utils.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CryptoUtilsTest {

    @Test
    public void decryptStringWithAnotherKeyGivesNullNotTheCiphertext() {
        String encrypted = new CryptoUtils("0123456789abcdef".getBytes()).encryptString("table 12");
        assertEquals("table 12", new CryptoUtils("0123456789abcdef".getBytes()).decryptString(encrypted));
        assertNull(new CryptoUtils("fedcba9876543210".getBytes()).decryptString(encrypted));
    }
}
