package com.sankuai.ng.business.shoppingcart.waiter.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.business.shoppingcart.waiter.order.dialog.BatchGoodsPresentDialog;
import com.sankuai.ng.business.shoppingcart.waiter.order.dialog.GoodsRefundsDialog;
import com.sankuai.ng.business.shoppingcart.waiter.order.dialog.SideGoodsRefundsDialog;
import com.sankuai.ng.business.shoppingcart.waiter.ui.R;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.config.StoredConfig;
import com.sankuai.ng.config.sdk.business.OperationCommentsType;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.permission.PermissionCode;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.rmsconfig.config.thrift.model.business.CommonBusinessSettingTO;
import com.sankuai.rmsconfig.config.thrift.model.business.OperationCommentTO;
import com.sankuai.sjst.local.server.http.response.thrift.LSTSerializer;
import com.sankuai.sjst.local.server.http.response.thrift.Status;
import com.sankuai.sjst.rms.cashier.thrift.model.config.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.permission.thrift.model.account.BasicAccountTO;
import com.sankuai.sjst.rms.permission.thrift.model.pm.PermissionTO;
import com.sankuai.sjst.rms.permission.thrift.model.pm.PosPermissionSettingsTO;
import com.sun.net.httpserver.HttpServer;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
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
import java.util.concurrent.TimeUnit;

