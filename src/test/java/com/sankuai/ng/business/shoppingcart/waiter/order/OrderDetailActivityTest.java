package com.sankuai.ng.business.shoppingcart.waiter.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.sankuai.ng.business.shoppingcart.waiter.order.dialog.GoodsOptionDialog;
import com.sankuai.ng.business.shoppingcart.waiter.ui.R;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.widget.mobile.base.DefaultLoadingDialog;
import com.sankuai.ng.config.StoredConfig;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.mobile.table.TableDataRepository;
import com.sankuai.ng.mobile.table.operationtable.WaiterSelectTableFragment;
import com.sankuai.ng.permission.PermissionCode;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.sjst.local.server.http.response.thrift.LSTSerializer;
import com.sankuai.sjst.local.server.http.response.thrift.Status;
import com.sankuai.sjst.rms.cashier.thrift.model.config.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.TransferDishResult;
import com.sankuai.sjst.rms.ls.table.model.AreaTO;
import com.sankuai.sjst.rms.ls.table.model.AreaTableList;
import com.sankuai.sjst.rms.ls.table.model.AreaTables;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;
import com.sankuai.sjst.rms.ls.table.model.TransTableResult;
import com.sankuai.sjst.rms.ls.table.model.TransferTableReq;
import com.sankuai.sjst.rms.permission.thrift.model.account.BasicAccountTO;
import com.sankuai.sjst.rms.permission.thrift.model.pm.PermissionTO;
import com.sankuai.sjst.rms.permission.thrift.model.pm.PosPermissionSettingsTO;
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
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The order detail screen as the table screen opens it: with the table's TableTO it stays open with its goods list. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    @Test
    public void opensForATablesOrderWithItsGoodsList() {
        Order order = new Order(OrderBusinessTypeEnum.DINNER);
        order.setOrderId("t8-order");
        OrderDataCenter.getInstance().setOrder(order, false);
        TableTO table = new TableTO();
        table.setOrderId("t8-order");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("tableTO", table);

        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertFalse(activity.isFinishing());
        RecyclerView goods = activity.findViewById(R.id.order_goods_rv);
        assertNotNull(goods.getAdapter());
        assertNotNull(goods.getLayoutManager());
    }

    /**
     * On a phone, by finger: 更多's 转台 lists the shop's other tables (its own one left out: the
     * chooser's rule for 转台 reads no table's state) and moves the order to the one taken.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void transfersTheTableToAFreeTableChosenByFinger() throws Exception {
        OrderDetailActivity detail = openTheTablesOrderServed(Permissions.Table.TRANSFER_TABLE);
        finger(detail.findViewById(R.id.tv_action));
        tapSheetRow("转台");

        GridView tables = chooser(detail).getView().findViewById(com.sankuai.ng.mobile.table.R.id.gv_table);
        assertEquals(Arrays.asList("T-Free", "T-Busy", "T-Room"), rowNames(tables));
        finger(tables.getChildAt(2));
        finger(chooser(detail).getView().findViewById(com.sankuai.ng.mobile.table.R.id.bt_confirm));
        waitFor(() -> requests.containsKey("/api/v2/order-tables/transfer"));

        TransferTableReq sent = new TransferTableReq();
        new TDeserializer(new TCompactProtocol.Factory()).deserialize(sent, requests.get("/api/v2/order-tables/transfer"));
        assertEquals("the order to the table taken", "t-order/21", sent.orderId + "/" + sent.tableId);
    }

    /** On a phone, by finger: a dish's 转菜 to a free table; the detail then shows the order without it, and no spinner stays. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void movesADishToAnotherTableAndShowsTheOrderWithoutIt() throws Exception {
        OrderDetailActivity detail = openTheTablesOrderServed(Permissions.Menu.CHANGE_GOODS);
        RecyclerView goods = detail.findViewById(R.id.order_goods_rv);
        View row = find(goods, "Noodles");
        while (row.getParent() != goods) {
            row = (View) row.getParent();
        }
        // the page scrolls (the dish list inside it) until the dish's row shows whole
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        ShadowLooper.idleMainLooper();
        finger(row);
        tapSheetRow("转菜");
        waitFor(() -> shown(detail, GoodsOptionDialog.class) != null);
        GoodsOptionDialog option = shown(detail, GoodsOptionDialog.class);
        finger(option.getView().findViewById(R.id.table_tv));

        GridView tables = chooser(detail).getView().findViewById(com.sankuai.ng.mobile.table.R.id.gv_table);
        assertEquals(Arrays.asList("T-Free", "T-Busy", "T-Room"), rowNames(tables));
        finger(tables.getChildAt(0));
        finger(chooser(detail).getView().findViewById(com.sankuai.ng.mobile.table.R.id.bt_confirm));
        waitFor(() -> "T-Free".equals(((TextView) option.getView().findViewById(R.id.table_tv)).getText().toString()));
        Rect guests = new Rect();
        Rect confirm = new Rect();
        option.getView().findViewById(R.id.customer_count).getGlobalVisibleRect(guests);
        option.getView().findViewById(R.id.confirm_btn).getGlobalVisibleRect(confirm);
        assertTrue("确定 comes after the table and guest fields", confirm.top >= guests.bottom);
        finger(option.getView().findViewById(R.id.confirm_btn));
        waitFor(() -> requests.containsKey("/api/v2/order/goods/transfer") && find(goods, "Noodles") == null);

        assertNull("the moved dish is gone", find(goods, "Noodles"));
        assertNotNull("the dish left stays", find(goods, "Tea"));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse("no spinner stays", dialog instanceof DefaultLoadingDialog && dialog.isShowing());
        }
    }

    private HttpServer server;
    /** request bodies by path */
    private final Map<String, byte[]> requests = new ConcurrentHashMap<>();

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
            System.clearProperty("waiter.host");
            System.clearProperty("waiter.port");
        }
    }

    /**
     * A waiter allowed the given action opens the detail of table T-Ours's order (Noodles and Tea) as
     * the table page does, against a local server the test starts: the shop's tables are T-Ours, T-Free
     * and T-Busy in the hall and T-Room in the room; the order, once a dish has gone, holds Tea alone.
     */
    private OrderDetailActivity openTheTablesOrderServed(PermissionCode allowed) throws Exception {
        UserCenter2.getInstance().setAccountId(101);
        ConfigsTO configs = new ConfigsTO();
        configs.setPermissionConfig(new PosPermissionSettingsTO()
                .setAccts(Collections.singletonList(new BasicAccountTO().setBizAcctId(101).setRoleIds(Collections.singletonList(7L))))
                .setRolePermissions(Collections.singletonMap(7L, Collections.singletonList(
                        new PermissionTO().setCode(String.valueOf(allowed.getId())).setBizOperator("1")))));
        StoredConfig.syncWaiter(new ConfigRespThrift().setConfigsTO(configs).setCv(7L));
        byte[] tables = thrift(new AreaTableList().setAreaTables(Arrays.asList(
                new AreaTables().setArea(new AreaTO().setId(1).setName("Hall").setRank(1)).setTableComboTOList(Arrays.asList(
                        new TableComboTO().setTableId(11).setName("T-Ours").setSeats(4).setShowStatus(3).setOrderId("t-order").setRank(1),
                        new TableComboTO().setTableId(12).setName("T-Free").setSeats(4).setShowStatus(1).setRank(2),
                        new TableComboTO().setTableId(13).setName("T-Busy").setSeats(4).setShowStatus(3).setOrderId("o-13").setRank(3))),
                new AreaTables().setArea(new AreaTO().setId(2).setName("Room").setRank(2)).setTableComboTOList(Collections.singletonList(
                        new TableComboTO().setTableId(21).setName("T-Room").setSeats(2).setShowStatus(1).setRank(1))))));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream in = new ByteArrayOutputStream();
            try (InputStream body = exchange.getRequestBody()) {
                body.transferTo(in);
            }
            // (the app's path for 转菜 ends in a space)
            String path = exchange.getRequestURI().getPath().trim();
            requests.put(path, in.toByteArray());
            byte[] body = path.equals("/api/v1/tables/query") ? tables
                    : path.startsWith("/api/v1/order/query-order") ? thrift(serverOrder(!requests.containsKey("/api/v2/order/goods/transfer")))
                    : path.equals("/api/v2/order-tables/transfer") ? thrift(new TransTableResult().setSuccess(true)
                            .setTableComboTO(new TableComboTO().setTableId(21).setName("T-Room").setShowStatus(3).setOrderId("t-order")))
                    : path.equals("/api/v2/order/goods/transfer") ? thrift(new TransferDishResult().setSuccess(true)) : thrift(null);
            exchange.getResponseHeaders().add("Content-Type", "application/x-thrift");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("waiter.host", "127.0.0.1");
        System.setProperty("waiter.port", String.valueOf(server.getAddress().getPort()));

        // the table page has T-Ours with the order, and hands its order to the cart
        TableTO table = new TableTO();
        table.setTableBaseId(11);
        table.setName("T-Ours");
        table.setOrderId("t-order");
        TableDataRepository.putTableTO(11, table);
        OrderDataCenter.getInstance().setOrder(order(true), false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("tableTO", table);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        RecyclerView goods = detail.findViewById(R.id.order_goods_rv);
        waitFor(() -> find(goods, "Tea") != null);
        return detail;
    }

    /** T-Ours's order at version 1 with Noodles and Tea, or at version 2 with Tea alone. */
    private static Order order(boolean withNoodles) {
        Order order = new Order(OrderBusinessTypeEnum.DINNER);
        order.setOrderId("t-order");
        order.setOrderVersion(withNoodles ? 1 : 2);
        order.getBase().setTableId(11);
        order.getBase().setTableName("T-Ours");
        for (String name : withNoodles ? Arrays.asList("Noodles", "Tea") : Collections.singletonList("Tea")) {
            Goods dish = new Goods();
            dish.setUUID(name);
            dish.setNo(name);
            dish.setParentNo(name);
            dish.setName(name);
            dish.setType(GoodsTypeEnum.NORMAL);
            dish.setCount(1);
            dish.setStatus(GoodsStatusEnum.ORDER);
            order.getGoodsMap().put(name, dish);
        }
        return order;
    }

    private static OrderTO serverOrder(boolean withNoodles) {
        return ConverterFactory.getOrderConverter().to(order(withNoodles));
    }

    private static byte[] thrift(TBase data) throws IOException {
        try {
            return new LSTSerializer(new TCompactProtocol.Factory()).serialize(data, new Status(0));
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private static WaiterSelectTableFragment chooser(OrderDetailActivity detail) throws InterruptedException {
        waitFor(() -> shown(detail, WaiterSelectTableFragment.class) != null);
        return shown(detail, WaiterSelectTableFragment.class);
    }

    private static <T> T shown(OrderDetailActivity detail, Class<T> type) {
        for (android.support.v4.app.Fragment shown : detail.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(shown) && shown.getView() != null && shown.getView().isLaidOut()) {
                return type.cast(shown);
            }
        }
        return null;
    }

    private static List<String> rowNames(GridView tables) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tables.getChildCount(); i++) {
            names.add(((TextView) tables.getChildAt(i)).getText().toString());
        }
        return names;
    }

    /** The row of the sheet shown last, by finger. */
    private static void tapSheetRow(String label) {
        finger(find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), label));
    }

    /** A finger's touch at the centre of the view, shown whole inside its window. */
    private static void finger(View view) {
        Rect at = new Rect();
        assertTrue("shown in its window", view.isShown() && view.getGlobalVisibleRect(at)
                && at.width() == view.getWidth() && at.height() == view.getHeight());
        long now = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
        // (a list's row takes the tap once its pressed state has shown)
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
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

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue("waited 10 s", done.getAsBoolean());
    }
}
