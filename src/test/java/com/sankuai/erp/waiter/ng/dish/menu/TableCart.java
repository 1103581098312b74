package com.sankuai.erp.waiter.ng.dish.menu;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.erp.waiter.ng.widget.NumberPeekLayoutV2;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigSyncServiceWaiter;
import com.sankuai.rmsconfig.config.thrift.model.business.CommonBusinessSettingTO;
import com.sankuai.sjst.local.server.http.response.thrift.LSTSerializer;
import com.sankuai.sjst.local.server.http.response.thrift.Status;
import com.sankuai.sjst.rms.cashier.thrift.model.config.ConfigsTO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosAllGoodsV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsCateV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanDetailsResp;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.service.OrderCalculateService;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storebusiness.AvailableStoreCampaignsTO;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.thrift.TDeserializer;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TCompactProtocol;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * A table's dish cart, opened the way a waiter gets there: the local server (a stand-in on this
 * machine) holds the table's order and the shop's configuration with its menu, the dish screen opens
 * the order, the waiter picks a dish from the menu (twice the plus of Mapo tofu at 28.00) and the dish
 * screen's cart button opens the cart.
 */
public final class TableCart implements Closeable {

    private HttpServer server;
    private DishActivity dishes;
    /** The shop's business settings the local server serves with the menu, if any. */
    public CommonBusinessSettingTO businessSetting;
    /** The shop's combos the local server serves with the menu, if any. */
    public List<PosComboV1TO> combos;
    /** The shop's campaigns the local server serves with its configuration, if any. */
    public AvailableStoreCampaignsTO campaigns;
    /** The orders the dish cart placed (the bodies posted to the local server). */
    public final List<byte[]> placed = new CopyOnWriteArrayList<>();

    public DishCartActivity open(Order order, String orderId) throws Exception {
        // the shop's menu: one category with Mapo tofu, one spec at 28.00
        openDishes(order, orderId, new PosGoodsSpuV1TO().setId(30).setName("Mapo tofu").setDisplayCategoryId(5)
                .setGoodsSkuList(Collections.singletonList(new PosGoodsSkuV1TO().setId(301).setPrice(2800))));

        // the waiter taps the plus of Mapo tofu in the menu twice
        NumberPeekLayoutV2 picker = pickerOf(dishes.getWindow().getDecorView(), "Mapo tofu");
        assertNotNull("the menu lists Mapo tofu", picker);
        picker.getPlusView().performClick();
        idle(200);
        pickerOf(dishes.getWindow().getDecorView(), "Mapo tofu").getPlusView().performClick();
        idle(200);

        dishes.findViewById(R.id.dish_cart_btn).performClick();
        Intent intent = shadowOf(dishes).getNextStartedActivity();
        assertNotNull("the cart button opens the cart", intent);
        DishCartActivity cart = Robolectric.buildActivity(DishCartActivity.class, intent).setup().get();
        idle(300);
        return cart;
    }

    /** The dish screen of the table's order, with the given dishes in one category of the shop's menu. */
    public DishActivity openDishes(Order order, String orderId, PosGoodsSpuV1TO... dishesOnMenu) throws Exception {
        Activity tables = Robolectric.buildActivity(Activity.class).setup().get();
        DishActivity.launch(tables, serve(order, orderId, dishesOnMenu));
        dishes = Robolectric.buildActivity(DishActivity.class, shadowOf(tables).getNextStartedActivity())
                .setup().get();
        idle(500);
        return dishes;
    }

