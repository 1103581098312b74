package com.sankuai.erp.waiter.ng.table.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.navigate.NavigateMainActivity;
import com.sankuai.sjst.local.server.http.response.thrift.LSTSerializer;
import com.sankuai.sjst.local.server.http.response.thrift.Status;
import com.sankuai.sjst.rms.ls.table.model.AreaTO;
import com.sankuai.sjst.rms.ls.table.model.AreaTableList;
import com.sankuai.sjst.rms.ls.table.model.AreaTables;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;
import com.sankuai.sjst.rms.ls.table.model.WaiterBindTableReq;
import com.sun.net.httpserver.HttpServer;

import org.apache.thrift.TBase;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TCompactProtocol;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The table management screen loads the waiter's tables from the local server (a stand-in on this
 * machine answering in its thrift form) and lists them by name.
 */
@RunWith(RobolectricTestRunner.class)
public class TableManagerActivityTest {

    private HttpServer server;

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("waiter.host");
        System.clearProperty("waiter.port");
    }

    @Test
    public void listsTheTablesTheLocalServerReturns() throws Exception {
        AreaTables hall = new AreaTables().setArea(new AreaTO().setId(1).setName("Hall").setRank(1))
                .setTableComboTOList(Arrays.asList(new TableComboTO().setTableId(11).setName("T-Window"),
                        new TableComboTO().setTableId(12).setName("T-Door")));
        byte[] all = thrift(new AreaTableList().setAreaTables(Arrays.asList(hall)));
        byte[] mine = thrift(new AreaTableList().setAreaTables(new ArrayList<>()));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/v1/waiter-tables", exchange -> answer(exchange, all));
        server.createContext("/api/v1/tables/waiter", exchange -> answer(exchange, mine));
        server.start();
        System.setProperty("waiter.host", "127.0.0.1");
        System.setProperty("waiter.port", String.valueOf(server.getAddress().getPort()));

        TableManagerActivity activity = Robolectric.buildActivity(TableManagerActivity.class).setup().get();
        List<String> shown = new ArrayList<>();
        long end = System.currentTimeMillis() + 10000;
        while (!shown.contains("T-Door") && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            shown = visibleText(activity.getWindow().getDecorView(), new ArrayList<>());
        }
        assertTrue(shown.toString(), shown.contains("T-Window") && shown.contains("T-Door"));
    }

    /** From the home, by finger on a phone: 桌台管理, a second table checked, 保存; back home, the bound tables are listed. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void afterTheSaveTheHomeListsTheBoundTables() throws Exception {
        TableComboTO window = new TableComboTO().setTableId(11).setName("T-Window").setShowStatus(1).setRank(1);
        TableComboTO door = new TableComboTO().setTableId(12).setName("T-Door").setShowStatus(1).setRank(2);
        AreaTO hall = new AreaTO().setId(1).setName("Hall").setRank(1);
        byte[] all = thrift(new AreaTableList().setAreaTables(Arrays.asList(new AreaTables().setArea(hall)
                .setTableComboTOList(Arrays.asList(window, door)))));
        byte[][] mine = {thrift(new AreaTableList().setAreaTables(Arrays.asList(new AreaTables().setArea(hall)
                .setTableComboTOList(Arrays.asList(window)))))};
        List<List<Long>> bound = new ArrayList<>();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/v1/waiter-tables", exchange -> answer(exchange, all));
        server.createContext("/api/v1/tables/waiter", exchange -> answer(exchange, mine[0]));
        server.createContext("/api/v1/waiter-tables/bind", exchange -> {
            // the stand-in binds the tables sent
            WaiterBindTableReq sent = new WaiterBindTableReq();
            try {
                new TDeserializer(new TCompactProtocol.Factory()).deserialize(sent, exchange.getRequestBody().readAllBytes());
            } catch (TException e) {
                throw new java.io.IOException(e);
            }
            bound.add(sent.tableIdList);
            mine[0] = all;
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            answer(exchange, "{\"code\":0,\"data\":true}".getBytes(StandardCharsets.UTF_8));
        });
        server.start();
        System.setProperty("waiter.host", "127.0.0.1");
        System.setProperty("waiter.port", String.valueOf(server.getAddress().getPort()));

        ActivityController<NavigateMainActivity> home = Robolectric.buildActivity(NavigateMainActivity.class).setup();
        View homeRoot = home.get().getWindow().getDecorView();
        waitFor(() -> visibleText(homeRoot, new ArrayList<>()).contains("T-Window"));
        finger(homeRoot, home.get().findViewById(R.id.iv_toolbar_right_text));
        Intent manage = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        home.pause().stop();
        TableManagerActivity manager = Robolectric.buildActivity(TableManagerActivity.class, manage).setup().get();
        View managerRoot = manager.getWindow().getDecorView();
        waitFor(() -> visibleText(managerRoot, new ArrayList<>()).contains("T-Door"));
        finger(managerRoot, find(managerRoot, "T-Door"));
        finger(managerRoot, manager.findViewById(R.id.btn_save));
        waitFor(manager::isFinishing);
        home.restart().start().resume();

        waitFor(() -> visibleText(homeRoot, new ArrayList<>()).contains("T-Door"));
        assertEquals(Arrays.asList(Arrays.asList(11L, 12L)), bound);
    }

    /** On a phone, a finger on the old 桌台管理's toolbar back closes it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theToolbarBackByFingerClosesTheManager() throws Exception {
        byte[] none = thrift(new AreaTableList().setAreaTables(new ArrayList<>()));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/v1/waiter-tables", exchange -> answer(exchange, none));
        server.createContext("/api/v1/tables/waiter", exchange -> answer(exchange, none));
        server.start();
        System.setProperty("waiter.host", "127.0.0.1");
        System.setProperty("waiter.port", String.valueOf(server.getAddress().getPort()));

        TableManagerActivity manager = Robolectric.buildActivity(TableManagerActivity.class).setup().get();
        finger(manager.getWindow().getDecorView(), manager.findViewById(R.id.iv_toolbar_back));
        assertTrue(manager.isFinishing());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue("waited 10 s", condition.getAsBoolean());
    }

    /** A finger's touch, down and up, at the centre of the view, which the screen shows whole. */
    private static void finger(View root, View view) {
        Rect at = new Rect();
        assertTrue(at + " of " + view.getWidth() + "x" + view.getHeight(), view.isShown() && view.getGlobalVisibleRect(at)
                && at.height() == view.getHeight() && at.bottom <= root.getHeight());
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
        ShadowLooper.idleMainLooper();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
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

    private static byte[] thrift(TBase data) throws Exception {
        // the app reads the local server's answers in thrift's compact protocol
        return new LSTSerializer(new TCompactProtocol.Factory()).serialize(data, new Status(0));
    }

    private static void answer(com.sun.net.httpserver.HttpExchange exchange, byte[] body) throws java.io.IOException {
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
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
