package com.sankuai.erp.waiter.ng.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.erp.waiter.ng.navigate.NavigateMainActivity;
import com.sankuai.erp.waiter.ng.table.bean.NgTableVO;
import com.sankuai.erp.waiter.ng.widget.WaiterNumberInputPopupWindowFragment;
import com.sankuai.ng.business.common.service.utils.PoiSpUtil;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigSyncServiceWaiter;
import com.sankuai.ng.common.websocket.ServerRegistry;
import com.sankuai.ng.common.websocket.SocketConnection;
import com.sankuai.sjst.local.server.http.response.thrift.LSTSerializer;
import com.sankuai.sjst.local.server.http.response.thrift.Status;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;
import com.sankuai.sjst.rms.ls.order.to.OpenTableTradeReq;
import com.sankuai.sjst.rms.cashier.thrift.model.config.ConfigsTO;
import com.sankuai.sjst.rms.ls.table.model.AreaTO;
import com.sankuai.sjst.rms.ls.table.model.AreaTableList;
import com.sankuai.sjst.rms.ls.table.model.AreaTables;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;
import com.sun.net.httpserver.HttpServer;

import org.apache.thrift.TBase;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.protocol.TCompactProtocol;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The tables page against a local server the test starts (a stand-in on this machine answering in
 * its thrift form): a free table tapped asks for the diners, opens the table at the server and
 * goes on to the menu with the new order.
 */
@RunWith(RobolectricTestRunner.class)
public class TableFragmentTest {

    private HttpServer server;
    /** request bodies by path */
    private final Map<String, byte[]> requests = new ConcurrentHashMap<>();
    /** the waiter's tables the stand-in answers */
    private byte[] tables;

    @Before
    public void startServerWhereTheAppCalls() throws Exception {
        AreaTables hall = new AreaTables().setArea(new AreaTO().setId(1).setName("Hall").setRank(1))
                .setTableComboTOList(Arrays.asList(new TableComboTO().setTableId(11).setName("T-Window")
                        .setSeats(4).setShowStatus(NgTableVO.STATUS_FREE).setOrderId("")));
        tables = thrift(new AreaTableList().setAreaTables(Arrays.asList(hall)));
        byte[] opened = thrift(new TableComboTO().setTableId(11).setName("T-Window").setSeats(4).setCustomerCount(3)
                .setShowStatus(NgTableVO.STATUS_TO_BE_ORDER).setOrderId("order-1"));
        byte[] config = thrift(new ConfigRespThrift().setConfigsTO(new ConfigsTO()).setCv(7L));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream in = new ByteArrayOutputStream();
            try (InputStream body = exchange.getRequestBody()) {
                body.transferTo(in);
            }
            String path = exchange.getRequestURI().getPath();
            requests.put(path, in.toByteArray());
            byte[] body = path.equals("/api/v1/order-tables/open") ? opened
                    : path.equals("/api/v1/tables/waiter") ? tables
                    : path.equals("/api/v1/configs/cv") ? config : thrift(null);
            exchange.getResponseHeaders().add("Content-Type", "application/x-thrift");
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
    }

    @Test
    public void freeTableTappedOpensAtTheLocalServerAndGoesToTheMenu() throws Exception {
        // the shop's configuration, synced from the local server as the loading screen does: table
        // actions are locked without it
        ServiceLocator.getService(IConfigSyncServiceWaiter.class).waitForSync().timeout(30, TimeUnit.SECONDS)
                .blockingSubscribe(progress -> { }, error -> { });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NavigateMainActivity.class);
        NavigateMainActivity activity = Robolectric.buildActivity(NavigateMainActivity.class, intent).setup().get();
        View[] table = new View[1];
        waitFor(() -> (table[0] = find(activity.getWindow().getDecorView(), "T-Window")) != null);
        while (!table[0].hasOnClickListeners()) {
            table[0] = (View) table[0].getParent();
        }
        table[0].performClick();

