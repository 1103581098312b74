package com.sankuai.ng.account.waiter.store;

import static org.junit.Assert.assertNull;

import com.sankuai.sjst.rms.ls.login.to.DeviceInfoTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stored master POS (local server) the waiter connects to. */
@RunWith(RobolectricTestRunner.class)
public class LSInfoStoreTest {

    // a master at 10.0.0.2 saved, then the master info cleared: no master is left
    @Test
    public void clearingTheMasterLeavesNone() {
        LSInfoStore.saveDeviceInfo("10.0.0.2", new DeviceInfoTO());

        LSInfoStore.clearDeviceInfo();

        assertNull(LSInfoStore.getDeviceInfo());
    }
}
