package com.sankuai.erp.waiter.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.meituan.uuid.GetUUID;
import com.sankuai.ng.common.info.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The uuid SDK as the startup shell calls it: on a first start (nothing cached) the uuid init asks
 * the SDK, which makes the device uuid once and keeps it; the app's uuid becomes that one, and the
 * SDK gives the same uuid afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class UuidInitTest {

    @Test
    public void theAppTakesTheUuidTheSdkMadeAndTheSdkKeepsIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String cached = null;
        for (int i = 0; i < 100 && (cached == null || !cached.equals(AppInfo.uuid)); i++) {
            Thread.sleep(50);
            cached = GetUUID.getInstance().loadUUIDFromLocalCacheInstant(app);
        }
        assertNotNull(cached);
        assertTrue(cached, cached.matches("[0-9A-F]{32}"));
        assertEquals(cached, AppInfo.uuid);
        assertEquals(cached, GetUUID.getInstance().getUUID(app));
    }
}
