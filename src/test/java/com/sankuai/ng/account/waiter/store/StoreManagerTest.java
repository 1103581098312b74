package com.sankuai.ng.account.waiter.store;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The waiter's per-shop settings kept in preferences. */
@RunWith(RobolectricTestRunner.class)
public class StoreManagerTest {

    // the last connection marked as over XM: it reads back as over XM
    @Test
    public void theLastConnectOverXmIsSaved() {
        StoreManager.getInstance().setLastConnectXm(true);

        assertTrue(StoreManager.getInstance().isLastConnectXm());
    }
}
