package com.sankuai.erp.waiter.ng.checkoutnew.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.erp.waiter.ng.localServer.LocalServerChecker;
import com.sankuai.erp.waiter.ng.order.OrderActivity;
import com.sankuai.erp.waiter.utils.MoneyUtils;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigSyncServiceWaiter;
import com.sankuai.rmsconfig.config.thrift.model.payment.PosPaymentTO;
import com.sankuai.rmsconfig.config.thrift.model.payment.PosPaymentsTO;
import com.sankuai.sjst.local.server.http.response.thrift.LSTSerializer;
import com.sankuai.sjst.rms.cashier.thrift.model.config.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;
import com.sankuai.sjst.local.server.http.response.thrift.Status;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.AccountingPayReq;
import com.sankuai.sjst.rms.ls.order.to.AccountingPayResp;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.permission.thrift.model.account.BasicAccountTO;
import com.sankuai.sjst.rms.permission.thrift.model.pm.PermissionTO;
import com.sankuai.sjst.rms.permission.thrift.model.pm.PosPermissionSettingsTO;
import com.sun.net.httpserver.HttpServer;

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
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The checkout screen, opened the way the order screen opens it for a table, loads the table's order
 * from the local server (a stand-in on this machine answering in its thrift form) and shows it; cash
 * taken there in parts is saved as the order's pays, and once paid the checkout completes.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutActivityTest {

    private HttpServer server;

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("waiter.host");
        System.clearProperty("waiter.port");
    }

    @Test
    public void showsTheTablesOrderForPayment() throws Exception {
        OrderBase base = new OrderBase();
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
            if (exchange.getRequestURI().getPath().equals("/api/v1/pos/master")) {
                byte[] master = "{\"code\":0,\"data\":{\"poiId\":42,\"merchantNo\":\"M100\"}}".getBytes("UTF-8");
                exchange.sendResponseHeaders(200, master.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(master);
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
        // the local server found, as the loading screen finds it
        LocalServerChecker.probe(null);
        // as the order screen opens the checkout
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckoutActivity.class);
        intent.putExtra("table_info", table);
        CheckoutActivity activity = Robolectric.buildActivity(CheckoutActivity.class, intent).setup().get();
        List<String> shown = new ArrayList<>();
        long end = System.currentTimeMillis() + 10000;
        String guests = activity.getString(com.sankuai.erp.ng.waiter.R.string.nw_checkout_new_custom_count, 3);
        while (!shown.contains(guests) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            shown = visibleText(activity.getWindow().getDecorView(), new ArrayList<>());
        }
        assertTrue(asked.toString(), asked.stream().anyMatch(uri -> uri.startsWith("/api/v1/order/query-order?orderId=o-17")));
        // the guests of the order the server returned, for the table
        assertTrue(shown.toString(), shown.contains(guests) && shown.contains("T-Window"));
    }

    @Test
    public void cashInTwoPartsPaysTheOrderAndCompletesTheCheckout() throws Exception {
        // T-3's order: three dishes, 68.60, nothing paid; the stand-in keeps the pays saved to it
        Order order = new Order();
        order.orderId = "o-17";
        order.base = new OrderBase().setStatus(OrderStatusEnum.ORDERED.getStatus()).setAmount(6860).setReceivable(6860);
        order.goods = new ArrayList<>();
        order.pays = new ArrayList<>();
        for (long price : new long[]{2800, 2600, 1460}) {
            order.goods.add(new OrderGoods().setNo("g-" + price).setName("菜" + price).setCount(1).setIsServing(true)
                    .setStatus(GoodsStatusEnum.ORDER.getType()).setPrice(price).setActualPrice(price)
                    .setTotalPrice(price).setOriginalTotalPrice(price));
        }
        List<String> asked = new CopyOnWriteArrayList<>();
        List<String> sent = new CopyOnWriteArrayList<>();
        CheckoutActivity checkout = checkoutFromOrderScreen(new ConfigsTO(), order, asked, sent);
        View page = checkout.getWindow().getDecorView();
        // the order's amount due has loaded, as a waiter sees before paying
        TextView due = checkout.findViewById(R.id.tv_amount);
        waitFor(() -> find(page, "现金") != null && MoneyUtils.formatPrice(6860, true).contentEquals(due.getText()));
        // drawn, with both pay tabs named
        page.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
        assertTrue(asked + " " + visibleText(page, new ArrayList<>()), find(page, "常用支付") != null && find(page, "更多支付") != null);

        // 40.00 in cash, then the 28.60 left; each pay shows on the complete button
        TextView complete = checkout.findViewById(R.id.btn_complete);
        pay(page, complete, "现金", "40O");
        pay(page, complete, "现金", "28.6O");
        assertEquals(asked.toString(), Arrays.asList("save 1 4000 v0", "save 1 2860 v0"), sent);
        assertTrue(complete.isEnabled());
        complete.performClick();
        String done = checkout.getString(R.string.nw_checkout_checkout_complete);
        waitFor(() -> done.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(asked.toString(), asked.contains("/api/v1/orders/dinner/checkout"));
        assertEquals(done, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theShopsOwnPayWaysPayByNameAndPaysCarryTheOrderVersion() throws Exception {
        // the shop's config: its own name for the WeChat code and two custom pay ways
        List<PosPaymentTO> ways = new ArrayList<>();
        ways.add(new PosPaymentTO().setNo(18).setName("Owner WeChat").setStatus(1).setPosDisplay(1));
        ways.add(new PosPaymentTO().setNo(1001).setName("Harbor coupon").setStatus(1).setPosDisplay(1).setCustom(1));
        ways.add(new PosPaymentTO().setNo(1002).setName("Staff meal card").setStatus(1).setPosDisplay(1).setCustom(1));
        ConfigsTO configs = new ConfigsTO();
        configs.setPosPaymentConfig(new PosPaymentsTO().setPosPaymentList(ways));
        // T-3's order at version 7: 68.60 due
        Order order = new Order();
        order.orderId = "o-21";
        order.setOrderVersion(7);
        order.base = new OrderBase().setStatus(OrderStatusEnum.ORDERED.getStatus()).setAmount(6860).setReceivable(6860);
        order.goods = new ArrayList<>();
        order.pays = new ArrayList<>();
        List<String> asked = new CopyOnWriteArrayList<>();
        List<String> sent = new CopyOnWriteArrayList<>();
        CheckoutActivity checkout = checkoutFromOrderScreen(configs, order, asked, sent);
        View page = checkout.getWindow().getDecorView();
        waitFor(() -> find(page, "现金") != null);
        // 常用支付: the config's name where it gives one, the usual names elsewhere
        assertTrue(visibleText(page, new ArrayList<>()).toString(), find(page, "Owner WeChat") != null
                && find(page, "支付宝个人收款码") != null && find(page, "微信个人收款码") == null);

        // 更多支付 lists the custom ways by name; 20.00 by Harbor coupon, then the 48.60 left in cash
        find(page, "更多支付").performClick();
        waitFor(() -> find(page, "Staff meal card") != null);
        assertTrue(visibleText(page, new ArrayList<>()).toString(), find(page, "Harbor coupon") != null);
        TextView complete = checkout.findViewById(R.id.btn_complete);
        pay(page, complete, "Harbor coupon", "20O");
        find(page, "常用支付").performClick();
        pay(page, complete, "现金", "48.6O");
        // the waiter taps the coupon's pay in the pay list to take it back
        waitFor(() -> find(page, "Harbor coupon  ¥20") != null);
        find(page, "Harbor coupon  ¥20").performClick();
        waitFor(() -> sent.size() == 3);
        assertEquals(asked.toString(), Arrays.asList("save 1001 2000 v7", "save 1 4860 v7", "cancel 1001 2000 v7"), sent);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onAPhoneThePayTabsStayReadableWithThreePaysListed() throws Exception {
        // T-3's order, put on account three times
        Order order = new Order();
        order.orderId = "o-17";
        order.base = new OrderBase().setStatus(OrderStatusEnum.ORDERED.getStatus()).setAmount(6860).setReceivable(6860).setPayed(3000);
        order.goods = new ArrayList<>();
        order.pays = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            order.pays.add(new OrderPay().setPayNo("p-" + i).setPayType(1001).setPayTypeName("记账").setPayed(1000)
                    .setStatus(OrderPayStatusEnum.PAID.getStatus()));
        }
        CheckoutActivity checkout = checkoutFromOrderScreen(new ConfigsTO(), order, new CopyOnWriteArrayList<>(), new CopyOnWriteArrayList<>());
        View page = checkout.getWindow().getDecorView();
        waitFor(() -> find(page, "现金") != null && find(page, "记账  ¥10") != null);
        // scrolled down to it, 更多支付 shows whole on the screen, and a finger on it switches the pay ways
        View more = find(page, "更多支付");
        more.requestRectangleOnScreen(new Rect(0, 0, more.getWidth(), more.getHeight()), true);
        Rect at = new Rect();
        assertTrue(at + " of " + more.getHeight(), more.getGlobalVisibleRect(at) && at.height() == more.getHeight() && at.bottom <= 640);
        long now = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
        waitFor(() -> find(page, "现金") == null);
        assertTrue(visibleText(page, new ArrayList<>()).toString(), find(page, "现金") == null);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onAPhoneAFingerOnTheOddmentRowWipesTheJiaoAndSavesIt() throws Exception {
        // the waiter's role may wipe up to 1.00 (permission 2, 点餐抹零(上限))
        UserCenter2.getInstance().setAccountId(101);
        ConfigsTO configs = new ConfigsTO();
        configs.setPermissionConfig(new PosPermissionSettingsTO()
                .setAccts(Collections.singletonList(new BasicAccountTO().setBizAcctId(101).setRoleIds(Collections.singletonList(7L))))
                .setRolePermissions(Collections.singletonMap(7L, Collections.singletonList(
                        new PermissionTO().setCode("2").setBizOperator("2").setBusiness("100")))));
        // T-3's order: 68.34 due
        Order order = new Order();
        order.orderId = "o-17";
        order.base = new OrderBase().setStatus(OrderStatusEnum.ORDERED.getStatus()).setAmount(6834).setReceivable(6834);
        order.goods = new ArrayList<>();
        order.pays = new ArrayList<>();
        List<String> asked = new CopyOnWriteArrayList<>();
        List<String> sent = new CopyOnWriteArrayList<>();
        CheckoutActivity checkout = checkoutFromOrderScreen(configs, order, asked, sent);
        View page = checkout.getWindow().getDecorView();
        TextView due = checkout.findViewById(R.id.tv_amount);
        waitFor(() -> find(page, "现金") != null && MoneyUtils.formatPrice(6834, true).contentEquals(due.getText()));

        // a finger on the 抹零 row opens the popup with its options; 抹角 wipes the 0.34
        View row = checkout.findViewById(R.id.ll_order_reduce);
        assertTrue(visibleText(row, new ArrayList<>()).toString(), find(row, "抹零") != null);
        tap(page, row);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "抹角") != null);
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(visibleText(popup, new ArrayList<>()).toString(), find(popup, "抹分") != null && find(popup, "抹元") != null);
        tap(popup, find(popup, "抹角"));
        waitFor(() -> MoneyUtils.formatPrice(6800, true).contentEquals(due.getText()));
        assertEquals(asked.toString(), Collections.singletonList("discount oddment 34 o-17"), sent);
        assertEquals(MoneyUtils.formatPrice(6800, true), due.getText().toString());
    }

    // an order the system wiped 0.04 off and the waiter wiped the jiao (0.34 of 68.34) reads 抹角 on the oddment row
    @Test
    public void anOrderWithASystemWipeAndAJiaoWipeIsLabelledAsTheJiaoWipe() throws Exception {
        // T-3's order: 68.34, 0.04 wiped by the system, 0.34 by the waiter, 67.96 due
        Order order = new Order();
        order.orderId = "o-17";
        order.base = new OrderBase().setStatus(OrderStatusEnum.ORDERED.getStatus()).setAmount(6834)
                .setAutoOddment(4).setOddment(34).setReceivable(6796);
        order.goods = new ArrayList<>();
        order.pays = new ArrayList<>();
        CheckoutActivity checkout = checkoutFromOrderScreen(new ConfigsTO(), order, new CopyOnWriteArrayList<>(),
                new CopyOnWriteArrayList<>());
        TextView label = checkout.findViewById(R.id.tv_order_reduce_desc);
        waitFor(() -> label.getText().length() > 0);
        assertEquals(checkout.getString(R.string.nw_checkout_order_wipe, "抹角"), label.getText().toString());
    }

    /** A finger's touch, down and up, at the centre of the view, scrolled onto the screen. */
    private static void tap(View root, View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Rect at = new Rect();
        assertTrue(at + " of " + view.getHeight(), view.getGlobalVisibleRect(at) && at.height() == view.getHeight() && at.bottom <= 640);
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
    }

    /**
     * Serves the shop's config and the order from the stand-in, which keeps the pays saved to and
     * cancelled from the order (each noted in sent as "save|cancel payType payed vOrderVersion");
     * then opens T-3's order screen as the tables page does and taps 结账 there.
     */
    private CheckoutActivity checkoutFromOrderScreen(ConfigsTO configs, Order order, List<String> asked, List<String> sent)
            throws Exception {
        LSTSerializer thrift = new LSTSerializer(new TCompactProtocol.Factory());
        byte[] config = thrift.serialize(new ConfigRespThrift().setConfigsTO(configs).setCv(7L), new Status(0));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            asked.add(path);
            byte[] answer;
            try {
                if (path.equals("/api/v1/configs/cv")) {
                    answer = config;
                } else if (path.equals("/api/v1/pos/master")) {
                    answer = "{\"code\":0,\"data\":{\"poiId\":42,\"merchantNo\":\"M100\"}}".getBytes(StandardCharsets.UTF_8);
                } else if (path.startsWith("/api/v1/order/pay/offline/")) {
                    AccountingPayReq req = new AccountingPayReq();
                    new TDeserializer(new TCompactProtocol.Factory()).deserialize(req, exchange.getRequestBody().readAllBytes());
                    OrderPay pay = req.orderPays.get(0);
                    boolean save = path.endsWith("/save");
                    sent.add((save ? "save " : "cancel ") + pay.payType + " " + pay.payed + " v" + req.orderVersion);
                    if (save) {
                        order.pays.add(pay);
                    } else {
                        order.pays.removeIf(p -> p.payNo.equals(pay.payNo));
                    }
                    order.base.setPayed(order.base.payed + (save ? pay.payed : -pay.payed));
                    answer = thrift.serialize(new AccountingPayResp(), new Status(0));
                } else if (path.equals("/api/v1/order/update/discount")) {
                    // the reductions set at checkout saved on the order, as the local server keeps them
                    OrderTO req = new OrderTO();
                    new TDeserializer(new TCompactProtocol.Factory()).deserialize(req, exchange.getRequestBody().readAllBytes());
                    sent.add("discount oddment " + req.order.base.oddment + " " + req.order.orderId);
                    order.base.setOddment(req.order.base.oddment).setReceivable(order.base.amount - req.order.base.oddment);
                    answer = "{\"code\":0,\"data\":1}".getBytes(StandardCharsets.UTF_8);
                    exchange.getResponseHeaders().add("Content-Type", "application/json");
                } else if (path.equals("/api/v1/orders/dinner/checkout")) {
                    answer = "{\"code\":0,\"data\":true}".getBytes(StandardCharsets.UTF_8);
                    exchange.getResponseHeaders().add("Content-Type", "application/json");
                } else {
                    answer = thrift.serialize(new OrderTO().setOrder(order), new Status(0));
                }
            } catch (Exception e) {
                throw new IOException(e);
            }
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        System.setProperty("waiter.host", "127.0.0.1");
        System.setProperty("waiter.port", String.valueOf(server.getAddress().getPort()));
        ServiceLocator.getService(IConfigSyncServiceWaiter.class).waitForSync().timeout(30, TimeUnit.SECONDS)
                .blockingSubscribe(progress -> { }, error -> { });
        LocalServerChecker.probe(null);

        TableInfo table = new TableInfo();
        table.setTableId(3);
        table.setTableName("T-3");
        table.setOrderId(order.orderId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class);
        intent.putExtra("TRANS_TABLE_OPEN_TO_DETAIL", table);
        OrderActivity orderScreen = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        waitFor(() -> asked.contains("/api/v1/order/query-order"));
        find(orderScreen.getWindow().getDecorView(), "结账").performClick();
        return Robolectric.buildActivity(CheckoutActivity.class,
                shadowOf(orderScreen).getNextStartedActivity()).setup().visible().get();
    }

    /** Taps the way of paying, keys the amount into its dialog and waits till the complete button shows the pay. */
    private static void pay(View page, TextView complete, String way, String keys) throws InterruptedException {
        String due = complete.getText().toString();
        waitFor(() -> find(page, way) != null);
        find(page, way).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View input = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (char key : keys.toCharArray()) {
            input.findViewWithTag(String.valueOf(key)).performClick();
        }
        waitFor(() -> !due.contentEquals(complete.getText()) && !ShadowDialog.getLatestDialog().isShowing());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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
