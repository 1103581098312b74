package com.sankuai.ng.waiter.ordertaking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.common.env.HostSetting;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderItem;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A scan-code order tapped in the order lists opens its detail screen, which loads that task from
 * the local server (a stand-in on this machine) and shows its table, online order number and source.
 */
@RunWith(RobolectricTestRunner.class)
public class OdcOrderActivityTest {

    private HttpServer server;

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void showsTheTaskTheLocalServerReturns() throws Exception {
        final AtomicReference<String> asked = new AtomicReference<>();
        byte[] body = ("{\"code\":0,\"data\":{\"taskId\":77,\"orderBase\":{\"taskId\":77,\"businessType\":2,"
                + "\"orderAction\":1,\"tableName\":\"A12\",\"customerCount\":2,\"amount\":1800,\"viewTaskStatus\":2},"
                + "\"orderExtra\":{\"businessOrderNo\":\"ON-5501\",\"source\":\"Scan\"}}}").getBytes(StandardCharsets.UTF_8);
        // where the app's local server api calls (the host setting, this machine)
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), HostSetting.port()), 0);
        server.createContext("/", exchange -> {
            asked.compareAndSet(null, exchange.getRequestURI().getPath());
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();

        AppCompatActivity list = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OdcOrderItem item = new OdcOrderItem();
        item.taskId = 77L;
        item.tableId = 3L;
        OdcOrderActivity.launch(list, item);
        Intent started = shadowOf(list).getNextStartedActivity();
        OdcOrderActivity activity = Robolectric.buildActivity(OdcOrderActivity.class, started).setup().get();

        List<String> shown = new ArrayList<>();
        long end = System.currentTimeMillis() + 10000;
        while (!shown.contains("ON-5501") && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            shown = visibleText(activity.getWindow().getDecorView(), new ArrayList<>());
        }
        assertEquals("/api/v1/odc/orders/77", asked.get());
        assertTrue(shown.toString(), shown.contains("接单-A12") && shown.contains("ON-5501") && shown.contains("Scan"));
    }

    private static List<String> visibleText(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleText(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
