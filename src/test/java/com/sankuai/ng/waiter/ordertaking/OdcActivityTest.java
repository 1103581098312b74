package com.sankuai.ng.waiter.ordertaking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.common.env.HostSetting;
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
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * The table order screen starts in the app as the startup shell leaves it: its fragment reports to
 * the monitor, which the shell has initialised. Its list of orders to take shows each pending order
 * with its accept and reject keys, and not the text of an empty list.
 */
@RunWith(RobolectricTestRunner.class)
public class OdcActivityTest {

    private HttpServer server;
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void startsWithItsOrderFragment() throws Exception {
        OdcActivity activity = Robolectric.buildActivity(OdcActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().getFragments().toString(),
                activity.getSupportFragmentManager().getFragments().get(0) instanceof OdcFragment);
    }

    @Test
    public void aPendingOrderShowsItsAcceptAndRejectKeys() throws Exception {
        // the local server (a stand-in at the app's host setting, this machine) holds a scan order
        // waiting at table A12; the accept path is open and the shop's order-taking package is ready
        // (the cloud api of the host setting is the stand-in too)
        byte[] orders = ("{\"code\":0,\"data\":{\"totalCount\":1,\"itemList\":[{\"taskId\":77,\"tableId\":3,"
                + "\"tableName\":\"A12\",\"action\":1,\"orderTime\":0,\"dishesCount\":2,\"vipCardId\":0,\"amount\":1800,\"status\":0}]}}")
                .getBytes(StandardCharsets.UTF_8);
        byte[] control = ("{\"code\":0,\"data\":{\"controlUrlResources\":[{\"url\":\"/api/v1/odc/orders/{taskId}/accept\","
                + "\"expiredTime\":4102444800000}]}}").getBytes(StandardCharsets.UTF_8);
        byte[] ready = "{\"code\":0,\"data\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), HostSetting.port()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            asked.add(path);
            byte[] body = path.equals("/api/v1/odc/orders") ? orders
                    : path.equals("/api/v1/control/verify/query-url-expired-time") ? control : ready;
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();

        OdcActivity activity = Robolectric.buildActivity(OdcActivity.class).setup().get();
        long end = System.currentTimeMillis() + 10000;
        while (activity.findViewById(R.id.to_odc_order_accept) == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        TextView accept = activity.findViewById(R.id.to_odc_order_accept);
        assertTrue(asked.toString(), accept != null && accept.getVisibility() == View.VISIBLE);
        assertEquals("接单", accept.getText().toString());
        assertEquals("拒绝", ((TextView) activity.findViewById(R.id.to_odc_order_reject)).getText().toString());
        // with an order listed, the list's empty text is hidden with its empty view
        View list = (View) activity.findViewById(R.id.to_odc_rv).getParent();
        assertFalse(list.findViewById(R.id.empty_content).isShown());
    }
}
