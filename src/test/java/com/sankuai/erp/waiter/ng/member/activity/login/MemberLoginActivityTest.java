package com.sankuai.erp.waiter.ng.member.activity.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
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
 * The member screen, opened for a table as the table screen opens it, searches the cloud's member
 * cards (a stand-in on this machine) for what the waiter typed and lists the cards found.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberLoginActivityTest {

    private HttpServer server;
    private volatile String query;

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void searchesTheTypedNumberAndListsTheCards() throws Exception {
        byte[] body = ("{\"code\":0,\"data\":{\"list\":["
                + "{\"cardInfo\":{\"id\":1,\"memberName\":\"Ann\",\"cardNo\":\"8001\",\"cardTypeName\":\"Gold\",\"status\":1}},"
                + "{\"cardInfo\":{\"id\":2,\"memberName\":\"Bob\",\"cardNo\":\"8002\",\"cardTypeName\":\"Silver\",\"status\":1}}"
                + "]}}").getBytes(StandardCharsets.UTF_8);
        URL cloud = new URL(EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), cloud.getPort()), 0);
        server.createContext("/", exchange -> {
            if (!exchange.getRequestURI().getPath().endsWith("/api/v1/adapters/crm/cards/simplesearch")) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            query = exchange.getRequestURI().getQuery();
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();

        TableInfo table = new TableInfo();
        table.setTableId(11);
        table.setOrderId("o-17");
        Activity tables = Robolectric.buildActivity(Activity.class).setup().get();
        MemberLoginActivity.toMemberLogin(tables, table);
        MemberLoginActivity activity = Robolectric.buildActivity(MemberLoginActivity.class,
                shadowOf(tables).getNextStartedActivity()).setup().get();
        EditText search = firstEditText(activity.getWindow().getDecorView());
        search.setText("13800001111");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        List<String> shown = new ArrayList<>();
        long end = System.currentTimeMillis() + 10000;
        while (!shown.toString().contains("Bob") && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            shown = visibleText(activity.getWindow().getDecorView(), new ArrayList<>());
        }
        assertTrue(String.valueOf(query), query != null && query.contains("13800001111"));
        assertTrue(shown.toString(), shown.toString().contains("Ann") && shown.toString().contains("Bob"));
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
