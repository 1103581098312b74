package com.sankuai.ng.account.waiter.forceoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.sankuai.erp.waiter.ng.entry.login.NgLoginActivity;
import com.sankuai.ng.account.waiter.DebugActivity;
import com.sankuai.ng.account.waiter.R;
import com.sankuai.ng.account.waiter.forceoff.handler.BaseForceOffHandler;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

/**
 * Force-off and service control: the local server's push of a force-off message makes the app put
 * up its force-off dialog over the current screen (back does not dismiss it); a pushed idle logout,
 * unbind or quota shortage signs the device out to login, which says why or offers the purchase
 * guide. A shop whose quota is not bought is signed out to login when it leaves the purchase page.
 */
@RunWith(RobolectricTestRunner.class)
public class ForceOffTest {

    @Test
    public void aPushedKickOffPutsUpTheForceOffDialog() throws Exception {
        DebugActivity screen = Robolectric.buildActivity(DebugActivity.class).setup().get();
        Intent next = push("{\"msgType\":\"LS_KICKOFF\",\"msgId\":\"k1\",\"poiId\":" + UserCenter2.getInstance().getPoiId()
                + ",\"data\":\"\"}", screen);
        assertNotNull("the force-off dialog was started", next);
        ForceOffDialog dialog = Robolectric.buildActivity(ForceOffDialog.class, next).setup().get();
        assertEquals("主收银发生切换，请重新连接主收银", ((TextView) dialog.findViewById(R.id.tv_confirm_title)).getText().toString());
        dialog.onBackPressed();
        assertFalse("back does not dismiss it", dialog.isFinishing());
    }

    @Test
    public void aPushedIdleLogoutSignsOutToLoginWhichSaysWhy() throws Exception {
        BaseForceOffHandler.resetHandling(); // as after a login
        DebugActivity screen = Robolectric.buildActivity(DebugActivity.class).setup().get();
        Intent next = push("{\"msgType\":\"LOGOUT_POINT_TIMEOUT\",\"msgId\":\"t1\",\"poiId\":" + UserCenter2.getInstance().getPoiId()
                + ",\"data\":\"\"}", screen);
        assertNotNull("signed out to a screen", next);
        assertEquals(NgLoginActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(NgLoginActivity.class, next).setup();
        Dialog told = waitForDialog(R.id.tv_confirm_title);
        assertNotNull("the login screen says why", told);
        assertEquals("您的设备长时间未操作，被离线", ((TextView) told.findViewById(R.id.tv_confirm_title)).getText().toString());
    }

    @Test
    public void aPushedUnbindClearsTheShopAndSignsOutToLoginWhichSaysWhy() throws Exception {
        BaseForceOffHandler.resetHandling(); // as after the login that bound the device
        UserCenter2.getInstance().setPoiId(42);
        DebugActivity screen = Robolectric.buildActivity(DebugActivity.class).setup().get();
        Intent next = push("{\"msgType\":\"UNBIND_POINT\",\"msgId\":\"u1\",\"poiId\":42,\"data\":\"\"}", screen);
        assertNotNull("signed out to a screen", next);
        assertEquals(NgLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("the shop binding is cleared", 0, UserCenter2.getInstance().getPoiId());
        Robolectric.buildActivity(NgLoginActivity.class, next).setup();
        Dialog told = waitForDialog(R.id.tv_confirm_title);
        assertNotNull("the login screen says why", told);
        assertEquals("您的设备被主收银解绑", ((TextView) told.findViewById(R.id.tv_confirm_title)).getText().toString());
    }

    @Test
    public void aPushedQuotaShortageSignsOutAndItsGuideOpensThePurchasePage() throws Exception {
        DebugActivity screen = Robolectric.buildActivity(DebugActivity.class).setup().get();
        String control = "{\\\"title\\\":\\\"点位不足\\\",\\\"context\\\":\\\"请购买点位\\\",\\\"buyStepsLink\\\":"
                + "{\\\"title\\\":\\\"去购买\\\",\\\"link\\\":\\\"http://localhost/buy-steps.html\\\"}}";
        Intent next = push("{\"msgType\":\"12002\",\"msgId\":\"q1\",\"poiId\":" + UserCenter2.getInstance().getPoiId()
                + ",\"data\":\"" + control + "\"}", screen);
        assertNotNull("signed out to a screen", next);
        assertEquals(NgLoginActivity.class.getName(), next.getComponent().getClassName());
        NgLoginActivity login = Robolectric.buildActivity(NgLoginActivity.class, next).setup().get();
        Dialog offer = waitForDialog(R.id.guide_link__bt);
        assertNotNull("the login screen offers the purchase", offer);
        assertEquals("请购买点位", ((TextView) offer.findViewById(R.id.unbind_content)).getText().toString());
        offer.findViewById(R.id.guide_link__bt).performClick();
        Intent page = shadowOf(login).getNextStartedActivity();
        assertEquals(QuotaNotPurchasedActivity.class.getName(), page.getComponent().getClassName());
    }

    @Test
    public void backOnTheUnpurchasedQuotaPageSignsOutToLogin() {
        DebugActivity screen = Robolectric.buildActivity(DebugActivity.class).setup().get();
        QuotaNotPurchasedActivity.show("http://localhost/buy-steps.html", screen, true);
        Intent next = shadowOf(screen).getNextStartedActivity();
        QuotaNotPurchasedActivity page = Robolectric.buildActivity(QuotaNotPurchasedActivity.class, next).setup().get();
        page.onBackPressed();
        assertTrue("the quota page closes", page.isFinishing());
        assertEquals(NgLoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** The local server (a socket.io stand-in on the port the app dials) pushes one message; the screen started after it, if any. */
    public static Intent push(String message, Activity screen) throws Exception {
        String loopback = InetAddress.getLoopbackAddress().getHostAddress();
        Configuration conf = new Configuration();
        conf.setHostname(loopback);
        conf.setPort(3029); // the port the app's socket client dials
        conf.getSocketConfig().setReuseAddress(true);
        SocketIOServer server = new SocketIOServer(conf);
        server.addConnectListener(client -> client.sendEvent("message", message));
        server.start();
        DeviceInfo master = new DeviceInfo();
        master.deviceIp = loopback;
        DeviceDiscoverManager.getInstance().setDeviceInfo(master);
        try {
            LocalServerPushManager.connectLocalServer();
            for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; ) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Intent next = shadowOf(screen).getNextStartedActivity();
                if (next == null) {
                    next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                }
                if (next != null) {
                    return next;
                }
                Thread.sleep(50);
            }
            return null;
        } finally {
            LocalServerPushManager.disconnectLocalServer();
            server.stop();
        }
    }

    /** Runs the main looper until a dialog holding the view is up; that dialog, or null. */
    private static Dialog waitForDialog(int viewId) throws Exception {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                    return dialog;
                }
            }
            Thread.sleep(20);
        }
        return null;
    }
}
