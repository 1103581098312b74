package com.sankuai.ng.waiter.ordertaking.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.sankuai.ng.account.waiter.connect.ConnectChannelType;
import com.sankuai.ng.account.waiter.init.AccountComponent;
import com.sankuai.ng.account.waiter.store.StoreManager;
import com.sankuai.ng.business.common.mobile.ws.LocalServerPushManager;
import com.sankuai.ng.common.discover.DeviceDiscoverManager;
import com.sankuai.ng.common.discover.DeviceInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.component.home.waiter.activity.MainActivity;
import com.sankuai.ng.tablemodel.model.TableModelImpl;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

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
            server.getBroadcastOperations().sendEvent("message", "{\"msgType\":\"" + MessageEnum.ODC_CALL_WAITER.getType()
                    + "\",\"msgId\":\"c1\",\"poiId\":" + UserCenter2.getInstance().getPoiId()
                    + ",\"data\":\"{\\\"tableId\\\":501,\\\"tableName\\\":\\\"T501\\\"}\"}");
            shown = shadowOf(notifications).getAllNotifications();
            for (int i = 0; i < 200 && shown.isEmpty(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
                shown = shadowOf(notifications).getAllNotifications();
            }
        } finally {
            LocalServerPushManager.disconnectLocalServer();
            server.stop();
        }
        assertEquals(1, shown.size());
        assertTrue(String.valueOf(shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT)).contains("T501"));
    }
}
