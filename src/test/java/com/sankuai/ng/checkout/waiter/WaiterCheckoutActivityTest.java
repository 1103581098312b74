package com.sankuai.ng.checkout.waiter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.business.common.util.PageNavigator;
import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.config.events.ConfigSyncEvent;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBase;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.local.server.http.response.thrift.LSTSerializer;
import com.sankuai.sjst.local.server.http.response.thrift.Status;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sun.net.httpserver.HttpServer;

import org.apache.thrift.protocol.TCompactProtocol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The waiter's checkout screen, opened through the "/checkout/main" route the order screens use,
 * shows the current order's amounts in its checkout fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class WaiterCheckoutActivityTest {

    @Test
    public void routeOpensTheCheckoutOfTheCurrentOrder() {
        OrderBase base = new OrderBase();
        base.setAmount(12800L);
        base.setReceivable(11500L);
        Order order = new Order(OrderBusinessTypeEnum.FAST_FOOD);
        order.setOrderId("o-31");
        order.setBase(base);
        OrderDataCenter.getInstance().setOrder(order, false);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PageNavigator.jumpToCheckoutWithOrder();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the route starts a screen", intent);
        assertEquals(WaiterCheckoutActivity.class.getName(), intent.getComponent().getClassName());

        WaiterCheckoutActivity page = Robolectric.buildActivity(WaiterCheckoutActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("CONTENT_TAG") instanceof CheckoutFragment);
        List<String> shown = visibleText(page.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains(MoneyUtils.formatYuan(12800L)) && shown.contains(MoneyUtils.formatYuan(11500L)));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void withAMemberOnTheOrderTheCheckoutShowsTheMembersCard() throws Exception {
        // the local server holds order o-83 with the member's card 77001 on it; the cloud answers the card
        com.sankuai.sjst.rms.ls.order.bo.OrderBase base = new com.sankuai.sjst.rms.ls.order.bo.OrderBase();
        base.status = OrderStatusEnum.ORDERED.getStatus();
        base.businessType = OrderBusinessTypeEnum.FAST_FOOD.getType();
        base.amount = 10300L;
        base.receivable = 10300L;
        base.vipCardId = 77001L;
        com.sankuai.sjst.rms.ls.order.bo.Order served = new com.sankuai.sjst.rms.ls.order.bo.Order();
        served.orderId = "o-83";
        served.base = base;
        OrderTO orderTO = new OrderTO();
        orderTO.setOrder(served);
        byte[] order = new LSTSerializer(new TCompactProtocol.Factory()).serialize(orderTO, new Status(0));
        byte[] card = ("{\"code\":0,\"data\":{\"card\":{\"cardInfo\":{\"id\":77001,\"cardNo\":\"77001\",\"memberId\":9,"
                + "\"status\":1,\"cardTypeName\":\"Jade\",\"memberName\":\"王小姐\",\"mobile\":\"13912345678\"},\"assets\":{}}}}")
                .getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] answer = path.contains("/adapters/crm/") ? (path.endsWith("/cards/completeinfo/query") ? card
                    : "{\"code\":0,\"data\":{}}".getBytes(StandardCharsets.UTF_8)) : order;
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        String cloudUrl = EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url;
        EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("waiter.host", "127.0.0.1");
        System.setProperty("waiter.port", String.valueOf(server.getAddress().getPort()));
        try {
            // signed in: the sign-in's config sync has completed, so the member operation follows the order
            RxBus.getInstance().post(ConfigSyncEvent.INIT_SYNC_COMPLETE);
            OrderBase appBase = new OrderBase();
            appBase.setVipCardId(77001L);
            Order held = new Order(OrderBusinessTypeEnum.FAST_FOOD);
            held.setOrderId("o-83");
            held.setBase(appBase);
            OrderDataCenter.getInstance().setOrder(held, false);

            WaiterCheckoutActivity page = Robolectric.buildActivity(WaiterCheckoutActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), WaiterCheckoutActivity.class).putExtra("orderId", "o-83")).setup().get();
            long end = System.currentTimeMillis() + 5000L;
            while (!visibleText(page.getWindow().getDecorView(), new ArrayList<>()).contains("王小姐") && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            List<String> shown = visibleText(page.getWindow().getDecorView(), new ArrayList<>());
            assertTrue(shown.toString(), shown.contains("王小姐"));
        } finally {
            server.stop(0);
            EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url = cloudUrl;
            System.clearProperty("waiter.host");
            System.clearProperty("waiter.port");
        }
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
