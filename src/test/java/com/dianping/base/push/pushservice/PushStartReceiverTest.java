package com.dianping.base.push.pushservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dianping.base.push.pushservice.dp.FakeService;
import com.sankuai.erp.device.StartedServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Push start: the start broadcast keeps its push tag and starts the push service (FakeService, as
 * the manifest registers it) while the network is up, and sends it "stop" when the network is
 * down; the started service goes to the foreground and stops itself on "stop".
 */
@RunWith(RobolectricTestRunner.class)
public class PushStartReceiverTest {

    @Test
    public void startsThePushServiceOnlineAndStopsItOffline() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        new PushStartReceiver().onReceive(app, new Intent().putExtra("pushTag", "table-7"));
        assertEquals("table-7", SingleProcessPushStore.getInstance(app).getString("pushTag", ""));
        Intent start = StartedServices.next(app);
        assertEquals(FakeService.class.getName(), start.getComponent().getClassName());
        assertEquals("start", start.getAction());

        ServiceController<FakeService> service = Robolectric.buildService(FakeService.class, start).create();
        assertEquals(Integer.MAX_VALUE, shadowOf(service.get()).getLastForegroundNotificationId());

        shadowOf(cm).setActiveNetworkInfo(null);
        new PushStartReceiver().onReceive(app, new Intent());
        Intent stop = StartedServices.next(app);
        assertEquals("stop", stop.getAction());
        service.withIntent(stop).startCommand(0, 1);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
