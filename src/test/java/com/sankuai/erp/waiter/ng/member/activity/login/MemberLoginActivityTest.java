package com.sankuai.erp.waiter.ng.member.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.erp.waiter.ng.localServer.LocalServerChecker;
import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.sjst.local.server.utils.ThriftUtil;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.to.VipLoginReq;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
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
        System.clearProperty("waiter.host");
        System.clearProperty("waiter.port");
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

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aFoundCardTappedSignsOntoTheOrderWithItsVersion() throws Exception {
        // the cloud finds two cards; the local server reads the sign-on as its route does (thrift)
        byte[] cards = ("{\"code\":0,\"data\":{\"list\":["
                + "{\"cardInfo\":{\"id\":77001,\"memberName\":\"Jade\",\"cardNo\":\"77001\",\"status\":1}},"
                + "{\"cardInfo\":{\"id\":77002,\"memberName\":\"Pearl\",\"cardNo\":\"77002\",\"status\":1}}"
                + "]}}").getBytes(StandardCharsets.UTF_8);
        List<VipLoginReq> signed = new CopyOnWriteArrayList<>();
        URL cloud = new URL(EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), cloud.getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] answer = "{\"code\":0}".getBytes(StandardCharsets.UTF_8);
            if (path.endsWith("/api/v1/adapters/crm/cards/simplesearch")) {
                answer = cards;
            } else if (path.equals("/api/v1/pos/master")) {
                answer = "{\"code\":0,\"data\":{\"poiId\":42,\"merchantNo\":\"M100\"}}".getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/api/v1/orders/vip/login")) {
                VipLoginReq req = ThriftUtil.deserialize(exchange.getRequestBody().readAllBytes(), VipLoginReq.class);
                signed.add(req);
                // the local server's rule: the order's own version and a card id
                answer = (req.getOrderVersion() == 5 && req.getVipCardId() > 0 ? "{\"code\":0,\"data\":5}"
                        : "{\"code\":500,\"msg\":\"系统内部错误\"}").getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        System.setProperty("waiter.host", "127.0.0.1");
        System.setProperty("waiter.port", String.valueOf(cloud.getPort()));
        LocalServerChecker.probe(null);

        // the order at version 5, as the order screen opens 会员
        Order order = new Order();
        order.orderId = "o-17";
        order.orderVersion = 5;
        Activity orderScreen = Robolectric.buildActivity(Activity.class).setup().get();
        MemberLoginActivity.toMemberLogin(orderScreen, order);
        MemberLoginActivity activity = Robolectric.buildActivity(MemberLoginActivity.class,
                shadowOf(orderScreen).getNextStartedActivity()).setup().visible().get();
        EditText search = firstEditText(activity.getWindow().getDecorView());
        search.setText("13912345678");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View root = activity.getWindow().getDecorView();
        long end = System.currentTimeMillis() + 10000;
        while (find(root, "Pearl") == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // a finger on Pearl's card
        tap(root, find(root, "Pearl"));
        end = System.currentTimeMillis() + 10000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(1, signed.size());
        assertEquals(5, signed.get(0).getOrderVersion());
        assertEquals(77002L, signed.get(0).getVipCardId());
        assertEquals("o-17", signed.get(0).getOrderId());
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), activity.isFinishing());
    }

    /** A finger's touch, down and up, at the centre of the view, scrolled onto the screen. */
    private static void tap(View root, View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Rect at = new Rect();
        assertTrue(at + " of " + view.getHeight(), view.getGlobalVisibleRect(at) && at.bottom <= 640);
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
