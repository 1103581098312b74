package com.sankuai.sjst.rawa2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.sankuai.sjst.rawa2.anno.DTEnum;
import com.sankuai.sjst.rawa2.crypto.CryptoEngine;
import com.sankuai.sjst.rawa2.crypto.DefaultTransformer;

import org.junit.Test;

/** Encryption and masking of sensitive fields (phone numbers, cards) before they are stored or shown. */
public class FieldEncryptionTest {

    private static final String PHONE = "13812345678";

    @Test
    public void aFieldIsStoredEncryptedAndReadBackWithItsKey() {
        CryptoEngine.registerKey("mobile", "shop-key-1");
        String stored = CryptoEngine.encrypt("mobile", PHONE, null);

        assertNotEquals(PHONE, stored);
        assertTrue(CryptoEngine.hasEncrypted("mobile", stored, null));
        assertEquals("encrypting twice changes nothing", stored, CryptoEngine.encrypt("mobile", stored, null));
        assertEquals(PHONE, CryptoEngine.decrypt("mobile", stored, null));
        assertEquals(PHONE, RawaDecryptor.decrypt("shop-key-1", stored));
        assertEquals("plain text passes through", PHONE, CryptoEngine.decrypt("mobile", PHONE, null));
    }

    @Test(expected = IllegalStateException.class)
    public void anotherKeyCannotReadIt() {
        CryptoEngine.registerKey("card", "shop-key-2");
        RawaDecryptor.decrypt("someone-else", CryptoEngine.encrypt("card", PHONE, null));
    }

    @Test
    public void shownValuesAreMaskedOrCut() {
        assertEquals("138****5678", DefaultTransformer.transform(PHONE, DTEnum.MASK_PHONE));
        assertEquals("5678", DefaultTransformer.transform(PHONE, DTEnum.TRUNC_PHONE));
        assertEquals("3", DefaultTransformer.transform("35", DTEnum.TRUNC_AGE));
    }
}
