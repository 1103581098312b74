package com.sankuai.ng.account.waiter.forceoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.sankuai.ng.account.waiter.DebugActivity;
import com.sankuai.ng.account.waiter.R;
import com.sankuai.ng.account.waiter.mobile.login.LoginActivity;
import com.sankuai.ng.account.waiter.web.QuotaNotPurchasedActivity;
import com.sankuai.ng.business.common.mobile.ws.LocalServerPushManager;
import com.sankuai.ng.common.discover.DeviceDiscoverManager;
import com.sankuai.ng.common.discover.DeviceInfo;
import com.sankuai.ng.common.info.UserCenter2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

/**
 * Force-off: the local server's push of a force-off message makes the app put up its force-off
 * dialog over the current screen; the dialog is not dismissed by back. A shop whose quota is not
 * bought is signed out to login when it leaves the purchase page.
 */
@RunWith(RobolectricTestRunner.class)
public class ForceOffTest {

    @Test
    public void aPushedKickOffPutsUpTheForceOffDialog() throws Exception {
        String loopback = InetAddress.getLoopbackAddress().getHostAddress();
        Configuration conf = new Configuration();
        conf.setHostname(loopback);
        conf.setPort(3029); // the port the app's socket client dials
        conf.getSocketConfig().setReuseAddress(true);
        SocketIOServer server = new SocketIOServer(conf);
        server.addConnectListener(client -> client.sendEvent("message", "{\"msgType\":\"LS_KICKOFF\",\"msgId\":\"k1\",\"poiId\":"
                + UserCenter2.getInstance().getPoiId() + ",\"data\":\"\"}"));
        server.start();
        DebugActivity screen = Robolectric.buildActivity(DebugActivity.class).setup().get();
        DeviceInfo master = new DeviceInfo();
        master.deviceIp = loopback;
        DeviceDiscoverManager.getInstance().setDeviceInfo(master);
        try {
            LocalServerPushManager.connectLocalServer();
            Intent next = null;
            for (long end = System.currentTimeMillis() + 15000; next == null && System.currentTimeMillis() < end; ) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                next = shadowOf(screen).getNextStartedActivity();
                if (next == null) {
                    next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                }
                Thread.sleep(50);
            }
            assertNotNull("the force-off dialog was started", next);
            ForceOffDialog dialog = Robolectric.buildActivity(ForceOffDialog.class, next).setup().get();
            assertEquals("主收银发生切换，请重新连接主收银", ((TextView) dialog.findViewById(R.id.tv_confirm_title)).getText().toString());
            dialog.onBackPressed();
            assertFalse("back does not dismiss it", dialog.isFinishing());
        } finally {
            LocalServerPushManager.disconnectLocalServer();
            server.stop();
        }
    }

    @Test
    public void backOnTheUnpurchasedQuotaPageSignsOutToLogin() {
        DebugActivity screen = Robolectric.buildActivity(DebugActivity.class).setup().get();
        QuotaNotPurchasedActivity.show("http://localhost/buy-steps.html", screen, true);
        Intent next = shadowOf(screen).getNextStartedActivity();
        QuotaNotPurchasedActivity page = Robolectric.buildActivity(QuotaNotPurchasedActivity.class, next).setup().get();
        page.onBackPressed();
        assertTrue("the quota page closes", page.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
