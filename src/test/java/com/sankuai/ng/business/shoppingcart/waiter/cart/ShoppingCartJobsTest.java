package com.sankuai.ng.business.shoppingcart.waiter.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.sankuai.erp.waiter.ng.navigate.NavigateMainActivity;
import com.sankuai.erp.waiter.ng.net.ws.WsNetChecker;
import com.sankuai.ng.account.waiter.connect.ConnectChannelType;
import com.sankuai.ng.account.waiter.init.AccountComponent;
import com.sankuai.ng.account.waiter.store.StoreManager;
import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.business.common.mobile.ws.LocalServerPushManager;
import com.sankuai.ng.common.discover.DeviceDiscoverManager;
import com.sankuai.ng.common.discover.DeviceInfo;
import com.sankuai.ng.business.common.service.utils.PoiSpUtil;
import com.sankuai.ng.business.goods.waiter.GoodsMenuActivity;
import com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.ShoppingCartPresenter;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IPickGoodsService;
import com.sankuai.ng.business.shoppingcart.mobile.option.OrderMenuActions.GoodsActions;
import com.sankuai.ng.business.shoppingcart.waiter.order.dialog.BatchGoodsPresentDialog;
import com.sankuai.ng.business.shoppingcart.waiter.temp.KMPBaseMvpDialogFragment;
import com.sankuai.ng.business.shoppingcart.waiter.temp.KMPTempGoodsFragment;
import com.sankuai.ng.business.shoppingcart.waiter.ui.R;
import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.widget.mobile.dialog.CommentDialog;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.widget.mobile.base.MobileMvpActivity;
import com.sankuai.ng.config.StoredConfig;
import com.sankuai.ng.config.events.ConfigSyncEvent;
import com.sankuai.ng.config.sdk.business.OperationCommentsType;
import com.sankuai.ng.config.sdk.goods.GoodsSpuIdType;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.kmp.shoppingcart.common.temp_goods.CategoryVo;
import com.sankuai.ng.kmp.shoppingcart.common.temp_goods.PrinterConfig;
import com.sankuai.ng.kmp.shoppingcart.common.temp_goods.TempGoodsPresenter;
import com.sankuai.ng.permission.PermissionCode;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.ng.waiter.table.TableMainActivity;
import com.sankuai.rmsconfig.config.thrift.model.business.CommonBusinessSettingTO;
import com.sankuai.rmsconfig.config.thrift.model.business.OperationCommentTO;
import com.sankuai.rmscashier.business.thrift.model.mdishes.ChannelModeTO;
import com.sankuai.rmscashier.business.thrift.model.mdishes.EffectiveDateTimeTO;
import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSettingTO;
import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSettingsDataTO;
import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSkuTO;
import com.sankuai.sjst.local.server.http.response.thrift.LSTSerializer;
import com.sankuai.sjst.local.server.http.response.thrift.Status;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.cashier.thrift.model.config.ConfigsTO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosAllGoodsV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosCategoryV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboGroupV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSideGroupV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSideSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSideSpuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSpuSimpleV1TO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.permission.thrift.model.account.BasicAccountTO;
import com.sankuai.sjst.rms.permission.thrift.model.pm.PermissionTO;
import com.sankuai.sjst.rms.permission.thrift.model.pm.PosPermissionSettingsTO;
import com.sun.net.httpserver.HttpServer;

