package com.sankuai.erp.waiter.ng.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.erp.waiter.ng.dish.menu.DishActivity;
import com.sankuai.erp.waiter.ng.dish.menu.DishCartActivity;
import com.sankuai.erp.waiter.ng.dish.menu.TableCart;
import com.sankuai.erp.waiter.ng.widget.dialog.DishRefundsDialog;
import com.sankuai.erp.waiter.ng.widget.dialog.DishTransferDialog;
import com.sankuai.erp.waiter.utils.MoneyUtils;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigSyncServiceWaiter;
import com.sankuai.sjst.local.server.http.response.thrift.LSTSerializer;
import com.sankuai.sjst.rms.cashier.thrift.model.config.ConfigsTO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosAllGoodsV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsCateV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;
import com.sankuai.sjst.local.server.http.response.thrift.Status;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanDetailsResp;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.GoodsOperateReq;
import com.sankuai.sjst.rms.ls.order.to.GoodsTransferReq;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.table.common.TableShowStatus;
import com.sankuai.sjst.rms.ls.table.model.AreaTO;
import com.sankuai.sjst.rms.ls.table.model.AreaTableList;
import com.sankuai.sjst.rms.ls.table.model.AreaTables;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The order screen, opened the way the table screen opens a table's order, loads that order from
 * the local server (a stand-in on this machine answering in its thrift form) and shows it; 更多's
 * 转菜 and 催菜 act on the dishes the waiter picks.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    private HttpServer server;
    private volatile Order current;
    /** The order the stand-in answers once a dish action was posted, if it changes. */
    private volatile Order afterPost;
    private final Map<String, String> posted = new ConcurrentHashMap<>();
    /** The shop's menu the stand-in serves with the configuration, if any. */
    private PosAllGoodsV1TO menu;

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("waiter.host");
        System.clearProperty("waiter.port");
    }

    @Test
    public void showsTheTablesOrder() throws Exception {
        OrderBase base = new OrderBase();
        base.comment = "No onions";
        base.customerCount = 3;
        base.status = OrderStatusEnum.ORDERED.getStatus();
        Order order = new Order();
        order.orderId = "o-17";
        order.base = base;
        OrderTO orderTO = new OrderTO();
        orderTO.setOrder(order);
        byte[] body = new LSTSerializer(new TCompactProtocol.Factory()).serialize(orderTO, new Status(0));
        byte[] config = new LSTSerializer(new TCompactProtocol.Factory()).serialize(
                new ConfigRespThrift().setConfigsTO(new ConfigsTO()).setCv(7L), new Status(0));
        List<String> asked = new CopyOnWriteArrayList<>();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().toString());
            if (exchange.getRequestURI().getPath().equals("/api/v1/configs/cv")) {
                exchange.sendResponseHeaders(200, config.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(config);
                }
                return;
            }
            if (!exchange.getRequestURI().getPath().equals("/api/v1/order/query-order")) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("waiter.host", "127.0.0.1");
        System.setProperty("waiter.port", String.valueOf(server.getAddress().getPort()));

        TableInfo table = new TableInfo();
        table.setTableId(11);
        table.setTableName("T-Window");
        table.setOrderId("o-17");
        // the shop's configuration, synced from the local server as the loading screen does
        ServiceLocator.getService(IConfigSyncServiceWaiter.class).waitForSync().timeout(30, TimeUnit.SECONDS)
                .blockingSubscribe(progress -> { }, error -> { });
        // as the table screen opens a table's order
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class);
        intent.putExtra("TRANS_TABLE_OPEN_TO_DETAIL", table);
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        List<String> shown = new ArrayList<>();
        long end = System.currentTimeMillis() + 10000;
        while (!shown.contains("No onions") && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            shown = visibleText(activity.getWindow().getDecorView(), new ArrayList<>());
        }
        assertTrue(asked.toString(), asked.stream().anyMatch(uri -> uri.startsWith("/api/v1/order/query-order?orderId=o-17")));
        assertTrue(shown.toString(), shown.contains("No onions"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void transferredDishLeavesTheTotalOfTheRowsLeft() throws Exception {
        OrderActivity activity = open(ordered(dish("g-1", "Pork dumplings", 4800), dish("g-2", "Green tea", 1200),
                dish("g-3", "Scallion noodles", 1200)));
        afterPost = ordered(dish("g-1", "Pork dumplings", 4800), dish("g-3", "Scallion noodles", 1200));
        // 更多 → 转菜: Green tea to K-8, a table with an order
        tap(activity.getWindow().getDecorView(), "更多");
        tap(dialog(), activity.getString(R.string.nw_order_action_transfer_dish));
        tap(dialog(), "Green tea");
        tap(dialog(), "确定");
        View transfer = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(DishTransferDialog.TAG))
                .getDialog().getWindow().getDecorView();
        TableCart.touch(transfer, transfer.findViewById(R.id.table_name_view));
        waitFor(() -> shownText(dialog(), "K-8") != null);
        tap(dialog(), "K-8");
        TableCart.touch(transfer, transfer.findViewById(R.id.confirm_button));
        waitFor(() -> posted.containsKey("/api/v1/order/goods/transfer") && !visibleText(
                activity.getWindow().getDecorView(), new ArrayList<>()).contains("Green tea"));
        TableCart.idle(300);
        // the bar's total is the rows left: 48 + 12
        View bar = (View) shownText(activity.getWindow().getDecorView(), "预结单").getParent();
        List<String> shown = visibleText(bar, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains(MoneyUtils.format(6000, true)));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void transferToAFreeTableOpensItForTheGuestsTyped() throws Exception {
        OrderActivity activity = open(ordered(dish("g-1", "Pork dumplings", 4800), dish("g-2", "Green tea", 1200)));
        afterPost = ordered(dish("g-1", "Pork dumplings", 4800));
        // 更多 → 转菜: Green tea to D-1, a free table, for 2 guests
        tap(activity.getWindow().getDecorView(), "更多");
        tap(dialog(), activity.getString(R.string.nw_order_action_transfer_dish));
        tap(dialog(), "Green tea");
        tap(dialog(), "确定");
        View transfer = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(DishTransferDialog.TAG))
                .getDialog().getWindow().getDecorView();
        TableCart.touch(transfer, transfer.findViewById(R.id.table_name_view));
        waitFor(() -> shownText(dialog(), "D-1") != null);
        tap(dialog(), "D-1");
        EditText guests = transfer.findViewById(R.id.customer_count_input);
        TableCart.touch(transfer, guests);
        guests.setText("2");
        TableCart.touch(transfer, transfer.findViewById(R.id.confirm_button));
        waitFor(() -> posted.containsKey("/api/v1/order/goods/transfer") && !visibleText(
                activity.getWindow().getDecorView(), new ArrayList<>()).contains("Green tea"));
        GoodsTransferReq req = new GoodsTransferReq();
        new TDeserializer(new TCompactProtocol.Factory()).deserialize(req,
                posted.get("/api/v1/order/goods/transfer").getBytes(StandardCharsets.ISO_8859_1));
        assertTrue(req.toString(), req.openReq != null && req.openReq.tableId == 21 && req.openReq.customerCount == 2);
        TableCart.idle(300);
        View bar = (View) shownText(activity.getWindow().getDecorView(), "预结单").getParent();
        List<String> shown = visibleText(bar, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains(MoneyUtils.format(4800, true)));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void urgeSendsEveryPickedDish() throws Exception {
        OrderActivity activity = open(ordered(dish("g-1", "Pork dumplings", 4800), dish("g-2", "Green tea", 1200),
                dish("g-3", "Scallion noodles", 1200)));
        tap(activity.getWindow().getDecorView(), "更多");
        tap(dialog(), activity.getString(R.string.nw_order_action_urge_dish));
        tap(dialog(), "Pork dumplings");
        tap(dialog(), "Green tea");
        tap(dialog(), "确定");
        TableCart.touch(dialog(), dialog().findViewById(R.id.btn_right));
        waitFor(() -> posted.containsKey("/api/v1/order/goods/urge"));
        String urge = posted.get("/api/v1/order/goods/urge");
        assertTrue(urge, urge.contains("g-1") && urge.contains("g-2") && !urge.contains("g-3"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void refundOfOneOfTwoSendsOne() throws Exception {
        OrderActivity activity = open(ordered(dish("g-1", "Pork dumplings", 4800).setCount(2), dish("g-2", "Green tea", 1200)));
        // a dish row → 退菜: Pork dumplings − to 1 of 2, reason "Too salty"
        tap(activity.getWindow().getDecorView(), "Pork dumplings");
        tap(dialog(), activity.getString(R.string.nw_order_action_refunds));
        DialogFragment refunds = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(DishRefundsDialog.TAG);
        View refund = refunds.getDialog().getWindow().getDecorView();
        TableCart.touch(refund, refund.findViewById(R.id.decrease_button));
        TableCart.touch(refund, refund.findViewById(R.id.comment_view));
        DialogFragment reason = (DialogFragment) refunds.getChildFragmentManager().findFragmentByTag("order_comment_popup_window");
        View comment = reason.getView().getRootView();
        ((TextView) comment.findViewById(R.id.et_comment)).setText("Too salty");
        TableCart.touch(comment, comment.findViewById(R.id.btn_confirm));
        TableCart.touch(refund, refund.findViewById(R.id.confirm_button));
        waitFor(() -> posted.containsKey("/api/v1/order/goods/retreat"));
        // the body as the local server's route reads it: one portion of the dumplings
        GoodsOperateReq req = new GoodsOperateReq();
        new TDeserializer(new TCompactProtocol.Factory()).deserialize(req,
                posted.get("/api/v1/order/goods/retreat").getBytes(StandardCharsets.ISO_8859_1));
        assertTrue(req.toString(), req.dishList.size() == 1 && "g-1".equals(req.dishList.get(0).no)
                && req.dishList.get(0).count == 1 && "Too salty".equals(req.reason));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aPickedDishIsMarkedAndAnUnpickedOneNot() throws Exception {
        OrderActivity activity = open(ordered(dish("g-1", "Pork dumplings", 4800), dish("g-2", "Green tea", 1200)));
        tap(activity.getWindow().getDecorView(), "更多");
        tap(dialog(), activity.getString(R.string.nw_order_action_urge_dish));
        tap(dialog(), "Pork dumplings");
        View picked = ((View) shownText(dialog(), "Pork dumplings").getParent()).findViewById(R.id.viewCheck);
        View unpicked = ((View) shownText(dialog(), "Green tea").getParent()).findViewById(R.id.viewCheck);
        assertTrue("marks drawn", picked.getBackground() != null && unpicked.getBackground() != null);
        assertNotEquals(((GradientDrawable) picked.getBackground().getCurrent()).getColor().getDefaultColor(),
                ((GradientDrawable) unpicked.getBackground().getCurrent()).getColor().getDefaultColor());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void addDishAfterAPartTransferOrdersJustThePickedDishes() throws Exception {
        menu = new PosAllGoodsV1TO().setPosCategoryList(Collections.singletonList(new PosGoodsCateV1TO().setId(5)
                .setName("Hot dishes"))).setPosGoodsSpuList(Arrays.asList(
                new PosGoodsSpuV1TO().setId(3).setName("Scallion noodles").setDisplayCategoryId(5)
                        .setGoodsSkuList(Collections.singletonList(new PosGoodsSkuV1TO().setId(1800).setPrice(1800))),
                new PosGoodsSpuV1TO().setId(2).setName("Green tea").setDisplayCategoryId(5)
                        .setGoodsSkuList(Collections.singletonList(new PosGoodsSkuV1TO().setId(1200).setPrice(1200)))));
        OrderActivity activity = open(ordered(dish("g-3", "Scallion noodles", 1800).setSpuId(3).setCount(2),
                dish("g-2", "Green tea", 1200).setSpuId(2)));
        afterPost = ordered(dish("g-3", "Scallion noodles", 1800).setSpuId(3), dish("g-2", "Green tea", 1200).setSpuId(2));
        // 更多 → 转菜: 1 of the 2 Scallion noodles to K-8
        tap(activity.getWindow().getDecorView(), "更多");
        tap(dialog(), activity.getString(R.string.nw_order_action_transfer_dish));
        tap(dialog(), "Scallion noodles（2份）");
        tap(dialog(), "确定");
        View transfer = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(DishTransferDialog.TAG))
                .getDialog().getWindow().getDecorView();
        TableCart.touch(transfer, transfer.findViewById(R.id.decrease_button));
        TableCart.touch(transfer, transfer.findViewById(R.id.table_name_view));
        waitFor(() -> shownText(dialog(), "K-8") != null);
        tap(dialog(), "K-8");
        TableCart.touch(transfer, transfer.findViewById(R.id.confirm_button));
        waitFor(() -> posted.containsKey("/api/v1/order/goods/transfer"));
        TableCart.idle(300);
        // 加菜: the menu's cart bar counts the order's own 2 dishes (¥30), nothing is picked yet
        tap(activity.getWindow().getDecorView(), "加菜");
        DishActivity dishes = Robolectric.buildActivity(DishActivity.class, shadowOf(activity).getNextStartedActivity())
                .setup().get();
        TableCart.idle(500);
        View menuView = dishes.getWindow().getDecorView();
        assertTrue(visibleText(menuView, new ArrayList<>()).toString(),
                TableCart.pickerOf(menuView, "Scallion noodles").getCount() == 0 && shownText(menuView, "¥30") != null);
        // + on Scallion noodles and on Green tea, 选好了, 下单: the order goes out with just those two new
        TableCart.touch(menuView, TableCart.pickerOf(menuView, "Scallion noodles").getPlusView());
        TableCart.touch(menuView, TableCart.pickerOf(menuView, "Green tea").getPlusView());
        assertNotNull(visibleText(menuView, new ArrayList<>()).toString(), shownText(menuView, "¥60"));
        TableCart.touch(menuView, dishes.findViewById(R.id.dish_cart_btn));
        DishCartActivity cart = Robolectric.buildActivity(DishCartActivity.class, shadowOf(dishes).getNextStartedActivity())
                .setup().get();
        TableCart.idle(300);
        TableCart.touch(cart.getWindow().getDecorView(), cart.findViewById(R.id.cart_do_order));
        waitFor(() -> posted.containsKey("/api/v1/orders/dinner/ordering"));
        OrderTO placed = new OrderTO();
        new TDeserializer(new TCompactProtocol.Factory()).deserialize(placed,
                posted.get("/api/v1/orders/dinner/ordering").getBytes(StandardCharsets.ISO_8859_1));
        List<String> added = new ArrayList<>();
        for (OrderGoods goods : placed.order.goods) {
            if (goods.status == GoodsStatusEnum.TEMP.getType()) {
                added.add(goods.name + " x" + goods.count);
            }
        }
        assertEquals(Arrays.asList("Scallion noodles x1", "Green tea x1"), added);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aDishPickedOnTheMenuButNotSentStaysOutOfTheTotalAndInTheCart() throws Exception {
        menu = new PosAllGoodsV1TO().setPosCategoryList(Collections.singletonList(new PosGoodsCateV1TO().setId(5)
                .setName("Hot dishes"))).setPosGoodsSpuList(Collections.singletonList(new PosGoodsSpuV1TO().setId(3)
                .setName("Scallion noodles").setDisplayCategoryId(5).setGoodsSkuList(Collections.singletonList(new PosGoodsSkuV1TO().setId(1800).setPrice(1800)))));
        OrderActivity activity = open(ordered(dish("g-1", "Pork dumplings", 4800), dish("g-2", "Green tea", 1200)));
        // 加菜 → + Scallion noodles → the menu's back: nothing is sent
        tap(activity.getWindow().getDecorView(), "加菜");
        DishActivity dishes = Robolectric.buildActivity(DishActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        TableCart.idle(500);
        TableCart.touch(dishes.getWindow().getDecorView(), TableCart.pickerOf(dishes.getWindow().getDecorView(), "Scallion noodles").getPlusView());
        TableCart.touch(dishes.getWindow().getDecorView(), dishes.findViewById(R.id.dish_title_back));
        // the table's order screen again: the total is the order's ¥60, as its rows and the local server have it
        OrderActivity again = Robolectric.buildActivity(OrderActivity.class, activity.getIntent()).setup().get();
        waitFor(() -> visibleText(again.getWindow().getDecorView(), new ArrayList<>()).contains("Green tea"));
        List<String> bar = visibleText((View) shownText(again.getWindow().getDecorView(), "预结单").getParent(), new ArrayList<>());
        assertTrue(bar.toString(), bar.contains(MoneyUtils.format(6000, true)) && !bar.contains(MoneyUtils.format(7800, true)));
        // the next 加菜: Scallion noodles is still picked in the menu, its cart bar reads ¥78
        tap(again.getWindow().getDecorView(), "加菜");
        DishActivity next = Robolectric.buildActivity(DishActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        TableCart.idle(500);
        View menuView = next.getWindow().getDecorView();
        assertTrue(visibleText(menuView, new ArrayList<>()).toString(),
                TableCart.pickerOf(menuView, "Scallion noodles").getCount() == 1 && shownText(menuView, "¥78") != null);
    }

    /** The order screen of table T-Window's order o-17, the local server stand-in answering with the order. */
    private OrderActivity open(Order order) throws Exception {
        current = order;
        byte[] config = thrift(new ConfigRespThrift().setConfigsTO((ConfigsTO) new ConfigsTO().setGoodsConfig(menu)).setCv(7L));
        // the tables a dish can go to: K-8 with an order, D-1 free
        byte[] tables = thrift(new AreaTableList().setAreaTables(Collections.singletonList(new AreaTables()
                .setArea(new AreaTO().setId(1).setName("Hall").setRank(1)).setTableComboTOList(Arrays.asList(
                        new TableComboTO().setTableId(8).setName("K-8").setOrderId("o-8")
                                .setShowStatus(TableShowStatus.TO_BE_CHECKOUT.getStatus()),
                        new TableComboTO().setTableId(21).setName("D-1").setShowStatus(TableShowStatus.FREE.getStatus()))))));
        byte[] plans = thrift(new GoodsSalePlanDetailsResp());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] in = exchange.getRequestBody().readAllBytes();
            byte[] out;
            if (path.startsWith("/api/v1/order/goods/") || path.equals("/api/v1/orders/dinner/ordering")) {
                posted.put(path, new String(in, StandardCharsets.ISO_8859_1));
                current = afterPost == null ? current : afterPost;
                out = path.startsWith("/api/v1/orders/") ? thrift(new OrderTO().setOrder(current))
                        : "{\"code\":0,\"data\":2}".getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/api/v1/order/query-order")) {
                OrderTO orderTO = new OrderTO();
                orderTO.setOrder(current);
                out = thrift(orderTO);
            } else {
                out = path.equals("/api/v1/configs/cv") ? config : path.equals("/api/v1/tables/query") ? tables
                        : path.equals("/api/v1/goods/sale-plan/get-all-details") ? plans : null;
            }
            if (out == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(out);
            }
        });
        server.start();
        System.setProperty("waiter.host", "127.0.0.1");
        System.setProperty("waiter.port", String.valueOf(server.getAddress().getPort()));
        ServiceLocator.getService(IConfigSyncServiceWaiter.class).waitForSync().timeout(30, TimeUnit.SECONDS)
                .blockingSubscribe(progress -> { }, error -> { });
        TableInfo table = new TableInfo();
        table.setTableId(11);
        table.setTableName("T-Window");
        table.setOrderId("o-17");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class);
        intent.putExtra("TRANS_TABLE_OPEN_TO_DETAIL", table);
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        waitFor(() -> visibleText(activity.getWindow().getDecorView(), new ArrayList<>()).contains("Green tea"));
        return activity;
    }

    private static Order ordered(OrderGoods... goods) {
        return new Order().setOrderId("o-17").setGoods(new ArrayList<>(Arrays.asList(goods)))
                .setBase(new OrderBase().setOrderId("o-17").setStatus(OrderStatusEnum.ORDERED.getStatus()).setCustomerCount(2));
    }

    private static OrderGoods dish(String no, String name, long price) {
        return new OrderGoods().setNo(no).setParentNo(no).setName(name).setSpuName(name).setSkuId(price).setCount(1)
                .setPrice(price).setActualPrice(price).setTotalPrice(price).setStatus(GoodsStatusEnum.ORDER.getType())
                .setType(GoodsTypeEnum.NORMAL.getType()).setIsServing(true);
    }

    private static byte[] thrift(TBase data) throws IOException {
        try {
            return new LSTSerializer(new TCompactProtocol.Factory()).serialize(data, new Status(0));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            TableCart.idle(100);
        }
        assertTrue("in time", done.getAsBoolean());
    }

    /** Taps the middle of the text shown under root, as a finger does. */
    private static void tap(View root, String text) throws InterruptedException {
        View shown = shownText(root, text);
        assertNotNull(text + " is shown", shown);
        TableCart.touch(root, shown);
    }

    private static View shownText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownText(((ViewGroup) view).getChildAt(i), text);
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
