package com.sankuai.erp.waiter.ng.scanorder;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.common.env.EnvCenter;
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
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The scan-order messages screen (opened from the main menu) lists the new messages the local
 * server (a stand-in on this machine) returns: table number, title and content of each.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesActivityTest {

    private HttpServer server;

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void listsTheNewMessagesOfTheLocalServer() throws Exception {
        byte[] body = ("{\"code\":0,\"data\":[{\"id\":7,\"serviceNo\":\"A12\",\"title\":\"Call waiter\","
                + "\"content\":\"More napkins\",\"status\":0,\"type\":1,\"tableId\":3}],"
                + "\"page\":{\"pageNo\":1,\"pageSize\":100,\"totalCount\":1}}").getBytes(StandardCharsets.UTF_8);
        // The environment's cloud address is fixed from the host setting when the app first starts;
        // the stand-in answers there (this machine).
        URL cloud = new URL(EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), cloud.getPort()), 0);
        // the messages are asked for under the cloud environment's path prefix
        server.createContext("/", exchange -> {
            if (!exchange.getRequestURI().getPath().endsWith("/api/v1/scan-order/messages/query")) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();

        MessagesActivity activity = Robolectric.buildActivity(MessagesActivity.class).setup().get();
        List<String> shown = new ArrayList<>();
        long end = System.currentTimeMillis() + 10000;
        while (!shown.contains("More napkins") && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            shown = visibleText(activity.getWindow().getDecorView(), new ArrayList<>());
        }
        assertTrue(shown.toString(), shown.contains("A12") && shown.contains("Call waiter")
                && shown.contains("More napkins"));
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
