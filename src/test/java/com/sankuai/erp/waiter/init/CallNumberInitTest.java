package com.sankuai.erp.waiter.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sankuai.ng.business.callnumber.bean.CNOrder;
import com.sankuai.ng.business.callnumber.provider.OrderProvider;
import com.sankuai.ng.config.events.ConfigSyncEvent;
import com.sankuai.ng.kmp.business.callnumber.control.CallNumberSettingsService;
import com.sankuai.ng.rxbus.RxBus;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/**
 * The call-number module in the started app: after the first config sync the call-number init
 * loads the call settings and pulls the recent orders' numbers and details from the local server
 * into the call-number screens' order store.
 */
@RunWith(RobolectricTestRunner.class)
public class CallNumberInitTest {

    private HttpServer server;
    private volatile String detailRequest;

    @Before
    public void startServerWhereTheAppCalls() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            ByteArrayOutputStream in = new ByteArrayOutputStream();
            try (InputStream body = exchange.getRequestBody()) {
                body.transferTo(in);
            }
            String reply = "{\"code\":0}";
            if (path.equals("/api/v1/kds/call/order/tradeno/list")) {
                reply = "{\"code\":0,\"data\":{\"tradeNos\":[\"T-1001\"]}}";
            } else if (path.equals("/api/v1/kds/setting/callorder/query")) {
                reply = "{\"code\":0,\"data\":{\"callOrderSwitch\":true,\"waiterAppCallOrderSwitch\":true}}";
            } else if (path.equals("/api/v1/kds/call/order/detail/list")) {
                detailRequest = in.toString("UTF-8");
                reply = "{\"code\":0,\"data\":{\"orderDTOs\":[{\"tradeNo\":\"T-1001\",\"pickupNo\":\"A12\",\"channelCode\":2,\"orderTime\":"
                        + System.currentTimeMillis() + "}]}}";
            }
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // the local server's address setting, read by the app at each call
        System.setProperty("waiter.host", "127.0.0.1");
        System.setProperty("waiter.port", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void stop() {
        server.stop(0);
        System.clearProperty("waiter.host");
        System.clearProperty("waiter.port");
        new OrderProvider().clearOrders();
    }

    @Test
    public void theFirstConfigSyncFillsTheCallNumberOrders() throws Exception {
        RxBus.getInstance().post(ConfigSyncEvent.INIT_SYNC_COMPLETE);

        OrderProvider orders = new OrderProvider();
        long end = System.currentTimeMillis() + 10000;
        while ((orders.getOrder("T-1001") == null || !CallNumberSettingsService.INSTANCE.isCallOrderEnabled())
                && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        CNOrder order = orders.getOrder("T-1001");
        assertNotNull("the order was pulled", order);
        assertEquals("A12", order.getPickupNo());
        assertTrue(detailRequest, detailRequest.contains("T-1001"));
        assertTrue("the call settings were loaded", CallNumberSettingsService.INSTANCE.isCallOrderEnabled());
    }
}