import org.apache.thrift.protocol.TCompactProtocol;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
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
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The waiter's cart (route /shopping/cart) as a signed-in waiter uses it on a table's order, against a
 * local server the test starts: the order is sent to the kitchen, a placed dish is urged, a dish is
 * given away with the shop's reason, a dish not yet placed is taken back out, and a temporary dish is added;
 * a dish tapped on the table's menu (GoodsMenuActivity) lands in the cart bar and is sent to the kitchen, and so
 * does a combo with the dishes chosen in its dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartJobsTest {

    private HttpServer server;
    /** request bodies by path */
    private final Map<String, byte[]> requests = new ConcurrentHashMap<>();
    /** the local server's push port, if the test opened it */
    private SocketIOServer pushPort;
    /** the order the local server holds, when not servedOrder(1) */
    private volatile OrderTO served;
    /** the member card query is answered once this is counted down */
    private final CountDownLatch cardAnswered = new CountDownLatch(1);

    @Before
    public void startServerWhereTheAppCalls() throws Exception {
        signInWaiterAllowedTo(Permissions.Menu.PLACE_ORDER, Permissions.Menu.LARGESS, Permissions.Menu.NEW_ORDER);
        // at the port of the app's api host too, where the member card queries go
        int port = URI.create(EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url).getPort();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream in = new ByteArrayOutputStream();
            try (InputStream body = exchange.getRequestBody()) {
                body.transferTo(in);
            }
            String path = exchange.getRequestURI().getPath();
            requests.put(path, in.toByteArray());
            // the urge answers the new order version
            byte[] body = "{\"code\":0,\"data\":2}".getBytes(StandardCharsets.UTF_8);
            String type = "application/json";
            if (path.equals("/api/v1/permission/biz-permission/auth")) {
                body = "{\"code\":0,\"data\":{\"authPassed\":true,\"hasBizPermission\":true,\"notExceedPermission\":true}}"
                        .getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/api/v1/order/query-order")) {
                try {
                    body = new LSTSerializer(new TCompactProtocol.Factory()).serialize(served != null ? served : servedOrder(1), new Status(0));
                } catch (Exception e) {
                    throw new IOException(e);
                }
                type = "application/x-thrift";
            } else if (path.equals("/api/v1/orders/dinner/ordering")) {
                try {
                    body = new LSTSerializer(new TCompactProtocol.Factory()).serialize(placedOrder(), new Status(0));
                } catch (Exception e) {
                    throw new IOException(e);
                }
                type = "application/x-thrift";
            } else if (path.contains("/adapters/crm/")) {
                // the card of Jade Wu, a Gold card holder; her member info holds nothing more
                body = "{\"code\":0,\"data\":{}}".getBytes(StandardCharsets.UTF_8);
                if (path.endsWith("/cards/completeinfo/query")) {
                    try {
                        cardAnswered.await(10, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        throw new IOException(e);
                    }
                    body = ("{\"code\":0,\"data\":{\"card\":{\"cardInfo\":{\"id\":77001,\"cardNo\":\"77001\",\"memberId\":9,"
                            + "\"status\":1,\"cardTypeName\":\"Gold card\",\"memberName\":\"Jade Wu\"},\"assets\":{}}}}").getBytes(StandardCharsets.UTF_8);
                }
            }
            exchange.getResponseHeaders().add("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.setProperty("waiter.host", "127.0.0.1");
        System.setProperty("waiter.port", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void stop() {
        if (pushPort != null) {
            // signed out, so the next sign-in connects the push again
            AccountComponent.getInstance().getConnectStrategy().onLogout();
            LocalServerPushManager.disconnectLocalServer();
            pushPort.stop();
        }
        server.stop(0);
        System.clearProperty("waiter.host");
        System.clearProperty("waiter.port");
    }

    @Test
    public void sendsTheOrderToTheKitchenAndGoesBackToTheTables() throws Exception {
        openOrderWith(GoodsStatusEnum.TEMP);
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();

        cart.findViewById(R.id.cart_do_order).performClick();
        waitFor(cart::isFinishing);

        assertTrue(new String(requests.get("/api/v1/orders/dinner/ordering"), StandardCharsets.ISO_8859_1).contains("cart-order"));
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(TableMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void urgesAPlacedDish() throws Exception {
        Goods dish = openOrderWith(GoodsStatusEnum.ORDER);
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();

        presenterOf(cart).showGoodsMoreAction(dish, GoodsActions.rush);
        waitFor(() -> OrderDataCenter.getInstance().getOrder().getOrderVersion() == 2);

        String urge = new String(requests.get("/api/v1/order/goods/urge"), StandardCharsets.ISO_8859_1);
        assertTrue(urge, urge.contains("cart-order") && urge.contains("dish-1"));
        assertEquals(2, OrderDataCenter.getInstance().getOrder().getOrderVersion());
    }

    @Test
    public void givesADishAwayWithTheShopsReason() throws Exception {
        Goods dish = openOrderWith(GoodsStatusEnum.ORDER);
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();

        presenterOf(cart).showGoodsMoreAction(dish, GoodsActions.presentGoods);
        ShadowLooper.idleMainLooper();
        BatchGoodsPresentDialog dialog = null;
        for (android.support.v4.app.Fragment shown : cart.getSupportFragmentManager().getFragments()) {
            if (shown instanceof BatchGoodsPresentDialog) {
                dialog = (BatchGoodsPresentDialog) shown;
            }
        }
        assertNotNull("the gift dialog asks for the reason", dialog);
        ArrayList<View> reasons = new ArrayList<>();
        dialog.getView().findViewsWithText(reasons, "Regular guest", View.FIND_VIEWS_WITH_TEXT);
        reasons.get(0).performClick();
        dialog.getView().findViewById(R.id.confirm_btn).performClick();
        waitFor(() -> !OrderDataCenter.getInstance().getOrder().getDiscounts().isEmpty());

        assertTrue(requests.containsKey("/api/v1/permission/biz-permission/auth"));
        OrderDiscount gift = OrderDataCenter.getInstance().getOrder().getDiscounts().get(0);
        assertEquals("Regular guest", gift.getReason());
        assertEquals("GOODS_PRESENT", gift.getType().name());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theOrdersAndADishsRemarksCloseTheirDialogAndGoToTheKitchen() throws Exception {
        signInWaiterAllowedTo(Permissions.Menu.PLACE_ORDER, Permissions.Menu.ORDER_COMMENT, Permissions.Menu.GOODS_COMMENT);
        Goods dish = openOrderWith(GoodsStatusEnum.TEMP);
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().visible().get();
        // 整单备注 offers the shop's order remarks: a finger on one, then 确定
        finger(cart.getWindow().getDecorView(), cart.findViewById(R.id.cart_comment));
        View remarks = commentDialog(cart).getDialog().getWindow().getDecorView();
        ArrayList<View> offered = new ArrayList<>();
        remarks.findViewsWithText(offered, "Birthday party", View.FIND_VIEWS_WITH_TEXT);
        finger(remarks, offered.get(0));
        finger(remarks, remarks.findViewById(R.id.bt_confirm));
        waitFor(() -> commentDialog(cart) == null);
        assertNull("the order's remark dialog stays open", commentDialog(cart));
        // 菜品备注 typed, then 确定
        presenterOf(cart).showGoodsMoreAction(dish, GoodsActions.dishRemark);
        ShadowLooper.idleMainLooper();
        View dishRemark = commentDialog(cart).getDialog().getWindow().getDecorView();
        ((TextView) dishRemark.findViewById(R.id.et_input)).setText("Less sugar");
        finger(dishRemark, dishRemark.findViewById(R.id.bt_confirm));
        waitFor(() -> commentDialog(cart) == null);
        assertNull("the dish's remark dialog stays open", commentDialog(cart));

        cart.findViewById(R.id.cart_do_order).performClick();
        waitFor(cart::isFinishing);
        String ordering = new String(requests.get("/api/v1/orders/dinner/ordering"), StandardCharsets.UTF_8);
        assertTrue(ordering, ordering.contains("Birthday party") && ordering.contains("Less sugar"));
    }

    @Test
    public void takesADishNotYetPlacedBackOut() throws Exception {
        Goods dish = openOrderWith(GoodsStatusEnum.TEMP);
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();

        presenterOf(cart).showGoodsMoreAction(dish, GoodsActions.deleteGoods);
        waitFor(() -> OrderDataCenter.getInstance().getOrder().getGoods("dish-1") == null);

        assertNull(OrderDataCenter.getInstance().getOrder().getGoods("dish-1"));
    }

    @Test
    public void aTemporaryDishTakesANameAndAPriceIntoTheCart() throws Exception {
        openOrderWith(GoodsStatusEnum.TEMP);
        HornConfigCenter.getInstance().businessConfig.enableKmpGroupon = true;
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        // as the menu's temporary-dish entry adds what the dialog gives
        ServiceLocator.getService(IPickGoodsService.class).getPickGoodsFlow()
                .subscribe(goods -> DealOperations.getShoppingCartOperation().addTempGoods(goods).subscribe());
        ShadowLooper.idleMainLooper();
        KMPTempGoodsFragment dialog = (KMPTempGoodsFragment) cart.getSupportFragmentManager().findFragmentByTag("TempGoodsFragment");
        RecyclerView fields = dialog.getView().findViewById(R.id.field_list);
        fields.measure(0, 0);
        fields.layout(0, 0, 1080, 1920);

        ((EditText) fields.getChildAt(0).findViewById(R.id.filed_value)).setText("Crab soup");
        type(cart, fields.getChildAt(2), "12");
        type(cart, fields.getChildAt(3), "1");
        // the category and the kitchen printer, as their pick lists hand them over
        Method get = KMPBaseMvpDialogFragment.class.getDeclaredMethod("getPresenter");
        get.setAccessible(true);
        TempGoodsPresenter presenter = (TempGoodsPresenter) get.invoke(dialog);
        presenter.setCategory(new CategoryVo(5L, "Soups"));
        presenter.setPrinterConfigs(Collections.singletonList(new PrinterConfig(7L, "Kitchen")));
        dialog.getView().findViewById(R.id.temp_dish_confirm).performClick();
        waitFor(() -> OrderDataCenter.getInstance().getOrder().getGoodsMap().size() == 2);

        Goods added = (Goods) OrderDataCenter.getInstance().getOrder().getGoodsMap().values().stream()
                .filter(goods -> !goods.getUUID().equals("dish-1")).findFirst().get();
        assertEquals("Crab soup", added.getName());
        assertEquals(1200L, added.getPrice());
    }

    @Test
    public void aDishTappedOnTheMenuGoesIntoTheCartAndToTheKitchen() throws Exception {
        openOrderWith(GoodsStatusEnum.ORDER);
        // the shop's menu: Hot dishes with Mapo tofu, one spec at 28.00; the waiter has chosen the menu mode
        ConfigsTO configs = new ConfigsTO();
        configs.setGoodsConfig(new PosAllGoodsV1TO()
                .setDisplayCategories(Collections.singletonList(new PosCategoryV1TO().setCategoryId(5).setCategoryName("Hot dishes")
                        .setSpus(Collections.singletonList(new PosSpuSimpleV1TO().setId(30).setType(GoodsSpuIdType.GOODS_SKU_ID.getType())))))
                .setPosGoodsSpuList(Collections.singletonList(new PosGoodsSpuV1TO().setId(30).setName("Mapo tofu").setDisplayCategoryId(5)
                        .setGoodsSkuList(Collections.singletonList(new PosGoodsSkuV1TO().setId(301).setPrice(2800))))));
        GoodsMenuActivity menu = openMenu(configs).get();
        View screen = menu.getWindow().getDecorView();
        ArrayList<View> rows = new ArrayList<>();
        waitFor(() -> {
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 1920);
            screen.findViewsWithText(rows, "Mapo tofu", View.FIND_VIEWS_WITH_TEXT);
            return !rows.isEmpty();
        });
        assertTrue("the menu lists Mapo tofu", !rows.isEmpty() && rows.get(0).getHeight() > 0);

        ((View) rows.get(0).getParent()).performClick();
        ShadowLooper.idleMainLooper();
        View pick = menu.getSupportFragmentManager().findFragmentByTag("PickNormalGoodsDialog").getView();
        TextView confirm = pick.findViewById(R.id.tv_confirm);
        waitFor(() -> confirm.getText().length() > 0);
        assertEquals("选好了", confirm.getText().toString());
        pick.findViewById(R.id.confirm_layout).performClick();
        TextView count = menu.findViewById(com.sankuai.ng.business.goods.waiter.R.id.dish_cart);
        waitFor(() -> "2".contentEquals(count.getText()));
        assertEquals("2", count.getText().toString());
        assertEquals("¥28", ((TextView) menu.findViewById(com.sankuai.ng.business.goods.waiter.R.id.cart_total_price)).getText().toString());

        menu.findViewById(com.sankuai.ng.business.goods.waiter.R.id.dish_cart_btn).performClick();
        ShadowLooper.idleMainLooper();
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TextView send = cart.findViewById(R.id.cart_do_order);
        assertEquals("下单", send.getText().toString());
        send.performClick();
        waitFor(() -> requests.containsKey("/api/v1/orders/dinner/ordering"));
        assertTrue(new String(requests.get("/api/v1/orders/dinner/ordering"), StandardCharsets.UTF_8).contains("Mapo tofu"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aDishWithSideDishesOpensItsPickDialogWithTheSideGroup() throws Exception {
        openOrderWith(GoodsStatusEnum.ORDER);
        // Mapo tofu with the side group Toppings: Cheese at 3.00
        ConfigsTO configs = new ConfigsTO();
        configs.setGoodsConfig(new PosAllGoodsV1TO()
                .setDisplayCategories(Collections.singletonList(new PosCategoryV1TO().setCategoryId(5).setCategoryName("Hot dishes")
                        .setSpus(Collections.singletonList(new PosSpuSimpleV1TO().setId(30).setType(GoodsSpuIdType.GOODS_SKU_ID.getType())))))
                .setPosGoodsSpuList(Collections.singletonList(new PosGoodsSpuV1TO().setId(30).setName("Mapo tofu").setDisplayCategoryId(5)
                        .setGoodsSkuList(Collections.singletonList(new PosGoodsSkuV1TO().setId(301).setPrice(2800)))
                        .setGoodsSideGroupList(Collections.singletonList(new PosSideGroupV1TO().setId(7).setName("Toppings")
                                .setSideGoodsSpuList(Collections.singletonList(new PosSideSpuV1TO().setId(70).setName("Cheese")
                                        .setGoodsSkuList(Collections.singletonList(new PosSideSkuV1TO().setId(701).setPrice(300))))))))));
        GoodsMenuActivity menu = openMenu(configs).get();
        ArrayList<View> rows = new ArrayList<>();
        waitFor(() -> !shown(menu.getWindow().getDecorView(), "Mapo tofu", rows).isEmpty());
        ((View) rows.get(0).getParent()).performClick();
        ShadowLooper.idleMainLooper();

        View pick = menu.getSupportFragmentManager().findFragmentByTag("PickNormalGoodsDialog").getView();
        waitFor(() -> !shown(pick, "Cheese", rows).isEmpty());
        for (String text : new String[]{"加料", "Toppings", "Cheese"}) {
            assertTrue(text, !shown(pick, text, rows).isEmpty() && rows.get(0).isShown() && rows.get(0).getWidth() > 0);
        }
    }

    @Test
    public void theMenusBackSavesTheOrderAndGoesBackToTheTables() throws Exception {
        openOrderWith(GoodsStatusEnum.ORDER);
        PoiSpUtil.setDishMode(PoiSpUtil.DISH_MODE_FIRST);
        TableTO table = new TableTO();
        table.setOrderId("cart-order");
        GoodsMenuActivity menu = Robolectric.buildActivity(GoodsMenuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsMenuActivity.class).putExtra("tableTO", table)).setup().get();
        ArrayList<View> back = new ArrayList<>();
        waitFor(() -> requests.containsKey("/api/v1/order/query-order"));
        shown(menu.getWindow().getDecorView(), "返回", back).get(0).performClick();
        waitFor(() -> shadowOf(menu).peekNextStartedActivity() != null);

        assertTrue(requests.containsKey("/api/v2/carts/dinner/save"));
        assertEquals(TableMainActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theMenusHeaderShowsTheTableAndItsGuestsForAnOrderWithoutAMember() throws Exception {
        openOrderWith(GoodsStatusEnum.ORDER);
        PoiSpUtil.setDishMode(PoiSpUtil.DISH_MODE_FIRST);
        TableTO table = new TableTO();
        table.setOrderId("cart-order");
        GoodsMenuActivity menu = Robolectric.buildActivity(GoodsMenuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsMenuActivity.class).putExtra("tableTO", table)).setup().visible().get();
        TextView header = menu.findViewById(com.sankuai.ng.business.goods.waiter.R.id.tv_table_name_count);
        waitFor(() -> "J-3（4人）".contentEquals(header.getText()));
        assertEquals("J-3（4人）", header.getText().toString());
    }

    /**
     * On a phone: J-2's order has Jade Wu's card, and J-2's menu is opened after J-3's. The card query is answered
     * after the order (the header has been built by then): the header then shows her card.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aMembersCardAnsweredAfterTheOrderShowsInTheMenusHeaderAfterAnotherTablesMenu() throws Exception {
        // signed in: the member operation follows the order's card
        RxBus.getInstance().post(ConfigSyncEvent.INIT_SYNC_COMPLETE);
        openOrderWith(GoodsStatusEnum.ORDER);
        ActivityController<GoodsMenuActivity> j3 = openMenu(new ConfigsTO());
        TextView j3Header = j3.get().findViewById(com.sankuai.ng.business.goods.waiter.R.id.tv_table_name_count);
        waitFor(() -> "J-3（4人）".contentEquals(j3Header.getText()));
        j3.pause().stop().destroy();

        Order j2 = new Order(OrderBusinessTypeEnum.DINNER);
        j2.setOrderId("cart-order");
        j2.setOrderVersion(1);
        j2.getBase().setTableName("J-2");
        j2.getBase().setCustomerCount(2);
        j2.getBase().setVipCardId(77001L);
        served = ConverterFactory.getOrderConverter().to(j2);
        GoodsMenuActivity menu = openMenu(new ConfigsTO()).visible().get();
        TextView header = menu.findViewById(com.sankuai.ng.business.goods.waiter.R.id.tv_table_name_count);
        waitFor(() -> "J-2（2人）".contentEquals(header.getText()));
        cardAnswered.countDown();
        View card = menu.findViewById(com.sankuai.ng.business.goods.waiter.R.id.card_info_layout);
        List<String> shown = new ArrayList<>();
        waitFor(() -> {
            shown.clear();
            shownTexts(card, shown);
            return shown.contains("Jade Wu");
        });
        assertTrue(shown + " in " + card.getHeight() + " px", shown.contains("Jade Wu") && shown.contains("Gold card") && card.getHeight() > 0);
    }

    /** On a phone: the menu's category header row shows its title alone, with no stepper or blank strips under it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theMenusCategoryHeaderShowsJustItsTitle() throws Exception {
        openOrderWith(GoodsStatusEnum.ORDER);
        ConfigsTO configs = new ConfigsTO();
        configs.setGoodsConfig(new PosAllGoodsV1TO()
                .setDisplayCategories(Collections.singletonList(new PosCategoryV1TO().setCategoryId(5).setCategoryName("Hot dishes")
                        .setSpus(Collections.singletonList(new PosSpuSimpleV1TO().setId(30).setType(GoodsSpuIdType.GOODS_SKU_ID.getType())))))
                .setPosGoodsSpuList(Collections.singletonList(new PosGoodsSpuV1TO().setId(30).setName("Mapo tofu").setDisplayCategoryId(5)
                        .setGoodsSkuList(Collections.singletonList(new PosGoodsSkuV1TO().setId(301).setPrice(2800))))));
        GoodsMenuActivity menu = openMenu(configs).visible().get();
        RecyclerView list = menu.findViewById(com.sankuai.ng.business.goods.mobile.R.id.dish_recycler_view);
        waitFor(() -> list.getChildCount() > 1);
        List<String> shown = new ArrayList<>();
        shownTexts(list.getChildAt(0), shown);
        assertEquals(Collections.singletonList(menu.getString(com.sankuai.ng.business.goods.mobile.R.string.nw_dish_pin_view, "Hot dishes")), shown);
    }

    /** On a phone: a table's menu with a 1-of-many 必点 rule shows the rule's dishes; one picked and 确定 puts it in the cart. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theMenusMandatoryDialogListsTheRulesDishesAndConfirmsThePickedOne() throws Exception {
        openOrderWith(GoodsStatusEnum.ORDER);
        // the shop's menu: Drinks with 8 teas; the rule: every table takes 1 of them
        List<PosGoodsSpuV1TO> teas = new ArrayList<>();
        List<PosSpuSimpleV1TO> listed = new ArrayList<>();
        ArrayList<MDSkuTO> ruled = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            teas.add(new PosGoodsSpuV1TO().setId(60 + i).setName("Tea " + i).setDisplayCategoryId(5)
                    .setGoodsSkuList(Collections.singletonList(new PosGoodsSkuV1TO().setId(601 + i).setPrice(500))));
            listed.add(new PosSpuSimpleV1TO().setId(60 + i).setType(GoodsSpuIdType.GOODS_SKU_ID.getType()));
            ruled.add(new MDSkuTO().setId(601 + i).setSpuId(60 + i).setName("Tea " + i));
        }
        ConfigsTO configs = new ConfigsTO();
        configs.setGoodsConfig(new PosAllGoodsV1TO().setPosGoodsSpuList(teas).setDisplayCategories(Collections.singletonList(
                new PosCategoryV1TO().setCategoryId(5).setCategoryName("Drinks").setSpus(listed))));
        configs.setMandatoryDishesConfig(new MDSettingsDataTO().setMDSettingTOs(new ArrayList<>(Collections.singletonList(
                new MDSettingTO().setId(31L).setName("tea per table").setType(2).setRuleType(2).setSkues(ruled)
                        .setEffectiveDateTime(new EffectiveDateTimeTO().setEffectiveType(1)
                                .setEffectiveWeekList(new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5, 6, 7))))
                        .setChannelModeTOS(new ArrayList<>(Collections.singletonList(new ChannelModeTO().setChannel(1).setMode(1))))))));
        GoodsMenuActivity menu = openMenu(configs).visible().get();
        waitFor(() -> mandatoryDialog(menu) != null);
        android.support.v4.app.DialogFragment dialog = mandatoryDialog(menu);
        View sheet = dialog.getDialog().getWindow().getDecorView();
        ArrayList<View> rows = new ArrayList<>();
        waitFor(() -> { sheet.findViewsWithText(rows, "Tea 0", View.FIND_VIEWS_WITH_TEXT); return !rows.isEmpty(); });

        finger(sheet, ((View) rows.get(0).getParent()).findViewById(com.sankuai.ng.common.widget.mobile.R.id.plus));
        waitFor(() -> OrderDataCenter.getInstance().getOrder().getGoodsMap().size() == 2);
        // the 8 teas scroll above the keys, 取消 stays whole on screen as 确定 does for the finger
        assertTrue(((RecyclerView) sheet.findViewById(com.sankuai.ng.business.goods.mobile.R.id.dish_recycler_view)).canScrollVertically(1));
        View close = sheet.findViewById(com.sankuai.ng.business.goods.mobile.R.id.nw_mandatory_close);
        Rect at = new Rect();
        assertTrue("取消 stays on screen", close.getGlobalVisibleRect(at) && at.height() == close.getHeight() && at.height() > 0);
        finger(sheet, sheet.findViewById(com.sankuai.ng.business.goods.mobile.R.id.confirm_layout));

        ShadowLooper.idleMainLooper();
        assertNull("确定 closes the only mandatory dialog", mandatoryDialog(menu));
        assertTrue(OrderDataCenter.getInstance().getOrder().getGoodsMap().values().stream().anyMatch(goods -> "Tea 0".equals(goods.getName())));
        TextView count = menu.findViewById(com.sankuai.ng.business.goods.waiter.R.id.dish_cart);
        waitFor(() -> "2".contentEquals(count.getText()));
        assertEquals("the menu's cart counts the picked tea", "2", count.getText().toString());
    }

    /**
     * On a phone, by finger: over the app's own push connection the local server pushes that another device checked out
     * the table's order (after cancels of another table's order and from this device, which show nothing): the open
     * menu prompts, 我知道了 goes to the tables.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anOrderCheckedOutOnAnotherDevicePromptsOnItsMenuAndGoesBackToTheTables() throws Exception {
        openOrderWith(GoodsStatusEnum.ORDER);
        signInWithThePushUp();
        GoodsMenuActivity menu = openMenu(new ConfigsTO()).visible().get();
        int self = UserCenter2.getInstance8().getDeviceId();
        push(MessageEnum.ORDER_CANCEL, "other-order", self + 1);
        push(MessageEnum.ORDER_CANCEL, "cart-order", self);
        push(MessageEnum.ORDER_CHECKOUT, "cart-order", self + 1);
        String checkedOut = "当前订单已在其他设备上操作结账，请确认后操作";
        waitFor(() -> !dialogs(menu, checkedOut).isEmpty());
        // the pushes are handled in order: the cancels before the checkout
        assertTrue("nothing for the cancels", dialogs(menu, "撤单").isEmpty());
        List<View> prompts = dialogs(menu, checkedOut);
        assertEquals("one prompt, for the menu's order", 1, prompts.size());
        ArrayList<View> found = new ArrayList<>();
        finger(prompts.get(0), shown(prompts.get(0), "我知道了", found).get(0));
        assertEquals(TableMainActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    /** On a phone, by finger: a dish added to the table's order on another device prompts on the menu; 我知道了 reloads the order. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aDishAddedOnAnotherDevicePromptsOnTheMenuAndReloadsTheOrder() throws Exception {
        openOrderWith(GoodsStatusEnum.ORDER);
        signInWithThePushUp();
        GoodsMenuActivity menu = openMenu(new ConfigsTO()).visible().get();
        TextView header = menu.findViewById(com.sankuai.ng.business.goods.waiter.R.id.tv_table_name_count);
        waitFor(() -> "J-3（4人）".contentEquals(header.getText()));
        served = servedOrder(2);
        push(MessageEnum.ORDER_PLACE, "cart-order", UserCenter2.getInstance8().getDeviceId() + 1);
        String changed = "当前订单已在其他设备上操作，请查看最新订单信息";
        waitFor(() -> !dialogs(menu, changed).isEmpty());
        List<View> prompts = dialogs(menu, changed);
        assertEquals("the menu prompts", 1, prompts.size());
        ArrayList<View> found = new ArrayList<>();
        finger(prompts.get(0), shown(prompts.get(0), "我知道了", found).get(0));
        waitFor(() -> OrderDataCenter.getInstance().getOrder().getOrderVersion() == 2);
        assertEquals("the menu holds the local server's version", 2, OrderDataCenter.getInstance().getOrder().getOrderVersion());
    }

    /**
     * Signed in as the loading screen does it, which connects the app's push connection to the local server's push port
     * (a socket.io stand-in on loopback, stopped after the test); then the home opens and checks the connection.
     */
    private void signInWithThePushUp() throws Exception {
        String loopback = InetAddress.getLoopbackAddress().getHostAddress();
        Configuration conf = new Configuration();
        conf.setHostname(loopback);
        conf.setPort(3029); // the port the app's socket client dials
        conf.getSocketConfig().setReuseAddress(true);
        pushPort = new SocketIOServer(conf);
        pushPort.start();
        DeviceInfo master = new DeviceInfo();
        master.deviceIp = loopback;
        DeviceDiscoverManager.getInstance().setDeviceInfo(master);
        StoreManager.getInstance().saveWaiterConnectedMethod(ConnectChannelType.CHANNEL_LAN_ONLY);
        AccountComponent.getInstance().getConnectStrategy().onLoginSuccess();
        waitFor(() -> pushPort.getAllClients().size() == 1 && WsNetChecker.isConnected());
        assertTrue("the app's push connection is up before the home opens", WsNetChecker.isConnected());
        Robolectric.buildActivity(NavigateMainActivity.class).setup();
    }

    /** The local server pushes the message for the order from the device, as PushRemote.broadcastMessage builds it. */
    private void push(MessageEnum type, String order, int fromDevice) {
        pushPort.getBroadcastOperations().sendEvent("message", "{\"msgType\":\"" + type.getType() + "\",\"msgId\":\""
                + type.getType() + order + fromDevice + "\",\"poiId\":" + UserCenter2.getInstance().getPoiId()
                + ",\"fromDeviceId\":" + fromDevice + ",\"data\":\"{\\\"orderId\\\":\\\"" + order + "\\\"}\"}");
    }

    /** The windows of the screen's shown dialogs that show the text. */
    private static List<View> dialogs(android.app.Activity screen, String text) {
        List<View> shownWithText = new ArrayList<>();
        ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog.isShowing()
                && ((ContextWrapper) dialog.getContext()).getBaseContext() == screen
                && !shown(dialog.getWindow().getDecorView(), text, new ArrayList<>()).isEmpty())
                .forEach(dialog -> shownWithText.add(dialog.getWindow().getDecorView()));
        return shownWithText;
    }

    /** On a phone, the menu scrolled to its end and back: + on a dish by finger counts 1 on its row and on no other row. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aPlusOnTheMenuCountsOnThatDishsRowAlone() throws Exception {
        openOrderWith(GoodsStatusEnum.ORDER);
        List<PosGoodsSpuV1TO> dishes = new ArrayList<>();
        List<PosSpuSimpleV1TO> listed = new ArrayList<>();
        for (String name : new String[]{"Lotus root", "Wonton soup", "Taro cake", "Ginger chicken", "Egg tart", "Fish ball"}) {
            listed.add(new PosSpuSimpleV1TO().setId(30 + dishes.size()).setType(GoodsSpuIdType.GOODS_SKU_ID.getType()));
            dishes.add(new PosGoodsSpuV1TO().setId(30 + dishes.size()).setName(name).setDisplayCategoryId(5)
                    .setGoodsSkuList(Collections.singletonList(new PosGoodsSkuV1TO().setId(301 + dishes.size()).setPrice(1200))));
        }
        ConfigsTO configs = new ConfigsTO();
        configs.setGoodsConfig(new PosAllGoodsV1TO().setPosGoodsSpuList(dishes).setDisplayCategories(Collections.singletonList(
                new PosCategoryV1TO().setCategoryId(5).setCategoryName("Hot dishes").setSpus(listed))));
        GoodsMenuActivity menu = openMenu(configs).visible().get();
        RecyclerView list = menu.findViewById(com.sankuai.ng.business.goods.mobile.R.id.dish_recycler_view);
        waitFor(() -> rowCounts(list).containsKey("Wonton soup"));
        list.scrollBy(0, 2000);
        ShadowLooper.idleMainLooper();
        list.scrollBy(0, -2000);
        ShadowLooper.idleMainLooper();

        finger(menu.getWindow().getDecorView(), rowOf(list, "Wonton soup").findViewById(com.sankuai.ng.common.widget.mobile.R.id.plus));
        waitFor(() -> "1".equals(rowCounts(list).get("Wonton soup")));
        Map<String, String> counts = rowCounts(list);
        assertEquals(counts.toString(), "1", counts.remove("Wonton soup"));
        assertEquals("no other row shows a count", Collections.singleton(""), new java.util.HashSet<>(counts.values()));
    }

    /** The count each shown dish row of the menu reads ("" when none), by the dish's name. */
    private static Map<String, String> rowCounts(RecyclerView list) {
        Map<String, String> counts = new java.util.LinkedHashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView count = list.getChildAt(i).findViewById(com.sankuai.ng.common.widget.mobile.R.id.num);
            if (count != null && list.getChildAt(i).isShown()) {
                counts.put(((TextView) list.getChildAt(i).findViewById(com.sankuai.ng.business.goods.mobile.R.id.title)).getText().toString(),
                        count.isShown() ? count.getText().toString() : "");
            }
        }
        return counts;
    }

    /** The menu's row of the dish. */
    private static View rowOf(RecyclerView list, String dish) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(com.sankuai.ng.business.goods.mobile.R.id.title);
            if (title != null && dish.contentEquals(title.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** A banquet's table: its menu stops showing "loading the menu" once the order is there. */
    @Test
    public void aBanquetsMenuStopsLoadingOnceItsOrderIsThere() throws Exception {
        openOrderWith(GoodsStatusEnum.ORDER);
        Order banquet = new Order(OrderBusinessTypeEnum.BANQUET);
        banquet.setOrderId("cart-order");
        banquet.setOrderVersion(1);
        banquet.getBase().setTableName("J-5");
        banquet.getBase().setCustomerCount(8);
        served = ConverterFactory.getOrderConverter().to(banquet);
        openMenu(new ConfigsTO()).visible().get();
        waitFor(() -> requests.containsKey("/api/v1/order/query-order") && !ShadowDialog.getLatestDialog().isShowing());

        assertTrue(requests.containsKey("/api/v1/order/query-order"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The menu of the table's order with the shop's menu configs, in the menu mode, set up. */
    private static ActivityController<GoodsMenuActivity> openMenu(ConfigsTO configs) {
        StoredConfig.syncWaiter(new ConfigRespThrift().setConfigsTO(configs).setCv(8L));
        PoiSpUtil.setDishMode(PoiSpUtil.DISH_MODE_FIRST);
        TableTO table = new TableTO();
        table.setOrderId("cart-order");
        return Robolectric.buildActivity(GoodsMenuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsMenuActivity.class).putExtra("tableTO", table)).setup();
    }

    private static android.support.v4.app.DialogFragment mandatoryDialog(GoodsMenuActivity menu) {
        for (android.support.v4.app.Fragment shown : menu.getSupportFragmentManager().getFragments()) {
            if (shown instanceof com.sankuai.ng.business.goods.waiter.fragment.MandatoryFragment) {
                return (android.support.v4.app.DialogFragment) shown;
            }
        }
        return null;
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

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aComboTappedOnTheMenuTakesItsChosenDishesIntoTheCartAndToTheKitchen() throws Exception {
        openOrderWith(GoodsStatusEnum.ORDER);
        // the shop's menu: Sets with the Kestrel set at 88.00, "Main" exactly 1 of 3 dishes, "Noodles" 0-1 of 2
        List<PosGoodsSpuV1TO> dishes = new ArrayList<>();
        String[] names = {"Beef rice", "Pork rice", "Duck rice", "Udon", "Ramen"};
        for (int i = 0; i < names.length; i++) {
            dishes.add(new PosGoodsSpuV1TO().setId(41 + i).setName(names[i]).setDisplayCategoryId(6)
                    .setGoodsSkuList(Collections.singletonList(new PosGoodsSkuV1TO().setId(411 + i).setPrice(2000))));
        }
        PosComboV1TO combo = new PosComboV1TO().setId(8901).setSpuId(890).setName("Kestrel set").setPrice(8800).setMinCount(1)
                .setStatus((short) 1).setDisplayCategoryId(5).setComboGroupList(Arrays.asList(
                        new PosComboGroupV1TO().setId(1).setName("Main").setType(2).setAmount(1).setComboSkuList(Arrays.asList(
                                comboSku(411), comboSku(412), comboSku(413))),
                        new PosComboGroupV1TO().setId(2).setName("Noodles").setType(2).setOptionType(1).setLowerCount(0).setUpperCount(1)
                                .setComboSkuList(Arrays.asList(comboSku(414), comboSku(415)))));
        ConfigsTO configs = new ConfigsTO();
        configs.setGoodsConfig(new PosAllGoodsV1TO()
                .setDisplayCategories(Collections.singletonList(new PosCategoryV1TO().setCategoryId(5).setCategoryName("Sets")
                        .setSpus(Collections.singletonList(new PosSpuSimpleV1TO().setId(8901).setType(GoodsSpuIdType.COMBO_ID.getType())))))
                .setPosComboList(Collections.singletonList(combo))
                .setPosGoodsSpuList(dishes));
        GoodsMenuActivity menu = openMenu(configs).get();
        ArrayList<View> rows = new ArrayList<>();
        waitFor(() -> !shown(menu.getWindow().getDecorView(), "Kestrel set", rows).isEmpty());
        View row = (View) rows.get(0).getParent();
        row.performClick();
        ShadowLooper.idleMainLooper();

        android.support.v4.app.DialogFragment dialog = (android.support.v4.app.DialogFragment)
                menu.getSupportFragmentManager().findFragmentByTag("ComboGoodsDialogFragment");
        View sheet = dialog.getDialog().getWindow().getDecorView();
        waitFor(() -> !shown(sheet, "Duck rice", rows).isEmpty());
        assertEquals("Kestrel set 套 ", ((TextView) sheet.findViewById(R.id.nw_combo_title)).getText().toString());
        assertTrue(((TextView) sheet.findViewById(R.id.nw_combo_price)).getText().toString().contains("88"));
        assertTrue(!shown(sheet, "Main", rows).isEmpty() && !shown(sheet, "Udon", rows).isEmpty());
        assertNotNull(((View) sheet.findViewById(R.id.nw_combo_title).getParent()).getBackground());

        assertEquals("选好了", ((TextView) sheet.findViewById(R.id.tv_confirm)).getText().toString());
        View confirm = sheet.findViewById(R.id.tv_confirm);
        finger(sheet, confirm);
        assertEquals("Main", ShadowToast.getTextOfLatestToast());
        assertNull(menu.getSupportFragmentManager().findFragmentByTag("PickNormalGoodsDialog"));

        View duck = (View) shown(sheet, "Duck rice", rows).get(0).getParent();
        duck.findViewById(R.id.nw_bottom_plus_btn).performClick();
        waitFor(() -> "1".contentEquals(((TextView) duck.findViewById(R.id.nw_combo_count)).getText()));
        // a noodle too (Noodles is 0-1): + chooses it, − takes it back out, + chooses it again
        tapRow(sheet, "Udon", R.id.nw_bottom_plus_btn, "1");
        tapRow(sheet, "Udon", R.id.nw_bottom_reduce_btn, "0");
        tapRow(sheet, "Udon", R.id.nw_bottom_plus_btn, "1");
        shown(sheet, "Duck rice", rows);
        assertTrue(duck.findViewById(R.id.nw_bottom_reduce_btn).getHeight() > 0 && duck.findViewById(R.id.nw_bottom_plus_btn).getHeight() > 0);
        Thread.sleep(800); // the confirm takes one tap per 800 ms
        finger(sheet, confirm);
        TextView count = menu.findViewById(com.sankuai.ng.business.goods.waiter.R.id.dish_cart);
        waitFor(() -> "2".contentEquals(count.getText()));
        assertEquals("2", count.getText().toString());
        // opened again with a dish chosen, 关闭 takes the sheet away and adds nothing
        row.performClick();
        ShadowLooper.idleMainLooper();
        View again = ((android.support.v4.app.DialogFragment) menu.getSupportFragmentManager()
                .findFragmentByTag("ComboGoodsDialogFragment")).getDialog().getWindow().getDecorView();
        waitFor(() -> !shown(again, "Duck rice", rows).isEmpty());
        tapRow(again, "Duck rice", R.id.nw_bottom_plus_btn, "1");
        finger(again, again.findViewById(R.id.nw_combo_close));
        waitFor(() -> menu.getSupportFragmentManager().findFragmentByTag("ComboGoodsDialogFragment") == null);
        assertNull(menu.getSupportFragmentManager().findFragmentByTag("ComboGoodsDialogFragment"));
        assertEquals("2", count.getText().toString());

        menu.findViewById(com.sankuai.ng.business.goods.waiter.R.id.dish_cart_btn).performClick();
        ShadowLooper.idleMainLooper();
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        cart.findViewById(R.id.cart_do_order).performClick();
        waitFor(() -> requests.containsKey("/api/v1/orders/dinner/ordering"));
        String placed = new String(requests.get("/api/v1/orders/dinner/ordering"), StandardCharsets.UTF_8);
        assertTrue(placed, placed.contains("Kestrel set") && placed.contains("Duck rice") && placed.contains("Udon"));
    }

    /** A dish of a combo group: one portion, chosen at most once. */
    private static PosComboSkuV1TO comboSku(long skuId) {
        return new PosComboSkuV1TO().setSkuId(skuId).setSpuId(skuId / 10).setInitAmount(1).setIncreaseAmount(1).setMaxChoiceAmount(1);
    }

    /** Taps a control on the combo dialog's row of the dish and checks the row's count then reads the number. */
    private static void tapRow(View sheet, String dish, int control, String count) throws InterruptedException {
        ArrayList<View> rows = new ArrayList<>();
        ((View) shown(sheet, dish, rows).get(0).getParent()).findViewById(control).performClick();
        java.util.function.Supplier<CharSequence> shownCount = () ->
                ((TextView) ((View) shown(sheet, dish, rows).get(0).getParent()).findViewById(R.id.nw_combo_count)).getText();
        waitFor(() -> count.contentEquals(shownCount.get()));
        assertEquals(count, shownCount.get().toString());
    }

    /** Taps the middle of the view by a finger, if it shows whole on the screen. */
    private static void finger(View screen, View view) {
        Rect at = new Rect();
        assertTrue(at + " of " + view.getHeight(), view.getGlobalVisibleRect(at) && at.height() == view.getHeight() && at.height() > 0);
        long now = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
        ShadowLooper.idleMainLooper();
    }

    /** Lays the screen out on a phone and collects its views that show the text. */
    private static ArrayList<View> shown(View screen, String text, ArrayList<View> found) {
        found.clear();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        screen.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    /** The remark dialog on the screen, if one is. */
    private static CommentDialog commentDialog(ShoppingCartActivity cart) {
        ShadowLooper.idleMainLooper();
        for (android.support.v4.app.Fragment shown : cart.getSupportFragmentManager().getFragments()) {
            if (shown instanceof CommentDialog && ((CommentDialog) shown).getDialog() != null
                    && ((CommentDialog) shown).getDialog().isShowing()) {
                return (CommentDialog) shown;
            }
        }
        return null;
    }

    /** Taps a field of the temporary dish and types the number on the keypad it opens. */
    private static void type(ShoppingCartActivity cart, View field, String number) {
        field.findViewById(R.id.filed_value).performClick();
        ShadowLooper.idleMainLooper();
        View keypad = cart.getSupportFragmentManager().findFragmentByTag("TAG_NUMBER_INPUT").getView();
        for (char digit : number.toCharArray()) {
            keypad.findViewWithTag(String.valueOf(digit)).performClick();
        }
        keypad.findViewById(R.id.commit).performClick();
        ShadowLooper.idleMainLooper();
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
        // a gift needs a reason: the shop offers one
        configs.setPosBusinessSettingConfig(new CommonBusinessSettingTO().setOperationComments(Arrays.asList(
                new OperationCommentTO().setType(OperationCommentsType.OPERATION_COMMENT_PRESENT_DISHES.getType()).setStatus(1)
                        .setIsRequired(1).setComments(Collections.singletonList("Regular guest")),
                // and remarks for a whole order
                new OperationCommentTO().setType(OperationCommentsType.OPERATION_COMMENT_ORDER.getType()).setStatus(1)
                        .setComments(Collections.singletonList("Birthday party")))));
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
        dish.setStatus(status);
        return dish;
    }

    /** The table's order at version 1 with one dish, as the table screen hands it to the cart. */
    private static Goods openOrderWith(GoodsStatusEnum status) {
        Order order = new Order(OrderBusinessTypeEnum.DINNER);
        order.setOrderId("cart-order");
        order.setOrderVersion(1);
        Goods dish = dish(status);
        order.getGoodsMap().put(dish.getUUID(), dish);
        OrderDataCenter.getInstance().setOrder(order, false);
        return dish;
    }

    /** The table's order as the local server holds it: one placed dish, at J-3 for 4 guests, no member. */
    private static OrderTO servedOrder(int version) {
        Order order = new Order(OrderBusinessTypeEnum.DINNER);
        order.setOrderId("cart-order");
        order.setOrderVersion(version);
        order.getBase().setTableName("J-3");
        order.getBase().setCustomerCount(4);
        order.getGoodsMap().put("dish-1", dish(GoodsStatusEnum.ORDER));
        return ConverterFactory.getOrderConverter().to(order);
    }

    /** The server's answer to the placing: the order, its dish now ordered, at version 2. */
    private static OrderTO placedOrder() {
        Order order = new Order(OrderBusinessTypeEnum.DINNER);
        order.setOrderId("cart-order");
        order.setOrderVersion(2);
        order.getGoodsMap().put("dish-1", dish(GoodsStatusEnum.ORDER));
        return ConverterFactory.getOrderConverter().to(order);
    }

    /** The cart's presenter, which the dish's action sheet calls with the chosen action. */
    private static ShoppingCartPresenter presenterOf(ShoppingCartActivity cart) throws Exception {
        Method get = MobileMvpActivity.class.getDeclaredMethod("getPresenter");
        get.setAccessible(true);
        return (ShoppingCartPresenter) get.invoke(cart);
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
