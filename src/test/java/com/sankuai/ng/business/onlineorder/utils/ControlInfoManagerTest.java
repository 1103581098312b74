package com.sankuai.ng.business.onlineorder.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sankuai.ng.business.onlineorder.consts.OnlineOrderPurchaseEnum;
import com.sankuai.ng.business.onlineorder.vo.control.IControlModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The online-order purchase check as the stock page runs it: the local server gives the expiry of
 * the scan-order accept interface, and the control state follows from it.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlInfoManagerTest {

    private static final String ACCEPT_URL = "/api/v1/odc/orders/{taskId}/accept";

    private HttpServer server;
    private volatile String reply;
    private volatile String request;

    @Before
    public void startServerWhereTheAppCalls() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/v1/control/verify/query-url-expired-time", exchange -> {
            ByteArrayOutputStream in = new ByteArrayOutputStream();
            try (InputStream body = exchange.getRequestBody()) {
                body.transferTo(in);
            }
            request = in.toString("UTF-8");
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
    }

    private int scanOrderState(Long expiredTime) {
        reply = "{\"code\":0,\"data\":{\"controlUrlResources\":[{\"method\":2,\"url\":\"" + ACCEPT_URL + "\""
                + (expiredTime == null ? "" : ",\"expiredTime\":" + expiredTime) + "}]}}";
        Map<Integer, IControlModel> info = ControlInfoManager.INSTANCE.getControlInfoMap().blockingFirst();
        return info.get(ControlInfoManager.SCAN_ORDER_CONTROL_ID).getControlStatus();
    }

    @Test
    public void aFutureExpiryOfTheAcceptInterfaceMeansPurchased() {
        assertEquals(OnlineOrderPurchaseEnum.AVAILABLE_STATUS.getType(), scanOrderState(System.currentTimeMillis() + 86400000L));
        assertTrue(request, request.contains(ACCEPT_URL) && request.contains("\"method\":2"));
    }

    @Test
    public void aPastOrMissingExpiryKeepsTheServiceLocked() {
        assertEquals(OnlineOrderPurchaseEnum.EXPIRED_STATUS.getType(), scanOrderState(System.currentTimeMillis() - 86400000L));
        assertEquals(OnlineOrderPurchaseEnum.NOT_AVAILABLE_STATUS.getType(), scanOrderState(null));
    }
}
