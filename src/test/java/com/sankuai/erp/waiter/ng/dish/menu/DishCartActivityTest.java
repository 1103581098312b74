package com.sankuai.erp.waiter.ng.dish.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishCartManager;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigSyncServiceWaiter;
import com.sankuai.sjst.rms.cashier.thrift.model.config.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;
import com.sankuai.sjst.local.server.http.response.thrift.LSTSerializer;
import com.sankuai.sjst.local.server.http.response.thrift.Status;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.thrift.protocol.TCompactProtocol;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The dish cart, opened from the dish screen once a dish is added, lists the added dish with its
 * count; clearing it empties the cart and returns to the dish screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DishCartActivityTest {

    private HttpServer server;

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("waiter.host");
        System.clearProperty("waiter.port");
    }

    @Test
    public void listsTheAddedDishAndClears() throws Exception {
        Order order = new Order();
        order.orderId = "o-21";
        order.base = new OrderBase();
        OrderTO orderTO = new OrderTO();
        orderTO.setOrder(order);
        byte[] body = new LSTSerializer(new TCompactProtocol.Factory()).serialize(orderTO, new Status(0));
        byte[] config = new LSTSerializer(new TCompactProtocol.Factory()).serialize(
                new ConfigRespThrift().setConfigsTO(new ConfigsTO()).setCv(7L), new Status(0));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/v1/order/query-order", exchange -> answer(exchange, body));
        server.createContext("/api/v1/configs/cv", exchange -> answer(exchange, config));
        server.start();
        System.setProperty("waiter.host", "127.0.0.1");
        System.setProperty("waiter.port", String.valueOf(server.getAddress().getPort()));

        // the shop's configuration, synced from the local server as the loading screen does
        ServiceLocator.getService(IConfigSyncServiceWaiter.class).waitForSync().timeout(30, TimeUnit.SECONDS)
                .blockingSubscribe(progress -> { }, error -> { });
        TableInfo table = new TableInfo();
        table.setTableId(12);
        table.setTableName("T-Door");
        table.setOrderId("o-21");
        Activity tables = Robolectric.buildActivity(Activity.class).setup().get();
        DishActivity.launch(tables, table);
        DishActivity dishes = Robolectric.buildActivity(DishActivity.class, shadowOf(tables).getNextStartedActivity())
                .setup().get();
        idle(500);

        // a dish added to the table's cart, as the dish screen's pickers add it
        OrderGoods goods = new OrderGoods();
        goods.name = "Mapo tofu";
        goods.spuName = "Mapo tofu";
        goods.skuId = 301;
        goods.spuId = 301;
        goods.price = 2800;
        goods.count = 2;
        goods.spuCount = 2;
        OrderDishBean bean = new OrderDishBean();
        bean.dish = goods;
        DishCartManager.getInstance().getCart("o-21").addItem(bean);
        idle(200);

        dishes.findViewById(R.id.dish_cart_btn).performClick();
        Intent intent = shadowOf(dishes).getNextStartedActivity();
        assertNotNull("the cart button opens the cart", intent);
        DishCartActivity cart = Robolectric.buildActivity(DishCartActivity.class, intent).setup().get();
        idle(300);
        List<String> shown = visibleText(cart.getWindow().getDecorView(), new ArrayList<>());
        // the dish, its count and its price (2 x 28.00)
        assertTrue(shown.toString(), shown.contains("Mapo tofu") && shown.contains("2") && shown.contains("56.00"));

        cart.findViewById(R.id.cart_clear).performClick();
        idle(200);
        // confirm in the dialog
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a confirmation is asked", dialog);
        View confirm = clickableWith(dialog.getWindow().getDecorView(), cart.getString(R.string.nw_clear_all));
        assertNotNull("a confirmation is asked", confirm);
        confirm.performClick();
        idle(200);
        assertTrue(DishCartManager.getInstance().getCart("o-21").getDishes().isEmpty());
        assertTrue(cart.isFinishing());
    }

    private static void answer(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    private static View clickableWith(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickableWith(((ViewGroup) view).getChildAt(i), text);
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
