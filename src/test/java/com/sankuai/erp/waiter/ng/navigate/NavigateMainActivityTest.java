package com.sankuai.erp.waiter.ng.navigate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.erp.waiter.ng.scanbind.BoundDeviceStore;
import com.sankuai.erp.waiter.ng.table.TableFragment;
import com.sankuai.erp.waiter.ng.table.bean.NgTableVO;
import com.sankuai.erp.waiter.service.actions.scan.DeviceInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigSyncServiceWaiter;
import com.sankuai.sjst.local.server.http.response.thrift.LSTSerializer;
import com.sankuai.sjst.local.server.http.response.thrift.Status;
import com.sankuai.sjst.rms.cashier.thrift.model.config.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;
import com.sankuai.sjst.rms.ls.table.model.MergeTableReq;
import com.sankuai.sjst.rms.ls.table.model.AreaTO;
import com.sankuai.sjst.rms.ls.table.model.AreaTableList;
import com.sankuai.sjst.rms.ls.table.model.AreaTables;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;
import com.sun.net.httpserver.HttpServer;

import org.apache.thrift.TBase;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.protocol.TCompactProtocol;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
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
 * The main navigation, opened the way the loading screen opens it (route_table), shows the table
 * page and its drawer menu; picking a menu entry opens that entry's page.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigateMainActivityTest {

    private HttpServer server;
    /** request bodies by path */
    private final Map<String, byte[]> requests = new ConcurrentHashMap<>();

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
            System.clearProperty("waiter.host");
            System.clearProperty("waiter.port");
        }
    }

    @Test
    public void showsTablesAndMenuAndOpensThePickedPage() throws Exception {
        // what sign-in leaves behind (LoginPresenterImpl): the staff and the shop
        UserCenter2.getInstance().setUserName("13800000000").setStaffName("Waiter Li");
        UserCenter2.getInstance().setPoiName("Shop One");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NavigateMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        NavigateMainActivity activity = Robolectric.buildActivity(NavigateMainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertTrue("the table page is the first page", activity.getSupportFragmentManager()
                .findFragmentById(com.sankuai.erp.ng.waiter.R.id.main_content_container) instanceof TableFragment);
        activity.openDrawer();
        // the slide-in animation runs on drawn frames, which Robolectric does not draw: finish it at once
        activity.mDrawerLayout.openDrawer(Gravity.START, false);
        ShadowLooper.idleMainLooper();
        assertTrue("the menu drawer opens", activity.mDrawerLayout.isDrawerOpen(Gravity.START));
        List<String> menu = visibleText(activity.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(menu.toString(), menu.contains("Waiter Li") && menu.contains("Shop One")
                && menu.contains(activity.getString(com.sankuai.erp.ng.waiter.R.string.nw_main_menu_about)));

        View about = find(activity.mMenuList, activity.getString(com.sankuai.erp.ng.waiter.R.string.nw_main_menu_about));
        while (about != null && about.getId() != com.sankuai.erp.ng.waiter.R.id.menu_item) {
            about = (View) about.getParent();
        }
        assertNotNull("the entry is clickable", about);
        about.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("picking an entry opens its page", next);
        assertEquals("com.sankuai.erp.waiter.ng.navigate.about.AboutActivity", next.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void longPressedOrderedTableSheetShowsEveryRowAndItsCancelTakesAFinger() throws Exception {
        NavigateMainActivity activity = tablesPageWithAnOrderedTable();
        View sheet = longPress(activity, "T-Window");
        View root = sheet.getRootView();
        for (String row : new String[]{"Print prepay", "催菜", "Merge table", "转台", "并台", "Cancel order", "取消"}) {
            View shown = find(sheet, row);
            Rect at = new Rect();
            assertTrue(row + " is wholly on screen", shown.getGlobalVisibleRect(at) && at.width() == shown.getWidth()
                    && at.height() == shown.getHeight() && at.width() > 0 && at.height() > 0);
        }
        int asked = requests.size();
        finger(root, find(sheet, "取消"));
        assertNull("取消 closes the sheet", activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("table_operation_dialog"));
        assertEquals("and sends nothing", asked, requests.size());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void unionFromTheLongPressSheetMergesTheOrderIntoThePickedTable() throws Exception {
        NavigateMainActivity activity = tablesPageWithAnOrderedTable();
        View sheet = longPress(activity, "T-Window");
        finger(sheet.getRootView(), find(sheet, "并台"));
        // the table chooser, in its own window
        DialogFragment[] chooser = new DialogFragment[1];
        waitFor(() -> (chooser[0] = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("NgSelectTablePopupWindowFragment")) != null && chooser[0].getView() != null
                && find(chooser[0].getView(), "T-Door") != null);
        finger(chooser[0].getView().getRootView(), find(chooser[0].getView(), "T-Door"));
        waitFor(() -> requests.containsKey("/api/v1/order-tables/merge"));
        MergeTableReq sent = new MergeTableReq();
        new TDeserializer(new TCompactProtocol.Factory()).deserialize(sent, requests.get("/api/v1/order-tables/merge"));
        assertEquals("order-9 into order-10", sent.fromOrderId + " into " + sent.targetOrderId);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void signOutAsksTheBoundLocalServerToUnbindThisDevice() throws Exception {
        NavigateMainActivity activity = tablesPageWithAnOrderedTable();
        Map<String, String> unbind = new ConcurrentHashMap<>();
        server.createContext("/api/v1/pos/unbind-self", exchange -> {
            unbind.put("query", String.valueOf(exchange.getRequestURI().getQuery()));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        // signed in as device 42, bound to the master POS (device 7) at the stand-in's address
        UserCenter2.getInstance().setDeviceId(42);
        DeviceInfo master = new DeviceInfo();
        master.poiId = 1;
        master.merchantNo = "m-1";
        master.deviceId = "7";
        master.ipAddress = "127.0.0.1";
        BoundDeviceStore.getInstance().save(master);
        activity.openDrawer();
        // the drawer slides in as frames are drawn, which Robolectric does not draw: draw its frames
        waitFor(() -> {
            activity.mDrawerLayout.computeScroll();
            return activity.mDrawerLayout.isDrawerOpen(Gravity.START);
        });
        finger(activity.getWindow().getDecorView(),
                find(activity.mMenuList, activity.getString(com.sankuai.erp.ng.waiter.R.string.nw_main_menu_logout)));
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        finger(ask, find(ask, "确定退出"));
        waitFor(() -> unbind.containsKey("query"));
        assertEquals("deviceId=42", unbind.get("query"));
    }

    /** The tables page against a local server stand-in: T-Window has an order to pay, T-Door is opened. */
    private NavigateMainActivity tablesPageWithAnOrderedTable() throws Exception {
        AreaTables hall = new AreaTables().setArea(new AreaTO().setId(1).setName("Hall").setRank(1))
                .setTableComboTOList(Arrays.asList(new TableComboTO().setTableId(11).setName("T-Window").setSeats(4)
                                .setCustomerCount(2).setShowStatus(NgTableVO.STATUS_TO_BE_CHECKOUT).setOrderId("order-9"),
                        new TableComboTO().setTableId(12).setName("T-Door").setSeats(4)
                                .setCustomerCount(3).setShowStatus(NgTableVO.STATUS_TO_BE_ORDER).setOrderId("order-10")));
        byte[] tables = thrift(new AreaTableList().setAreaTables(Arrays.asList(hall)));
        byte[] config = thrift(new ConfigRespThrift().setConfigsTO(new ConfigsTO()).setCv(7L));
        byte[] merged = thrift(new TableComboTO().setTableId(12).setName("T-Door").setOrderId("order-10"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream in = new ByteArrayOutputStream();
            try (InputStream body = exchange.getRequestBody()) {
                body.transferTo(in);
            }
            String path = exchange.getRequestURI().getPath();
            requests.put(path, in.toByteArray());
            byte[] body = path.startsWith("/api/v1/tables/") ? tables : path.equals("/api/v1/configs/cv") ? config
                    : path.equals("/api/v1/order-tables/merge") ? merged : thrift(null);
            exchange.getResponseHeaders().add("Content-Type", "application/x-thrift");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("waiter.host", "127.0.0.1");
        System.setProperty("waiter.port", String.valueOf(server.getAddress().getPort()));
        // the shop's configuration, synced as the loading screen does: table actions are locked without it
        ServiceLocator.getService(IConfigSyncServiceWaiter.class).waitForSync().timeout(30, TimeUnit.SECONDS)
                .blockingSubscribe(progress -> { }, error -> { });
        return Robolectric.buildActivity(NavigateMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NavigateMainActivity.class)).setup().get();
    }

    /** A finger held on the table until its long-press sheet opens; answers the sheet's view. */
    private static View longPress(NavigateMainActivity activity, String table) throws Exception {
        View[] shown = new View[1];
        waitFor(() -> (shown[0] = find(activity.getWindow().getDecorView(), table)) != null);
        Rect at = new Rect();
        shown[0].getGlobalVisibleRect(at);
        View root = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() * 2L, TimeUnit.MILLISECONDS);
        root.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
        DialogFragment[] sheet = new DialogFragment[1];
        waitFor(() -> (sheet[0] = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("table_operation_dialog")) != null && sheet[0].getView() != null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return sheet[0].getView();
    }

    /** A finger's touch at the centre of the view, shown inside its window. */
    private static void finger(View window, View view) {
        Rect at = new Rect();
        assertTrue("shown in its window", view.isShown() && view.getGlobalVisibleRect(at) && at.height() == view.getHeight());
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
        ShadowLooper.idleMainLooper();
    }

    private static byte[] thrift(TBase data) throws java.io.IOException {
        try {
            // the app reads the local server's answers in thrift's compact protocol
            return new LSTSerializer(new TCompactProtocol.Factory()).serialize(data, new Status(0));
        } catch (Exception e) {
            throw new java.io.IOException(e);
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
