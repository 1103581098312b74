package com.sankuai.ng.mobile.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.business.common.service.utils.PoiSpUtil;
import com.sankuai.ng.business.shoppingcart.mobile.select.SelectGoodsActivity;
import com.sankuai.ng.business.table.common.bean.TableShowStatus;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.config.StoredConfig;
import com.sankuai.ng.config.sdk.business.OperationCommentsType;
import com.sankuai.ng.config.sdk.staff.Staff;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.mobile.table.base.TableRecyclerView;
import com.sankuai.ng.mobile.table.bean.TableItemConfig;
import com.sankuai.ng.mobile.table.component.TableComponentMobileImpl;
import com.sankuai.ng.mobile.table.dialog.MvpReserveDetailDialogFragment;
import com.sankuai.ng.mobile.table.managetable.TableManagerActivity;
import com.sankuai.ng.mobile.table.managetable.TableManagerFragment;
import com.sankuai.ng.mobile.table.open.LabelItemView;
import com.sankuai.ng.mobile.table.open.ManualOpenFragment;
import com.sankuai.ng.mobile.table.open.SelectWaiterFragment;
import com.sankuai.ng.mobile.table.open.contract.WaiterOpenPresenter;
import com.sankuai.ng.mobile.table.util.RecentWaitersUtil;
import com.sankuai.ng.mobile.table.scanopen.TableScanActivity;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.tablemodel.bean.DeductStaff;
import com.sankuai.ng.tablemodel.bean.DeductTO;
import com.sankuai.ng.waiter.table.TableMainActivity;
import com.sankuai.rms.commission.staff.thrift.model.CommTableStaffTO;
import com.sankuai.rmsconfig.config.thrift.model.business.CommonBusinessSettingTO;
import com.sankuai.rmsconfig.config.thrift.model.business.OperationCommentTO;
import com.sankuai.sjst.local.server.http.response.thrift.LSTSerializer;
import com.sankuai.sjst.local.server.http.response.thrift.Status;
import com.sankuai.sjst.rms.cashier.thrift.model.config.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.OpenTableTradeReq;
import com.sankuai.sjst.rms.ls.table.model.AreaTO;
import com.sankuai.sjst.rms.ls.table.model.AreaTableList;
import com.sankuai.sjst.rms.ls.table.model.AreaTables;
import com.sankuai.sjst.rms.ls.table.model.TableBookInfoTO;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;
import com.sankuai.sjst.rms.permission.thrift.model.account.BasicAccountTO;
import com.sankuai.sjst.rms.permission.thrift.model.pm.PermissionTO;
import com.sankuai.sjst.rms.permission.thrift.model.pm.PosPermissionSettingsTO;
import com.sun.net.httpserver.HttpServer;

import org.apache.thrift.TBase;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.protocol.TCompactProtocol;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The mobile table screens as the app starts them: manage tables (route /table/manage), scan to open,
 * the manual-open dialog the table page shows, and the table page itself (its home tab host is not in
 * the tree, so a table screen of the app hosts it), also as the order screens open it (TableMainActivity)
 * against a local server the test starts.
 */
@RunWith(RobolectricTestRunner.class)
public class TableScreensTest {