    /** Table T-Door with the order, which the local server (started here) holds; the shop's configuration synced. */
    public TableInfo serve(Order order, String orderId, PosGoodsSpuV1TO... dishesOnMenu) throws Exception {
        order.orderId = orderId;
        order.base = order.base == null ? new OrderBase() : order.base;
        OrderTO orderTO = new OrderTO();
        orderTO.setOrder(order);
        byte[] body = new LSTSerializer(new TCompactProtocol.Factory()).serialize(orderTO, new Status(0));
        PosAllGoodsV1TO menu = new PosAllGoodsV1TO()
                .setPosCategoryList(Collections.singletonList(new PosGoodsCateV1TO().setId(5).setName("Hot dishes")))
                .setPosGoodsSpuList(Arrays.asList(dishesOnMenu)).setPosComboList(combos);
        ConfigsTO configs = new ConfigsTO();
        configs.setGoodsConfig(menu);
        configs.setPosBusinessSettingConfig(businessSetting);
        configs.setCampaignConfig(campaigns);
        byte[] config = new LSTSerializer(new TCompactProtocol.Factory()).serialize(
                new ConfigRespThrift().setConfigsTO(configs).setCv(7L), new Status(0));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        byte[][] held = {body};
        server.createContext("/api/v1/order/query-order", exchange -> answer(exchange, held[0]));
        server.createContext("/api/v1/configs/cv", exchange -> answer(exchange, config));
        byte[] plans = new LSTSerializer(new TCompactProtocol.Factory()).serialize(new GoodsSalePlanDetailsResp(), new Status(0));
        server.createContext("/api/v1/goods/sale-plan/get-all-details", exchange -> answer(exchange, plans));
        server.createContext("/api/v1/orders/dinner/ordering", exchange -> {
            placed.add(exchange.getRequestBody().readAllBytes());
            held[0] = place(order, placed.get(placed.size() - 1));
            answer(exchange, held[0]);
        });
        server.start();
        System.setProperty("waiter.host", "127.0.0.1");
        System.setProperty("waiter.port", String.valueOf(server.getAddress().getPort()));

        // the shop's configuration, synced from the local server as the loading screen does
        ServiceLocator.getService(IConfigSyncServiceWaiter.class).waitForSync().timeout(30, TimeUnit.SECONDS)
                .blockingSubscribe(progress -> { }, error -> { });
        TableInfo table = new TableInfo();
        table.setTableId(12);
        table.setTableName("T-Door");
        table.setOrderId(orderId);
        return table;
    }

    /** The dish screen the cart was opened from. */
    public DishActivity dishes() {
        return dishes;
    }

    /** The stepper of the dish's row in the menu shown under view, if laid out. */
    public static NumberPeekLayoutV2 pickerOf(View view, String dish) {
        if (view instanceof NumberPeekLayoutV2 && view.getTag() instanceof OrderDishBean
                && dish.equals(((OrderDishBean) view.getTag()).dish.name)) {
            return (NumberPeekLayoutV2) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPeekLayoutV2 found = pickerOf(((ViewGroup) view).getChildAt(i), dish);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void close() {
        server.stop(0);
        System.clearProperty("waiter.host");
        System.clearProperty("waiter.port");
    }

    /**
     * As the local server's ordering does: the request's new (TEMP) goods join the held order as
     * ordered, the request's discounts replace the order's as placed, and the order is priced.
     */
    private static byte[] place(Order held, byte[] request) throws IOException {
        try {
            OrderTO sent = new OrderTO();
            new TDeserializer(new TCompactProtocol.Factory()).deserialize(sent, request);
            held.goods = held.goods == null ? new ArrayList<>() : held.goods;
            for (OrderGoods goods : sent.order.goods == null ? new ArrayList<OrderGoods>() : sent.order.goods) {
                if (goods.status == GoodsStatusEnum.TEMP.getType()) {
                    held.goods.add(goods.setStatus(GoodsStatusEnum.ORDER.getType()));
                }
            }
            held.discounts = sent.order.discounts;
            for (OrderDiscount discount : held.discounts == null ? new ArrayList<OrderDiscount>() : held.discounts) {
                discount.status = DiscountStatusEnum.PLACE.getStatus();
            }
            new OrderCalculateService().calculateAmount(held);
            return new LSTSerializer(new TCompactProtocol.Factory()).serialize(new OrderTO().setOrder(held), new Status(0));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private static void answer(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Taps the middle of the view, as a finger does on the window's root. */
    public static void touch(View root, View view) throws InterruptedException {
        Rect at = new Rect();
        assertTrue(view + " is shown", view.getGlobalVisibleRect(at));
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
        idle(300);
    }

    public static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
