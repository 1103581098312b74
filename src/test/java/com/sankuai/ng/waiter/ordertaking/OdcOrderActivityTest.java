package com.sankuai.ng.waiter.ordertaking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.common.env.HostSetting;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderItem;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A scan-code order tapped in the order lists opens its detail screen, which loads that task from
 * the local server (a stand-in on this machine) and shows its table, online order number and source;
 * a new task's reject, confirmed in the shared confirm dialog, goes to the server, is toasted and
 * closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OdcOrderActivityTest {

    private HttpServer server;
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void showsTheTaskTheLocalServerReturns() throws Exception {
        OdcOrderActivity activity = openTask(2);
        List<String> shown = new ArrayList<>();
        long end = System.currentTimeMillis() + 10000;
        while (!shown.contains("ON-5501") && System.currentTimeMillis() < end) {
            idle();
            shown = visibleText(activity.getWindow().getDecorView(), new ArrayList<>());
        }
        assertTrue(asked.toString(), asked.contains("/api/v1/odc/orders/77"));
        assertTrue(shown.toString(), shown.contains("接单-A12") && shown.contains("ON-5501") && shown.contains("Scan"));
    }

    @Test
    public void aRejectConfirmedInTheSharedDialogIsSentToastedAndClosesTheScreen() throws Exception {
        OdcOrderActivity activity = openTask(1);
        View reject = activity.findViewById(R.id.btn_reject);
        long end = System.currentTimeMillis() + 10000;
        while (activity.findViewById(R.id.btn_action).getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            idle();
        }
        reject.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ConfirmDialog && dialog.isShowing());
        dialog.findViewById(com.sankuai.ng.common.widget.mobile.R.id.btnRight).performClick();
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            idle();
        }
        assertTrue(asked.toString(), asked.contains("/api/v1/odc/orders/77/reject"));
        assertTrue(activity.isFinishing());
        assertEquals("拒单成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTaskTheServerRefusesShowsItsMessageAndNoOrder() throws Exception {
        OdcOrderActivity activity = openTask("{\"code\":7001,\"message\":\"Task gone\"}");
        long end = System.currentTimeMillis() + 10000;
        while (!"Task gone".equals(String.valueOf(ShadowToast.getTextOfLatestToast())) && System.currentTimeMillis() < end) {
            idle();
        }
        assertEquals("Task gone", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) activity.findViewById(R.id.tvTableName)).getText().toString());
    }

    private OdcOrderActivity openTask(int viewTaskStatus) throws Exception {
        return openTask("{\"code\":0,\"data\":{\"taskId\":77,\"orderBase\":{\"taskId\":77,\"businessType\":2,"
                + "\"orderAction\":1,\"tableName\":\"A12\",\"customerCount\":2,\"amount\":1800,\"viewTaskStatus\":"
                + viewTaskStatus + "},\"orderExtra\":{\"businessOrderNo\":\"ON-5501\",\"source\":\"Scan\"}}}");
    }

    /** The task as the order lists open it, its detail served by a stand-in local server. */
    private OdcOrderActivity openTask(String detailJson) throws Exception {
        byte[] detail = detailJson.getBytes(StandardCharsets.UTF_8);
        byte[] rejected = "{\"code\":0,\"data\":true}".getBytes(StandardCharsets.UTF_8);
        // where the app's local server api calls (the host setting, this machine)
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), HostSetting.port()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            asked.add(path);
            byte[] body = path.endsWith("/reject") ? rejected : detail;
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
        return Robolectric.buildActivity(OdcOrderActivity.class, started).setup().get();
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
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
