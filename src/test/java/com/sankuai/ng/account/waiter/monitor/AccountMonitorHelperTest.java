package com.sankuai.ng.account.waiter.monitor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The connection details the account monitor attaches to a connect-result report. */
@RunWith(RobolectricTestRunner.class)
public class AccountMonitorHelperTest {

    // DX device type 7 and DX user id 99, then a connect result reported: the report says dxDeviceType 7 and dxUserId 99
    @Test
    public void aConnectResultReportsTheDxDeviceTypeAndUserIdAsSet() {
        AccountMonitorHelper.setDxDeviceType("7");
        AccountMonitorHelper.setDxUserId("99");
        AccountAction action = AccountAction.FIND_MASTER_POS_RESULT.put("k", "v");

        AccountMonitorHelper.finishAction(action);

        assertEquals("7", action.getMap().get("dxDeviceType"));
        assertEquals("99", action.getMap().get("dxUserId"));
    }
}