        DialogFragment[] keypad = new DialogFragment[1];
        waitFor(() -> (keypad[0] = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(WaiterNumberInputPopupWindowFragment.class.getSimpleName())) != null
                && keypad[0].getView() != null);
        keypad[0].getView().findViewWithTag("3").performClick();
        keypad[0].getView().findViewById(R.id.commit).performClick();

        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent menu = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        byte[] open = requests.get("/api/v1/order-tables/open");
        assertNotNull("the open request reaches the local server", open);
        OpenTableTradeReq sent = new OpenTableTradeReq();
        new TDeserializer(new TCompactProtocol.Factory()).deserialize(sent, open);
        assertEquals("the table and the diners typed", "11/3", sent.tableId + "/" + sent.customerCount);
        assertEquals("com.sankuai.erp.waiter.ng.dish.menu.DishActivity", menu.getComponent().getClassName());
        TableInfo opened = menu.getParcelableExtra("tans_table_open_order");
        assertEquals("order-1", opened.getOrderId());
        assertEquals(3, opened.getCustomersCount());
    }

    /**
     * On a phone with two areas and the table filter on: the area tabs sit side by side above the list, a finger on the
     * second shows its tables, and a finger on 空台 leaves the free tables only.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void areaTabsAndTheFreeFilterTakeAFinger() throws Exception {
        List<TableComboTO> hallTables = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            hallTables.add(new TableComboTO().setTableId(i).setName("H-" + i).setShowStatus(NgTableVO.STATUS_FREE).setRank(i));
        }
        tables = thrift(new AreaTableList().setAreaTables(Arrays.asList(
                new AreaTables().setArea(new AreaTO().setId(1).setName("Hall").setRank(1)).setTableComboTOList(hallTables),
                new AreaTables().setArea(new AreaTO().setId(2).setName("Patio").setRank(2)).setTableComboTOList(Arrays.asList(
                        new TableComboTO().setTableId(21).setName("P-1").setShowStatus(NgTableVO.STATUS_TO_BE_ORDER).setOrderId("o-1"),
                        new TableComboTO().setTableId(22).setName("P-2").setShowStatus(NgTableVO.STATUS_FREE))))));
        PoiSpUtil.setTableFilterEnable(true);
        NavigateMainActivity activity = Robolectric.buildActivity(NavigateMainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        RecyclerView tabs = activity.findViewById(R.id.rv_indicator);
        waitFor(() -> find(tabs, "Patio") != null);

        finger(root, find(tabs, "Patio"));
        waitFor(() -> shown(root, "P-1"));
        finger(root, find(root, "空台"));
        waitFor(() -> !shown(root, "P-1"));
        assertTrue(shown(root, "P-2"));
    }

    /**
     * With the local server's socket up, the tables page's view made anew while the page is kept
     * (as on a return from the back stack) hides the offline banner, as the first view does.
     */
    @Test
    public void remadeViewShowsTheSocketStateInItsBanner() throws Exception {
        SocketConnection socket = ServerRegistry.getInstance().getLocalServer();
        NavigateMainActivity activity = Robolectric.buildActivity(NavigateMainActivity.class).setup().get();
        TableFragment page = (TableFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_content_container);
        ServerRegistry.getInstance().register("KEY_LOCAL_SERVER", () -> (SocketConnection) Proxy.newProxyInstance(
                SocketConnection.class.getClassLoader(), new Class<?>[]{SocketConnection.class},
                (proxy, method, args) -> method.getName().equals("isConnected") ? Boolean.TRUE : method.invoke(socket, args)));
        try {
            activity.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
            activity.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
            assertEquals(View.GONE, page.viewOffline.getVisibility());
        } finally {
            ServerRegistry.getInstance().register("KEY_LOCAL_SERVER", () -> socket);
        }
    }

    /** The text's view is on the screen. */
    private static boolean shown(View root, String text) {
        View view = find(root, text);
        Rect at = new Rect();
        return view != null && view.isShown() && view.getGlobalVisibleRect(at) && at.bottom <= root.getHeight();
    }

    /** A finger's touch, down and up, at the centre of the view, which the screen shows whole. */
    private static void finger(View root, View view) {
        Rect at = new Rect();
        assertTrue(at + " of " + view.getWidth() + "x" + view.getHeight(), view.isShown() && view.getGlobalVisibleRect(at)
                && at.width() == view.getWidth() && at.height() == view.getHeight() && at.right <= root.getWidth() && at.bottom <= root.getHeight());
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
        ShadowLooper.idleMainLooper();
    }

    private static byte[] thrift(TBase data) throws IOException {
        try {
            // the app reads the local server's answers in thrift's compact protocol
            return new LSTSerializer(new TCompactProtocol.Factory()).serialize(data, new Status(0));
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue("waited 10 s", condition.getAsBoolean());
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
}
