package com.sankuai.erp.waiter.ng.load;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.scanbind.BoundDeviceStore;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/**
 * The server address screen (opened from the loading screen) connects to the local server at the
 * address typed on its keypad: on the server's answer the device is bound and the screen reports success.
 */
@RunWith(RobolectricTestRunner.class)
public class NgInputIPActivityTest {

    private HttpServer server;

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("waiter.host");
        System.clearProperty("waiter.port");
    }

    @Test
    public void typedAddressOfALocalServerBindsTheDevice() throws Exception {
        byte[] body = "{\"code\":0,\"data\":{\"poiId\":42,\"poiName\":\"Shop\",\"merchantNo\":\"M-1\"}}"
                .getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/v1/pos/master", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("waiter.host", "127.0.0.1");
        System.setProperty("waiter.port", String.valueOf(server.getAddress().getPort()));

        Activity loading = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityController<NgInputIPActivity> controller = Robolectric.buildActivity(NgInputIPActivity.class,
                new Intent(loading, NgInputIPActivity.class)).setup();
        NgInputIPActivity activity = controller.get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        View window = activity.getWindow().getDecorView();
        // 127.0.0.1: a full segment moves on to the next box by itself, so no point after "127"
        for (char key : "1270.0.1".toCharArray()) {
            window.findViewWithTag(String.valueOf(key)).performClick();
        }
        window.findViewById(R.id.commit).performClick();

        long end = System.currentTimeMillis() + 10000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue("the screen closes once connected", activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(42, BoundDeviceStore.getInstance().get().poiId);
    }
}
