package com.sankuai.erp.waiter.ng.scanorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;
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
 * The notices screen lists the notices the server (a stand-in on this machine) returns, the unread
 * ones marked, and a tapped notice opens its detail page.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticesActivityTest {

    private HttpServer server;

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void listsTheNoticesAndOpensThePickedOne() throws Exception {
        byte[] body = ("{\"code\":0,\"data\":[{\"id\":5,\"title\":\"Menu update\",\"header\":\"New dishes from Monday\","
                + "\"status\":1,\"url\":\"http://127.0.0.1/notice/5\"}]}").getBytes(StandardCharsets.UTF_8);
        URL cloud = new URL(EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), cloud.getPort()), 0);
        server.createContext("/", exchange -> {
            if (!exchange.getRequestURI().getPath().endsWith("/api/v1/notices/query")) {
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

        NoticesActivity activity = Robolectric.buildActivity(NoticesActivity.class).setup().get();
        List<View> rows = new ArrayList<>();
        long end = System.currentTimeMillis() + 10000;
        while (rows.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            find(activity.getWindow().getDecorView(), "● Menu update", rows);
        }
        List<String> shown = visibleText(activity.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), !rows.isEmpty() && shown.contains("New dishes from Monday"));

        clickable(rows).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(visibleText(activity.getWindow().getDecorView(), new ArrayList<>())
                .contains(activity.getString(R.string.nw_messages_activity_notice_detail_title)));
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    /** The path from the root to the view that shows the text. */
    private static boolean find(View view, String text, List<View> path) {
        path.add(view);
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), text, path)) {
                    return true;
                }
            }
        }
        path.remove(path.size() - 1);
        return false;
    }

    private static View clickable(List<View> path) {
        for (int i = path.size() - 1; i >= 0; i--) {
            if (path.get(i).hasOnClickListeners()) {
                return path.get(i);
            }
        }
        throw new AssertionError("not clickable");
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
