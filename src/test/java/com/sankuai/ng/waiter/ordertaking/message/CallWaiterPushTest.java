package com.sankuai.ng.waiter.ordertaking.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.sankuai.ng.account.waiter.connect.ConnectChannelType;
import com.sankuai.ng.account.waiter.init.AccountComponent;
import com.sankuai.ng.account.waiter.store.StoreManager;
import com.sankuai.ng.business.common.mobile.ws.LocalServerPushManager;
import com.sankuai.ng.common.discover.DeviceDiscoverManager;
import com.sankuai.ng.common.discover.DeviceInfo;
import com.sankuai.ng.common.env.HostSetting;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.component.home.R;
import com.sankuai.ng.component.home.waiter.activity.MainActivity;
import com.sankuai.ng.tablemodel.model.TableModelImpl;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * The app sets up the call-waiter handler at its start and the home screen (MainActivity) connects
 * the local server's push; after the login, a call-waiter push for a table the waiter manages (here from a
 * socket.io stand-in on the port the app dials) shows its notification.
 */
@RunWith(RobolectricTestRunner.class)
public class CallWaiterPushTest {

    @Test
    public void aCallWaiterPushShowsItsNotification() throws Exception {
        String loopback = InetAddress.getLoopbackAddress().getHostAddress();
        Configuration conf = new Configuration();
        conf.setHostname(loopback);
        conf.setPort(3029); // the port the app's socket client dials
        conf.getSocketConfig().setReuseAddress(true);
        SocketIOServer server = new SocketIOServer(conf);
        final CountDownLatch connected = new CountDownLatch(1);
        server.addConnectListener(client -> connected.countDown());
        server.start();
        DeviceInfo master = new DeviceInfo();
        master.deviceIp = loopback;
        DeviceDiscoverManager.getInstance().setDeviceInfo(master);
        // LAN only: this machine has no cloud (and no Pike client library)
        StoreManager.getInstance().saveWaiterConnectedMethod(ConnectChannelType.CHANNEL_LAN_ONLY);
        // the waiter manages table 501 (as the table query fills the list)
        TableComboTO table = new TableComboTO();
        table.tableId = 501;
        TableModelImpl.INSTANCE.getCurrentStaffManageTables().add(table);
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown;
        try {
            // signed in, then the home opens, as a waiter goes
            AccountComponent.getInstance().getConnectStrategy().onLoginSuccess();
            Robolectric.buildActivity(MainActivity.class).setup();
            assertTrue(connected.await(10, TimeUnit.SECONDS));
            String push = "{\"msgType\":\"" + MessageEnum.ODC_CALL_WAITER.getType()
                    + "\",\"msgId\":\"c1\",\"poiId\":" + UserCenter2.getInstance().getPoiId()
                    + ",\"data\":\"{\\\"tableId\\\":501,\\\"tableName\\\":\\\"T501\\\"}\"}";
            await(10, () -> !shadowOf(notifications).getAllNotifications().isEmpty(),
                    () -> server.getBroadcastOperations().sendEvent("message", push));
            shown = shadowOf(notifications).getAllNotifications();
        } finally {
            LocalServerPushManager.disconnectLocalServer();
            server.stop();
        }
        assertEquals(1, shown.size());
        assertTrue(String.valueOf(shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT)).contains("T501"));
    }

    @Test
    public void theLauncherShowsTheServersPendingCountAndFollowsNewOrdersUntilSignOut() throws Exception {
        // the local server's pending orders, as it answers the order-taking list
        AtomicInteger pending = new AtomicInteger(2);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), HostSetting.port()), 0);
        http.createContext("/", exchange -> {
            byte[] body = ("{\"code\":0,\"data\":{\"totalCount\":" + pending.get() + ",\"itemList\":[]}}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        http.start();
        String loopback = InetAddress.getLoopbackAddress().getHostAddress();
        Configuration conf = new Configuration();
        conf.setHostname(loopback);
        conf.setPort(3029);
        conf.getSocketConfig().setReuseAddress(true);
        SocketIOServer server = new SocketIOServer(conf);
        final CountDownLatch connected = new CountDownLatch(1);
        server.addConnectListener(client -> connected.countDown());
        server.start();
        DeviceInfo master = new DeviceInfo();
        master.deviceIp = loopback;
        DeviceDiscoverManager.getInstance().setDeviceInfo(master);
        StoreManager.getInstance().saveWaiterConnectedMethod(ConnectChannelType.CHANNEL_LAN_ONLY);
        String newOrder = "{\"msgType\":\"" + MessageEnum.ODC_NEW_ORDER.getType() + "\",\"msgId\":\"n%d\",\"poiId\":"
                + UserCenter2.getInstance().getPoiId() + ",\"data\":\"{}\"}";
        try {
            AccountComponent.getInstance().getConnectStrategy().onLoginSuccess();
            // the home opens on the business page; back on the launcher its layout shows
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            home.pause().resume();
            await(5, () -> "2".equals(badge(home.get())), () -> { });
            assertEquals("2", badge(home.get()));
            assertTrue(connected.await(10, TimeUnit.SECONDS));
            pending.set(3);
            await(5, () -> "3".equals(badge(home.get())),
                    () -> server.getBroadcastOperations().sendEvent("message", String.format(newOrder, 1)));
            assertEquals("3", badge(home.get()));
            // signed out, a new order's push no longer reaches the count
            AccountComponent.getInstance().getConnectStrategy().onLogout();
            ShadowLooper.idleMainLooper();
            pending.set(4);
            await(5, () -> "4".equals(badge(home.get())),
                    () -> server.getBroadcastOperations().sendEvent("message", String.format(newOrder, 2)));
            assertEquals("3", badge(home.get()));
        } finally {
            LocalServerPushManager.disconnectLocalServer();
            server.stop();
            http.stop(0);
        }
    }

    /**
     * Idles the main looper until done holds, for at most the given seconds; push runs each second meanwhile, as
     * the local server retries a push that no one acknowledged (the home may still be replacing the login's
     * connection when the first one goes).
     */
    private static void await(int seconds, BooleanSupplier done, Runnable push) throws InterruptedException {
        for (int i = 0; i < seconds * 20 && !done.getAsBoolean(); i++) {
            if (i % 20 == 0) {
                push.run();
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    /** The launcher's pending-order badge as it shows, or null when none does. */
    private static String badge(MainActivity home) {
        String seen = null;
        ViewGroup list = home.findViewById(R.id.waiter_launcher_rv);
        for (int c = 0; list != null && c < list.getChildCount(); c++) {
            TextView badge = list.getChildAt(c).findViewById(R.id.launcher_order_num);
            if (badge.getVisibility() == View.VISIBLE) {
                seen = badge.getText().toString();
            }
        }
        return seen;
    }
}
