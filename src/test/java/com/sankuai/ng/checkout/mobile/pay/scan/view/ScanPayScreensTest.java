package com.sankuai.ng.checkout.mobile.pay.scan.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/** The scan pay screens of an order: the waiter scans the customer's code, or shows the order's QR code. */
@RunWith(RobolectricTestRunner.class)
public class ScanPayScreensTest {

    private HttpServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        System.clearProperty("waiter.host");
        System.clearProperty("waiter.port");
    }

    @Test
    public void scanningTheCustomersCodeHandsItBack() {
        OrderDataCenter.getInstance().setOrder(order("o-21"), false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BBScanCActivity.class)
                .putExtra("extra_receivable_money", 2500L)
                .putExtra("extra_need_result", true);
        BBScanCActivity page = Robolectric.buildActivity(BBScanCActivity.class, intent).setup().get();
        assertEquals(MoneyUtils.formatYuan(2500L),
                ((TextView) page.findViewById(R.id.et_scan_money_input)).getText().toString());

        page.onScanQRCodeSuccess("281234567890123456");
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("281234567890123456", shadowOf(page).getResultIntent().getStringExtra("extra_bscanc_result"));
    }

    @Test
    public void showsTheQrCodeTheServerMadeForTheOrder() throws Exception {
        List<String> asked = new CopyOnWriteArrayList<>();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().getPath() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = "{\"code\":0,\"data\":\"https://pay.example/qr/T-8\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("waiter.host", "127.0.0.1");
        System.setProperty("waiter.port", String.valueOf(server.getAddress().getPort()));
        OrderDataCenter.getInstance().setOrder(order("o-22"), false);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CScanBActivity.class)
                .putExtra("table_id", "12")
                .putExtra("amount", 3300L);
        CScanBActivity page = Robolectric.buildActivity(CScanBActivity.class, intent).setup().get();
        assertEquals(MoneyUtils.formatYuan(3300L),
                ((TextView) page.findViewById(R.id.nw_checkout_c_scan_b_price)).getText().toString());
        long end = System.currentTimeMillis() + 10000;
        while ((asked.stream().noneMatch(a -> a.startsWith("/api/v1/orders/qrcode/url")) || page.findViewById(R.id.nw_checkout_c_scan_b_img_view).getVisibility() != View.VISIBLE)
                && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(asked.toString(), asked.stream().anyMatch(a -> a.startsWith("/api/v1/orders/qrcode/url") && a.contains("o-22")));
        assertEquals(View.VISIBLE, page.findViewById(R.id.nw_checkout_c_scan_b_img_view).getVisibility());
    }

    private static Order order(String id) {
        Order order = new Order(OrderBusinessTypeEnum.DINNER);
        order.setOrderId(id);
        return order;
    }
}
