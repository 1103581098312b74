package com.sankuai.erp.waiter.ng.member.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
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
 * The order's member as the member manager logs it out through the local server (a stand-in on
 * this machine answering the order's new version).
 */
@RunWith(RobolectricTestRunner.class)
public class MemberManagerTest {

    private HttpServer server;

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("waiter.host");
        System.clearProperty("waiter.port");
    }

    // after the local server accepts the logout, the order no longer carries Jade's card, number, phone or name
    @Test
    public void aLoggedOutMemberIsNoLongerOnTheOrder() throws Exception {
        byte[] answer = "{\"code\":0,\"data\":4}".getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/v1/orders/vip/logout", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        System.setProperty("waiter.host", "127.0.0.1");
        System.setProperty("waiter.port", String.valueOf(server.getAddress().getPort()));
        Order order = new Order();
        order.orderId = "o-23";
        order.orderVersion = 3;
        order.base = new OrderBase().setVipCardId(77001).setVipCardNo("77001").setVipMobile("13800001234").setVipName("Jade");

        List<Object> results = new CopyOnWriteArrayList<>();
        MemberManager.getInstance().logoutVip(order).subscribe(results::add, results::add);
        long end = System.currentTimeMillis() + 10000;
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals("[4]", results.toString());
        assertEquals(0, order.base.vipCardId);
        assertNull(order.base.vipCardNo);
        assertNull(order.base.vipMobile);
        assertNull(order.base.vipName);
    }
}