/**
 * A placed dish returned or given away from the order detail screen by a signed-in waiter, against a
 * local server the test starts, through a tap on the dish's row: the return goes to the server with the
 * shop's reason and the reloaded order shows the dish returned; the gift goes with both reasons picked.
 * (On a phone's screen: the detail's rows must leave the dish list room.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h720dp-port-xhdpi")
public class OrderDetailReturnGoodsTest {

    private HttpServer server;
    /** the order holds Tea too, after Noodles */
    private static boolean withTea;
    /** the server's order carries a 服务费 of ¥5 a table */
    private static boolean withServiceFee;
    /** Noodles carries a side dish (加料), Egg */
    private static boolean withEgg;
    /** request bodies by path */
    private final Map<String, byte[]> requests = new ConcurrentHashMap<>();

    @Before
    public void startServerWhereTheAppCalls() throws Exception {
        signInWaiterAllowedTo(Permissions.Menu.CANCEL_ORDER, Permissions.Menu.LARGESS);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream in = new ByteArrayOutputStream();
            try (InputStream body = exchange.getRequestBody()) {
                body.transferTo(in);
            }
            String path = exchange.getRequestURI().getPath();
            requests.put(path, in.toByteArray());
            // the return answers the new order version
            byte[] body = "{\"code\":0,\"data\":2}".getBytes(StandardCharsets.UTF_8);
            String type = "application/json";
            if (path.startsWith("/api/v1/permission/biz-permission/auth")) {
                body = "{\"code\":0,\"data\":{\"authPassed\":true}}".getBytes(StandardCharsets.UTF_8);
            }
            if (path.startsWith("/api/v1/order/query-order")) {
                // the detail loads the order the server holds: the dish placed, then returned (or discounted)
                boolean returned = requests.containsKey("/api/v1/order/goods/retreat");
                byte[] discount = requests.get("/api/v1/order/update/campaign/discount");
                try {
                    OrderTO held = serverOrder(returned || discount != null ? 2 : 1, returned ? GoodsStatusEnum.CANCEL : GoodsStatusEnum.ORDER);
                    if (discount != null) {
                        OrderTO sent = new OrderTO();
                        new TDeserializer(new TCompactProtocol.Factory()).deserialize(sent, discount);
                        held.getOrder().setBase(sent.getOrder().getBase().setOrderVersion(2)).setDiscounts(sent.getOrder().getDiscounts());
                    }
                    body = new LSTSerializer(new TCompactProtocol.Factory()).serialize(held, new Status(0));
                } catch (Exception e) {
                    throw new IOException(e);
                }
                type = "application/x-thrift";
            }
            exchange.getResponseHeaders().add("Content-Type", type);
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
        withTea = false;
        withServiceFee = false;
        withEgg = false;
        server.stop(0);
        System.clearProperty("waiter.host");
        System.clearProperty("waiter.port");
    }

    /** On a phone, by finger: 确定 without a reason is refused; with the shop's reason the dish is returned. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void returnsAPlacedDishWithTheShopsReason() throws Exception {
        OrderDetailActivity detail = openDetailAndTapTheDish("退菜");
        GoodsRefundsDialog dialog = shown(detail, GoodsRefundsDialog.class);
        View window = dialog.getDialog().getWindow().getDecorView();
        View confirm = dialog.getView().findViewById(R.id.refund_goods_refund_confirm_btn);
        finger(window, confirm);
        assertFalse("refused without a reason", requests.containsKey("/api/v1/order/goods/retreat"));
        assertTrue(dialog.isAdded());

        tapText(dialog.getView(), "Sold out");
        // 确定 takes no second tap within 800 ms (its debounce, on the wall clock)
        Thread.sleep(1000);
        finger(window, confirm);
        waitFor(() -> rowReason(detail) != null);

        String retreat = new String(requests.get("/api/v1/order/goods/retreat"), StandardCharsets.UTF_8);
        assertTrue(retreat, retreat.contains("cart-order") && retreat.contains("dish-1") && retreat.contains("Sold out"));
        assertEquals(GoodsStatusEnum.CANCEL, OrderDataCenter.getInstance().getOrder().getGoods("dish-1").getStatus());
        assertEquals("退菜原因：Sold out", rowReason(detail));
        // the page scrolls (the dish list inside it) until the returned row's reason shows whole
        TextView reason = detail.findViewById(R.id.tv_reason);
        reason.requestRectangleOnScreen(new Rect(0, 0, reason.getWidth(), reason.getHeight()), true);
        ShadowLooper.idleMainLooper();
        Rect at = new Rect();
        assertTrue("the reason shows on the screen", reason.getGlobalVisibleRect(at) && at.height() == reason.getHeight());
    }

    /**
     * On a phone, by finger: 仅退加料 on a dish with a side dish shows the side dish; with the shop's
     * reason the side dish alone goes back and the reloaded detail's dish has no side dish left.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void returnsOnlyTheSideDishOfAPlacedDish() throws Exception {
        withEgg = true;
        OrderDetailActivity detail = openDetailAndTapTheDish("仅退加料");
        SideGoodsRefundsDialog dialog = shown(detail, SideGoodsRefundsDialog.class);
        View window = dialog.getDialog().getWindow().getDecorView();
        assertEquals("Egg", ((TextView) dialog.getView().findViewById(R.id.refund_goods_tv_goods_name)).getText().toString());
        // the dialog's body scrolls to the shop's reason
        View reason = row(dialog.getView(), "Sold out");
        reason.requestRectangleOnScreen(new Rect(0, 0, reason.getWidth(), reason.getHeight()), true);
        ShadowLooper.idleMainLooper();
        finger(window, reason);
        finger(window, dialog.getView().findViewById(R.id.refund_goods_refund_confirm_btn));
        waitFor(() -> OrderDataCenter.getInstance().getOrder().getGoods("dish-1").getSideGoodsPlacedList().isEmpty());

        String retreat = new String(requests.get("/api/v1/order/goods/retreat"), StandardCharsets.UTF_8);
        assertTrue(retreat, retreat.contains("side-1") && !retreat.contains("dish-1") && retreat.contains("Sold out"));
        assertTrue(OrderDataCenter.getInstance().getOrder().getGoods("dish-1").getSideGoodsPlacedList().isEmpty());
    }

    @Test
    public void givesAPlacedDishAwayWithTwoReasons() throws Exception {
        OrderDetailActivity detail = openDetailAndTapTheDish("赠菜");
        BatchGoodsPresentDialog dialog = shown(detail, BatchGoodsPresentDialog.class);
        tapText(dialog.getView(), "Regular guest");
        tapText(dialog.getView(), "Birthday");
        dialog.getView().findViewById(R.id.confirm_btn).performClick();
        waitFor(() -> requests.containsKey("/api/v1/order/update/campaign/discount"));

        String gift = new String(requests.get("/api/v1/order/update/campaign/discount"), StandardCharsets.UTF_8);
        assertTrue(gift, gift.contains("cart-order") && gift.contains("Regular guest") && gift.contains("Birthday"));
    }

    /**
     * On a phone, by finger (the discount page's body scrolls, its 确定 stays in the window):
     * 更多's 订单折/免 at 90% redraws the detail with the discounted amount and the order the server
     * answers (version 2), so 更多 then offers 取消打折, and the cancel goes with version 2.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void orderDiscountRedrawsTheDetailWithTheNewOrder() throws Exception {
        signInWaiterAllowedTo(Permissions.Business.ORDER_DISCOUNT_TOP_LIMIT);
        OrderDetailActivity detail = openDetail();
        TextView amount = detail.findViewById(R.id.tv_amount);
        waitFor(() -> "¥87.5".equals(amount.getText().toString()));
        View root = detail.getWindow().getDecorView();

        finger(root, detail.findViewById(R.id.tv_action));
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        finger(sheet.getRootView(), row(sheet, "订单折/免"));
        com.sankuai.ng.business.discount.mobile.waiter.ui.CustomDiscountFragment page = shown(detail,
                com.sankuai.ng.business.discount.mobile.waiter.ui.CustomDiscountFragment.class);
        View window = page.getDialog().getWindow().getDecorView();
        // the page prepares its working copy of the order on a background thread before it can price a rate
        Thread.sleep(500);
        finger(window, row(page.getView(), "90%"));
        finger(window, page.getView().findViewById(com.sankuai.ng.business.discount.mobile.waiter.R.id.btn_confirm));
        waitFor(() -> "¥78.75".equals(amount.getText().toString()));
        assertEquals("¥78.75", amount.getText().toString());

        // 更多 now offers the cancel; it goes with the order as the server holds it now (version 2)
        finger(root, detail.findViewById(R.id.tv_action));
        sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        finger(sheet.getRootView(), row(sheet, "取消打折"));
        requests.remove("/api/v1/order/update/campaign/discount");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        finger(dialog, row(dialog, "撤销活动"));
        waitFor(() -> requests.containsKey("/api/v1/order/update/campaign/discount"));
        OrderTO sent = new OrderTO();
        new TDeserializer(new TCompactProtocol.Factory()).deserialize(sent, requests.get("/api/v1/order/update/campaign/discount"));
        assertEquals(2, sent.getOrder().getOrderVersion());
    }

    /**
     * On a phone, by finger: 更多's 赠菜 with both dishes picked gives both away (赠菜 with 赠菜 on
     * other dishes shares the order): the request carries both, and both rows show ¥0.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void batchPresentGivesBothDishesAway() throws Exception {
        OrderDetailActivity detail = giveBothAway();

        OrderTO sent = new OrderTO();
        new TDeserializer(new TCompactProtocol.Factory()).deserialize(sent, requests.get("/api/v1/order/update/campaign/discount"));
        assertEquals(2, sent.getOrder().getDiscounts().size());
        for (String name : Arrays.asList("Noodles", "Tea")) {
            assertTrue(name + " shows ¥0", shows(detail, name, "¥0"));
        }
    }

    /**
     * On a phone, by finger: with both dishes given away, Noodles' 取消赠菜 sends the update without
     * its gift and with Tea's kept; Noodles shows its full price again, Tea still ¥0.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void cancellingOneDishsGiftKeepsTheOthers() throws Exception {
        OrderDetailActivity detail = giveBothAway();
        requests.remove("/api/v1/order/update/campaign/discount");
        finger(detail.getWindow().getDecorView(), row(dishRow(detail, "Noodles"), "Noodles"));
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        finger(sheet.getRootView(), row(sheet, "取消赠菜"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        finger(dialog, row(dialog, "撤销活动"));
        waitFor(() -> requests.containsKey("/api/v1/order/update/campaign/discount"));
        assertTrue("the update is sent", requests.containsKey("/api/v1/order/update/campaign/discount"));
        waitFor(() -> !shows(detail, "Noodles", "¥0"));

        OrderTO sent = new OrderTO();
        new TDeserializer(new TCompactProtocol.Factory()).deserialize(sent, requests.get("/api/v1/order/update/campaign/discount"));
        assertEquals(1, sent.getOrder().getDiscounts().size());
        assertTrue("Tea's gift kept", sent.getOrder().getDiscounts().get(0).getDetail().contains("\"goodsNo\":\"dish-2\""));
        assertFalse("Noodles shows its full price", shows(detail, "Noodles", "¥0"));
        assertTrue("Tea keeps ¥0", shows(detail, "Tea", "¥0"));
    }

    /** On a phone: an order with a service fee shows the 服务费 title and the fee's row, nothing blank. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void serviceFeeShowsItsTitleAndRowWithNoBlankRows() throws Exception {
        withServiceFee = true;
        OrderDetailActivity detail = openDetail();
        android.view.ViewGroup fees = detail.findViewById(R.id.service_fee_view);
        waitFor(() -> fees.getChildCount() > 0);
        ShadowLooper.idleMainLooper();
        List<String> shown = new ArrayList<>();
        shownTexts(fees, shown);
        assertEquals(Arrays.asList("服务费", "¥5/桌"), shown);
    }

    /** The order detail of the table's order, as the tables screen opens it; the server answers the order with a dish ordered. */
    private static OrderDetailActivity openDetail() {
        openOrderWith(GoodsStatusEnum.ORDER);
        TableTO table = new TableTO();
        table.setOrderId("cart-order");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("tableTO", table);
        return Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
    }

    /** The texts of the shown leaves with a height under the view; a leaf without text reads "". */
    private static void shownTexts(View view, List<String> texts) {
        if (view instanceof android.view.ViewGroup && ((android.view.ViewGroup) view).getChildCount() > 0) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                shownTexts(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        } else if (view.isShown() && view.getHeight() > 0) {
            texts.add(view instanceof TextView ? ((TextView) view).getText().toString() : "");
        }
    }

    /** 更多's 赠菜 with both dishes (Noodles, Tea) picked, as batchPresentGivesBothDishesAway does. */
    private OrderDetailActivity giveBothAway() throws Exception {
        withTea = true;
        OrderDetailActivity detail = openDetail();
        TextView amount = detail.findViewById(R.id.tv_amount);
        waitFor(() -> "¥99.5".equals(amount.getText().toString()));
        finger(detail.getWindow().getDecorView(), detail.findViewById(R.id.tv_action));
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        finger(sheet.getRootView(), row(sheet, "赠菜"));

        // the batch page: all picked, 确定; its answer goes back to the detail
        Intent batch = shadowOf(detail).getNextStartedActivityForResult().intent;
        android.app.Activity page = Robolectric.buildActivity(com.sankuai.ng.business.shoppingcart.mobile.select.SelectGoodsActivity.class, batch).setup().get();
        finger(page.getWindow().getDecorView(), page.findViewById(com.sankuai.ng.business.shoppingcart.mobile.R.id.checkbox));
        finger(page.getWindow().getDecorView(), page.findViewById(com.sankuai.ng.business.shoppingcart.mobile.R.id.confirm_btn));
        shadowOf(detail).receiveResult(batch, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        ShadowLooper.idleMainLooper();
        BatchGoodsPresentDialog dialog = shown(detail, BatchGoodsPresentDialog.class);
        View window = dialog.getDialog().getWindow().getDecorView();
        finger(window, row(dialog.getView(), "Birthday"));
        finger(window, dialog.getView().findViewById(R.id.confirm_btn));
        waitFor(() -> "¥0".equals(amount.getText().toString()));
        return detail;
    }

    /** The dish list's row of the named dish. */
    private static View dishRow(OrderDetailActivity detail, String name) {
        RecyclerView goods = detail.findViewById(R.id.order_goods_rv);
        View dish = row(goods, name);
        while (dish.getParent() != goods) {
            dish = (View) dish.getParent();
        }
        return dish;
    }

    /** The named dish's row shows the text (its price). */
    private static boolean shows(OrderDetailActivity detail, String name, String text) {
        ArrayList<View> price = new ArrayList<>();
        dishRow(detail, name).findViewsWithText(price, text, View.FIND_VIEWS_WITH_TEXT);
        return !price.isEmpty();
    }

    /**
     * Opens the detail of the table's order as the table screen does, taps the dish's row (laid out,
     * with a height) and the given action of the sheet it opens.
     */
    private static OrderDetailActivity openDetailAndTapTheDish(String action) throws InterruptedException {
        OrderDetailActivity detail = openDetail();
        ShadowLooper.idleMainLooper();

        RecyclerView goods = detail.findViewById(R.id.order_goods_rv);
        waitFor(() -> goods.getChildCount() > 0);
        View row = null;
        for (int i = 0; i < goods.getChildCount(); i++) {
            if (goods.getChildAt(i).getTag() instanceof IGoods) {
                row = goods.getChildAt(i);
            }
        }
        assertTrue("the dish list has room", goods.getHeight() > 0);
        assertTrue("the dish row is laid out", row != null && row.getHeight() > 0);
        row.performClick();
        ShadowLooper.idleMainLooper();
        tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), action);
        ShadowLooper.idleMainLooper();
        return detail;
    }

    private static <T> T shown(OrderDetailActivity detail, Class<T> type) {
        for (android.support.v4.app.Fragment shown : detail.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(shown)) {
                return type.cast(shown);
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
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

    /** The refund reason the dish's row shows, or null. */
    private static String rowReason(OrderDetailActivity detail) {
        RecyclerView goods = detail.findViewById(R.id.order_goods_rv);
        for (int i = 0; i < goods.getChildCount(); i++) {
            TextView reason = goods.getChildAt(i).findViewById(R.id.tv_reason);
            if (reason != null && reason.isShown()) {
                return reason.getText().toString();
            }
        }
        return null;
    }

    private static View row(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    private static void tapText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** The signed-in waiter's role, as the config sync stores it, holds the given permissions. */
    private static void signInWaiterAllowedTo(PermissionCode... codes) {
        UserCenter2.getInstance().setAccountId(101);
        List<PermissionTO> allowed = new ArrayList<>();
        for (PermissionCode code : codes) {
            allowed.add(new PermissionTO().setCode(String.valueOf(code.getId())).setBizOperator("1"));
        }
        PosPermissionSettingsTO permissions = new PosPermissionSettingsTO()
                .setAccts(Collections.singletonList(new BasicAccountTO().setBizAcctId(101).setRoleIds(Collections.singletonList(7L))))
                .setRolePermissions(Collections.singletonMap(7L, allowed));
        ConfigsTO configs = new ConfigsTO();
        configs.setPermissionConfig(permissions);
        // a return needs a reason: the shop offers one; a gift takes one or more of two (the app reads
        // the choice switch as "several may be picked"); a discount's reason is optional
        configs.setPosBusinessSettingConfig(new CommonBusinessSettingTO().setOperationComments(Arrays.asList(
                new OperationCommentTO().setType(OperationCommentsType.OPERATION_COMMENT_REFUND_DISHES.getType()).setStatus(1)
                        .setIsRequired(1).setComments(Collections.singletonList("Sold out")),
                new OperationCommentTO().setType(OperationCommentsType.OPERATION_COMMENT_PRESENT_DISHES.getType()).setStatus(1)
                        .setIsRequired(1).setSingleChoiceSwitch(1).setComments(Arrays.asList("Regular guest", "Birthday")),
                new OperationCommentTO().setType(OperationCommentsType.OPERATION_COMMENT_DISCOUNT.getType()).setStatus(1)
                        .setIsRequired(0).setComments(Collections.singletonList("Regular guest")))));
        StoredConfig.syncWaiter(new ConfigRespThrift().setConfigsTO(configs).setCv(7L));
    }

    private static Goods dish(GoodsStatusEnum status) {
        Goods dish = new Goods();
        dish.setUUID("dish-1");
        dish.setNo("dish-1");
        dish.setParentNo("dish-1");
        dish.setName("Noodles");
        dish.setType(GoodsTypeEnum.NORMAL);
        dish.setCount(1);
        dish.setPrice(8750);
        dish.setStatus(status);
        return dish;
    }

    private static Goods tea() {
        Goods tea = dish(GoodsStatusEnum.ORDER);
        tea.setUUID("dish-2");
        tea.setNo("dish-2");
        tea.setParentNo("dish-2");
        tea.setName("Tea");
        tea.setPrice(1200);
        return tea;
    }

    /** Egg on the dish, in the given state. */
    private static void addEgg(Goods dish, GoodsStatusEnum status) {
        Goods egg = new Goods();
        egg.setUUID("side-1");
        egg.setNo("side-1");
        egg.setParentNo("dish-1");
        egg.setName("Egg");
        egg.setType(GoodsTypeEnum.FEEDING);
        egg.setCount(1);
        egg.setPrice(200);
        egg.setStatus(status);
        dish.setSideGoodsList(new ArrayList<>(Collections.singletonList(egg)));
    }

    /** The table's order at version 1 with one dish, as the table screen hands it to the cart. */
    private static Goods openOrderWith(GoodsStatusEnum status) {
        Order order = new Order(OrderBusinessTypeEnum.DINNER);
        order.setOrderId("cart-order");
        order.setOrderVersion(1);
        Goods dish = dish(status);
        if (withEgg) {
            addEgg(dish, status);
        }
        order.getGoodsMap().put(dish.getUUID(), dish);
        if (withTea) {
            order.getGoodsMap().put("dish-2", tea());
        }
        OrderDataCenter.getInstance().setOrder(order, false);
        return dish;
    }

    /** The server's order at the given version, its dish in the given state. */
    private static OrderTO serverOrder(int version, GoodsStatusEnum status) {
        Order order = new Order(OrderBusinessTypeEnum.DINNER);
        order.setOrderId("cart-order");
        order.setOrderVersion(version);
        Goods dish = dish(withEgg ? GoodsStatusEnum.ORDER : status);
        if (withEgg) {
            addEgg(dish, status);
        }
        if (status == GoodsStatusEnum.CANCEL) {
            dish.setReason("Sold out");
        }
        order.getGoodsMap().put("dish-1", dish);
        if (withTea) {
            order.getGoodsMap().put("dish-2", tea());
        }
        if (withServiceFee) {
            order.setServiceFees(Collections.singletonList(new com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee().setNo("fee-1").setName("服务费")
                    .setValid(true).setTotalPrice(500).setRule(new com.sankuai.sjst.rms.ls.order.bo.ServiceFeeRule().setType(2).setPrice(500))));
        }
        return ConverterFactory.getOrderConverter().to(order);
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
