package com.sankuai.ng.business.callnumber.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.ng.business.callnumber.call.service.ICallNumberDialogService;
import com.sankuai.ng.business.callnumber.provider.OrderProvider;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.events.ConfigSyncEvent;
import com.sankuai.ng.rxbus.RxBus;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
 * The call-number page as the shortcut opens it (the "callnumber_dialog" service): it lists the
 * orders the call-number module pulled from the local server, and keying in a pickup number and
 * pressing call asks the local server to call that order.
 */
@RunWith(RobolectricTestRunner.class)
public class CfnDialogFragmentTest {

    private HttpServer server;
    private volatile String callRequest;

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
                reply = "{\"code\":0,\"data\":{\"orderDTOs\":[{\"tradeNo\":\"T-1001\",\"pickupNo\":\"012\",\"channelCode\":2,"
                        + "\"orderItemDTOS\":[{\"tradeNo\":\"T-1001\",\"skuName\":\"Noodles\",\"count\":1}],\"orderTime\":"
                        + System.currentTimeMillis() + "}]}}";
            } else if (path.equals("/api/v1/callOrder/order/call")) {
                callRequest = in.toString("UTF-8");
                reply = "{\"code\":0,\"data\":{\"tradeNo\":\"T-1001\",\"pickupNo\":\"012\"}}";
            }
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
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
    public void listsThePulledOrderAndCallsItByItsPickupNumber() throws Exception {
        RxBus.getInstance().post(ConfigSyncEvent.INIT_SYNC_COMPLETE);
        OrderProvider orders = new OrderProvider();
        waitFor(() -> orders.getOrder("T-1001") != null);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ServiceLocator.getService(ICallNumberDialogService.class).showCallNumberDialog(activity);
        ShadowLooper.idleMainLooper();
        CfnDialogFragment page = (CfnDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(CfnDialogFragment.TAG);
        assertNotNull("the call-number page is shown", page);

        RecyclerView calling = page.getView().findViewById(R.id.cfn_order_list);
        assertEquals("the order waits in the calling list", 1, calling.getAdapter().getItemCount());

        View keyboard = page.getChildFragmentManager().findFragmentByTag(CfnSearchFragment.TAG).getView();
        keyboard.findViewById(R.id.cfn_keyboard_0).performClick();
        keyboard.findViewById(R.id.cfn_keyboard_1).performClick();
        keyboard.findViewById(R.id.cfn_keyboard_2).performClick();
        keyboard.findViewById(R.id.cfn_keyboard_call).performClick();

        waitFor(() -> callRequest != null);
        assertTrue(callRequest, callRequest.contains("T-1001"));
        TextView number = page.getView().findViewById(R.id.cfn_order_list_number);
        assertEquals("012", number.getText().toString());
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