    @Test
    public void manageTablesShowsTheTableManagerFragment() {
        TableManagerActivity activity = Robolectric.buildActivity(TableManagerActivity.class).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("table_manager_fragment")
                instanceof TableManagerFragment);
    }

    @Test
    public void scanBackCancelsWithoutTables() {
        TableScanActivity activity = Robolectric.buildActivity(TableScanActivity.class).setup().get();
        activity.findViewById(R.id.view_back).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void manualOpenPrefillsTheSeatsAndAsksForTheSerialNumber() {
        TableManagerActivity host = Robolectric.buildActivity(TableManagerActivity.class).setup().get();
        TableTO table = new TableTO();
        table.setName("A1");
        table.setSeats(4);
        ManualOpenFragment dialog = ManualOpenFragment.newInstance(table, null);
        dialog.show(host.getSupportFragmentManager(), "manual_open");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("开台 (A1)", ((TextView) dialog.getView().findViewById(R.id.table_title_tv)).getText().toString());
        assertEquals("4", ((TextView) dialog.getView().findViewById(R.id.customer_input)).getText().toString());
        dialog.getView().findViewById(R.id.keyboard).findViewById(R.id.tv_extra_3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("请输入流水号"));
    }

    @Test
    public void tableMainShowsTheStatusFilterBeforeTablesArriveAndWelcomesOnce() {
        TableManagerActivity host = Robolectric.buildActivity(TableManagerActivity.class).setup().get();
        TableMainFragment fragment = new TableMainFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "table_main").commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup filter = fragment.getView().findViewById(R.id.view_table_filter);
        assertTrue(filter.getChildCount() > 1);
        View first = filter.getChildAt(0);
        assertFalse(((TextView) first.findViewById(R.id.tv_status)).getText().toString().isEmpty());
        assertEquals("(0)", ((TextView) first.findViewById(R.id.tv_count)).getText().toString());

        // a store with no tables yet: the welcome asks which tables the waiter manages
        fragment.refreshTables(new ArrayList<>());
        shadowOf(Looper.getMainLooper()).idle();
        View welcome = ((DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("WelcomeDialogFragment")).getView();
        TextView manual = welcome.findViewById(R.id.btn_negative).findViewById(R.id.tv_title);
        assertEquals(host.getString(R.string.table_manage_all_tables),
                ((TextView) welcome.findViewById(R.id.btn_positive).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(host.getString(R.string.table_manage_manual_select), manual.getText().toString());
        manual.performClick();
        assertEquals(TableManagerActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void waiterChooserListsTheWaitersAndReportsTheTappedOne() {
        TableManagerActivity host = Robolectric.buildActivity(TableManagerActivity.class).setup().get();
        DeductTO deduct = new DeductTO();
        List<DeductStaff> staff = new ArrayList<>();
        for (String name : new String[] {"Lily", "Tom"}) {
            DeductStaff waiter = new DeductStaff();
            waiter.setStaffShowingName(name);
            staff.add(waiter);
        }
        deduct.setmAllStaffData(staff);
        deduct.setmAllStaffsShowingNames(Arrays.asList("Lily", "Tom"));
        List<DeductStaff> chosen = new ArrayList<>();
        // as the open-table dialog's waiter row opens it
        SelectWaiterFragment.newInstance(new TableTO(), deduct, Collections.singletonList("Tom"), chosen::add)
                .show(host.getSupportFragmentManager(), "select_waiter");
        shadowOf(Looper.getMainLooper()).idle();

        View chooser = host.getSupportFragmentManager().findFragmentByTag("select_waiter").getView();
        ArrayList<View> lily = new ArrayList<>();
        chooser.findViewById(R.id.open_table_all_waiters_container).findViewsWithText(lily, "Lily", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(View.VISIBLE, chooser.findViewById(R.id.recent_waiters_title).getVisibility());
        View tag = lily.get(0);
        while (!(tag instanceof LabelItemView)) {
            tag = (View) tag.getParent();
        }
        tag.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Lily", chosen.get(0).getStaffShowingName());
    }

    @Test
    public void openingABookedTableShowsTheReservationTips() throws Exception {
        int port = URI.create(EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url).getPort();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/cashier/api/v1/smart-booking/booking/query-cart-details", exchange -> {
            byte[] body = "{\"code\":0,\"data\":[{\"base\":{\"bookingId\":9,\"customerName\":\"Wang\",\"customerCount\":4}}]}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            TableManagerActivity host = Robolectric.buildActivity(TableManagerActivity.class).setup().get();
            TableTO table = new TableTO();
            table.setName("A1");
            table.setBookOrderIds(Collections.singletonList("book-9"));
            table.setTableBookInfo(Collections.singletonList(new TableBookInfoTO().setBookOrderId("book-9").setSource(4)));
            new TableComponentMobileImpl().verifyTable(table, null, "开台").subscribe();
            shadowOf(Looper.getMainLooper()).idle();
            View tips = host.getSupportFragmentManager().findFragmentByTag(MvpReserveDetailDialogFragment.TAG).getView();
            RecyclerView bookings = tips.findViewById(R.id.waiter_recycler_view);
            waitFor(() -> bookings.getAdapter().getItemCount() > 0);
            assertEquals(1, bookings.getAdapter().getItemCount());
            assertTrue(((TextView) tips.findViewById(R.id.waiter_open_table_tips_detail)).getText().toString().startsWith("A1"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void tablesPageListsTheWaitersTablesAndOpensAFreeOne() throws Exception {
        AreaTables hall = new AreaTables().setArea(new AreaTO().setId(1).setName("Hall").setRank(1))
                .setTableComboTOList(Arrays.asList(
                        new TableComboTO().setTableId(11).setName("T-Busy").setSeats(4).setShowStatus(3).setOrderId("order-9"),
                        new TableComboTO().setTableId(12).setName("T-Free").setSeats(4).setShowStatus(1).setOrderId("")));
        AreaTables room = new AreaTables().setArea(new AreaTO().setId(2).setName("Room").setRank(2))
                .setTableComboTOList(Arrays.asList(new TableComboTO().setTableId(21).setName("T-Room").setSeats(2).setShowStatus(1)));
        byte[] tables = thrift(new AreaTableList().setAreaTables(Arrays.asList(hall, room)));
        byte[] opened = thrift(new TableComboTO().setTableId(12).setName("T-Free").setSeats(4).setCustomerCount(3)
                .setShowStatus(2).setOrderId("order-1"));
        // the signed-in waiter's role, as the config sync stores it, may open tables,
        UserCenter2.getInstance().setAccountId(101);
        ConfigsTO configs = new ConfigsTO();
        configs.setPermissionConfig(new PosPermissionSettingsTO()
                .setAccts(Collections.singletonList(new BasicAccountTO().setBizAcctId(101).setRoleIds(Collections.singletonList(7L))))
                .setRolePermissions(Collections.singletonMap(7L, Collections.singletonList(
                        new PermissionTO().setCode(String.valueOf(Permissions.Table.OPEN_TABLE.getId())).setBizOperator("1")))));
        // and the shop asks for no remark when a table is opened
        configs.setPosBusinessSettingConfig(new CommonBusinessSettingTO().setOperationComments(Collections.singletonList(
                new OperationCommentTO().setType(OperationCommentsType.OPERATION_COMMENT_TABLE.getType()).setStatus(1).setIsRequired(0))));
        StoredConfig.syncWaiter(new ConfigRespThrift().setConfigsTO(configs).setCv(7L));
        Map<String, byte[]> requests = new ConcurrentHashMap<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream in = new ByteArrayOutputStream();
            try (InputStream body = exchange.getRequestBody()) {
                body.transferTo(in);
            }
            String path = exchange.getRequestURI().getPath();
            requests.put(path, in.toByteArray());
            // the waiter's tables, no default commission waiter for the table, the opened table
            byte[] body = path.equals("/api/v1/tables/waiter") ? tables
                    : path.equals("/api/v1/configs/comm-table-staff") ? thrift(new CommTableStaffTO())
                    : path.equals("/api/v1/order-tables/open") ? opened : thrift(null);
            exchange.getResponseHeaders().add("Content-Type", "application/x-thrift");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("waiter.host", "127.0.0.1");
        System.setProperty("waiter.port", String.valueOf(server.getAddress().getPort()));
        try {
            TableMainActivity activity = Robolectric.buildActivity(TableMainActivity.class).setup().get();
            View decor = activity.getWindow().getDecorView();
            // the page loads the waiter's tables when it comes into view
            waitFor(() -> find(decor, "T-Room") != null);
            // the tables under their areas' headers
            assertNotNull(find(decor.findViewById(R.id.recycler_view_table), "Hall"));
            assertNotNull(find(decor.findViewById(R.id.recycler_view_table), "Room"));

            clickable(find(decor, "T-Busy")).performClick();
            waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("com.sankuai.ng.business.shoppingcart.waiter.order.OrderDetailActivity", detail.getComponent().getClassName());
            assertEquals("order-9", ((TableTO) detail.getSerializableExtra("tableTO")).getOrderId());

            clickable(find(decor, "T-Free")).performClick();
            TableMainFragment page = (TableMainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout_container);
            DialogFragment[] keypad = new DialogFragment[1];
            waitFor(() -> (keypad[0] = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("WaiterOpenFragment")) != null
                    && keypad[0].getView() != null && keypad[0].getView().isLaidOut());
            // on a phone, a finger types 2 and then takes the confirm key, which the page leaves without a word
            tap(keypad[0].getView().findViewWithTag("2"));
            tap(keypad[0].getView().findViewById(R.id.commit));
            waitFor(() -> requests.containsKey("/api/v1/order-tables/open"));
            OpenTableTradeReq sent = new OpenTableTradeReq();
            new TDeserializer(new TCompactProtocol.Factory()).deserialize(sent, requests.get("/api/v1/order-tables/open"));
            assertEquals("the table and the diners typed", "12/2", sent.tableId + "/" + sent.customerCount);
        } finally {
            server.stop(0);
            System.clearProperty("waiter.host");
            System.clearProperty("waiter.port");
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void tablesPageTabsFilterAndBackTakeAFinger() throws Exception {
        List<TableComboTO> hall = new ArrayList<>();
        for (int i = 1; i <= 9; i++) {
            hall.add(new TableComboTO().setTableId(i).setName("H-" + i).setSeats(4).setShowStatus(i == 1 ? 3 : 1).setOrderId(i == 1 ? "order-1" : ""));
        }
        byte[] tables = thrift(new AreaTableList().setAreaTables(Arrays.asList(
                new AreaTables().setArea(new AreaTO().setId(1).setName("Hall").setRank(1)).setTableComboTOList(hall),
                new AreaTables().setArea(new AreaTO().setId(2).setName("Room").setRank(2)).setTableComboTOList(Arrays.asList(
                        new TableComboTO().setTableId(21).setName("R-Busy").setSeats(2).setShowStatus(3).setOrderId("order-2"),
                        new TableComboTO().setTableId(22).setName("R-Free").setSeats(2).setShowStatus(1).setOrderId(""))))));
        // the store's table filter setting is on, as the settings page stores it
        PoiSpUtil.setTableFilterEnable(true);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().transferTo(OutputStream.nullOutputStream());
            byte[] body = exchange.getRequestURI().getPath().equals("/api/v1/tables/waiter") ? tables : thrift(null);
            exchange.getResponseHeaders().add("Content-Type", "application/x-thrift");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("waiter.host", "127.0.0.1");
        System.setProperty("waiter.port", String.valueOf(server.getAddress().getPort()));
        try {
            TableMainActivity activity = Robolectric.buildActivity(TableMainActivity.class).setup().get();
            View decor = activity.getWindow().getDecorView();
            View list = decor.findViewById(R.id.recycler_view_table);
            waitFor(() -> find(list, "H-1") != null);
            // a busy table's white texts stand on its own fill
            View cell = clickable(find(list, "H-1"));
            assertTrue(cell.findViewById(R.id.view_shadow).getHeight() == cell.getHeight()
                    && ((ViewGroup) cell).indexOfChild(cell.findViewById(R.id.view_shadow)) == 0);

            // both area tabs are on the screen; a finger on the second shows its tables
            tap(clickable(find(decor.findViewById(R.id.rv_indicator), "Hall")));
            tap(clickable(find(decor.findViewById(R.id.rv_indicator), "Room")));
            Rect shown = new Rect();
            waitFor(() -> find(list, "R-Free") != null && find(list, "R-Free").getGlobalVisibleRect(shown));

            // 空台 lists the free tables only, 全部 all of them
            TableListAdapter adapter = (TableListAdapter) ((TableRecyclerView) list).getInnerRecyclerView().getAdapter();
            tap(clickable(find(decor.findViewById(R.id.view_table_filter), "空台")));
            waitFor(() -> names(adapter).equals(Arrays.asList("H-2", "H-3", "H-4", "H-5", "H-6", "H-7", "H-8", "H-9", "R-Free")));
            tap(clickable(find(decor.findViewById(R.id.view_table_filter), "全部")));
            waitFor(() -> names(adapter).size() == 11);

            // the back icon returns to the launcher
            tap(decor.findViewById(R.id.iv_toolbar_back));
            Intent launcher = shadowOf(activity).getNextStartedActivity();
            assertEquals("com.sankuai.ng.component.home.waiter.activity.MainActivity", launcher.getComponent().getClassName());
        } finally {
            server.stop(0);
            PoiSpUtil.setTableFilterEnable(false);
            System.clearProperty("waiter.host");
            System.clearProperty("waiter.port");
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void longPressUrgeSendsTheDishesPickedForTheTablesOrder() throws Exception {
        byte[] tables = thrift(new AreaTableList().setAreaTables(Collections.singletonList(new AreaTables()
                .setArea(new AreaTO().setId(1).setName("Hall").setRank(1)).setTableComboTOList(Collections.singletonList(
                        new TableComboTO().setTableId(11).setName("T-Busy").setSeats(4).setShowStatus(3).setOrderId("order-9"))))));
        // T-Busy's order with one dish ordered and not yet served
        Order order = new Order(OrderBusinessTypeEnum.DINNER);
        order.setOrderId("order-9");
        order.getBase().setTableId(11);
        Goods tea = new Goods();
        tea.setUUID("Tea");
        tea.setNo("Tea");
        tea.setParentNo("Tea");
        tea.setName("Tea");
        tea.setType(GoodsTypeEnum.NORMAL);
        tea.setCount(1);
        tea.setStatus(GoodsStatusEnum.ORDER);
        order.getGoodsMap().put("Tea", tea);
        byte[] served = thrift(ConverterFactory.getOrderConverter().to(order));
        Map<String, byte[]> requests = new ConcurrentHashMap<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.put(path, new byte[0]);
            byte[] body = path.equals("/api/v1/tables/waiter") ? tables : path.equals("/api/v1/order/query-order") ? served : thrift(null);
            exchange.getResponseHeaders().add("Content-Type", "application/x-thrift");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("waiter.host", "127.0.0.1");
        System.setProperty("waiter.port", String.valueOf(server.getAddress().getPort()));
        try {
            TableMainActivity activity = Robolectric.buildActivity(TableMainActivity.class).setup().get();
            View decor = activity.getWindow().getDecorView();
            waitFor(() -> find(decor, "T-Busy") != null);
            // a finger holds the table, then takes 催菜和起菜 from its sheet
            press(find(decor, "T-Busy"));
            TableMainFragment page = (TableMainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout_container);
            DialogFragment sheet = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("table_operation_dialog");
            tap(find(sheet.getView(), "催菜和起菜"));
            // the dish chooser opens on the order's dishes; the finger picks them all and confirms
            waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
            Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
            Activity chooser = Robolectric.buildActivity(SelectGoodsActivity.class, pick).setup().get();
            tap(chooser.findViewById(com.sankuai.ng.business.shoppingcart.mobile.R.id.checkbox));
            tap(chooser.findViewById(com.sankuai.ng.business.shoppingcart.mobile.R.id.confirm_btn));
            shadowOf(activity).receiveResult(pick, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
            waitFor(() -> requests.containsKey("/api/v1/order/goods/urge"));
        } finally {
            server.stop(0);
            System.clearProperty("waiter.host");
            System.clearProperty("waiter.port");
        }
    }

    @Test
    public void aMergedTableCountsTheGuestsOfEverySubTable() {
        TableTO merged = new TableTO();
        merged.setStatus(TableShowStatus.ORDER);
        List<TableTO> subTables = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            TableTO sub = new TableTO();
            sub.setName("A" + i);
            sub.setSeats(4);
            sub.setCustomCount(2);
            sub.setStatus(TableShowStatus.ORDER);
            subTables.add(sub);
        }
        merged.setSubTables(subTables);

        TableItemConfig config = new TableItemConfig(merged);
        assertEquals("拼6桌", config.sharedText);
        assertEquals("12/4", config.seatsTimeText);
    }

    @Test
    public void aWaiterKeepsShopAndPositionThroughTheDeductionStaff() {
        Staff waiter = new Staff.StaffBuilder().setId(5).setShopId(1001).setStatus(7).setName("Lily").build();
        WaiterOpenPresenter presenter = new WaiterOpenPresenter();

        DeductStaff deduct = presenter.transferToDeductStaff(waiter);
        assertEquals(7, deduct.getPositionId());
        Staff back = presenter.transferToStaffData(deduct);
        assertEquals(1001, back.getShopId());
        assertEquals(7, back.getStatus());
    }

    @Test
    public void savingTheLatestWaiterAgainKeepsAFullRecentList() {
        for (int i = 0; i < 10; i++) {
            RecentWaitersUtil.saveRecentWaiter("W" + i);
        }
        RecentWaitersUtil.saveRecentWaiter("W9");

        List<String> recent = RecentWaitersUtil.getRecentWaiters();
        assertEquals(10, recent.size());
        assertEquals("W9", recent.get(0));
        assertEquals("W0", recent.get(9));
    }

    private static List<String> names(TableListAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (Object table : adapter.getTableObjects()) {
            if (table instanceof TableTO) {
                names.add(((TableTO) table).getName());
            }
        }
        return names;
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

    private static void tap(View key) {
        Rect at = new Rect();
        assertTrue(at + " of " + key.getWidth() + "x" + key.getHeight(), key.getGlobalVisibleRect(at) && at.width() == key.getWidth()
                && at.height() == key.getHeight() && at.right <= 360 * key.getResources().getDisplayMetrics().density);
        long now = SystemClock.uptimeMillis();
        View root = key.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** A finger held a second on the view's centre: a long press. */
    private static void press(View view) {
        Rect at = new Rect();
        assertTrue(view.getGlobalVisibleRect(at));
        long now = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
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
