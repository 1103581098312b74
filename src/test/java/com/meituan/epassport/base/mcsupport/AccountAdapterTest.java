package com.meituan.epassport.base.mcsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.meituan.epassport.base.datastore.AccountManager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/**
 * A restored session map ends up in the account store.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountAdapterTest {

    @Test
    public void aRestoredSessionIsStored() {
        Map<String, Object> session = new HashMap<>();
        session.put("accessToken", "token-1");
        session.put("refreshToken", "refresh-1");
        session.put("expireIn", 7200);
        session.put("refreshIn", 3600);
        session.put("accountLogin", "waiter01");
        session.put("accountName", "Waiter");
        session.put("maskMobile", "138****0000");
        session.put("contact", "Li");
        session.put("id", 42);
        session.put("bgSources", "[1,2]");

        assertTrue(McSupport.create().restoreParams(session));
        assertEquals("token-1", AccountManager2.getAccessToken());
        assertEquals("waiter01", AccountManager2.getLogin2());
    }
}
