package com.sankuai.ng.account.waiter;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.sankuai.ng.account.waiter.monitor.AccountAction;
import com.sankuai.ng.account.waiter.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.waiter.to.LoginReqTO;
import com.sankuai.ng.common.info.AppInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The debug page shows the login trace the account monitor records in a debug build. */
@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

    @After
    public void tearDown() {
        AppInfo.debug = false;
    }

    @Test
    public void showsTheRecordedLoginTrace() {
        AppInfo.debug = true; // as in a debuggable build
        AccountMonitorHelper.beginLogin(LoginReqTO.builder().setMerchantNo("M-1").setUserName("waiter1").build(), "login");
        AccountMonitorHelper.reportActionFailure(AccountAction.START_LOGIN, null);

        DebugActivity activity = Robolectric.buildActivity(DebugActivity.class).setup().get();
        String shown = ((TextView) activity.findViewById(R.id.log_info)).getText().toString();
        assertTrue(shown, shown.contains("登录信息") && shown.contains("merchantNo:M-1"));
        assertTrue(shown, shown.contains("START_LOGIN") && shown.contains("result: 成功"));
    }
}
