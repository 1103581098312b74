package com.sankuai.erp.waiter.ng.member.activity.coupon;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The member coupon screen, opened for a member's card as the card view opens it, lists the
 * coupons the cloud (a stand-in on this machine) holds for the member.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberCouponActivityTest {

    private HttpServer server;
    private String cloudUrl;
    private volatile String query;

    @After
    public void tearDown() {
        server.stop(0);
        EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url = cloudUrl;
    }

    @Test
    public void listsTheMembersTwoCoupons() throws Exception {
        // a 10 yuan coupon from 30 yuan, not started yet, and a running coupon with no minimum
        long day = 24L * 3600 * 1000;
        long now = System.currentTimeMillis();
        byte[] body = ("{\"code\":0,\"data\":{\"coupons\":["
                + "{\"couponId\":1,\"type\":1,\"price\":1000,\"amountCondition\":3000,\"title\":\"Ten off\","
                + "\"startTime\":" + (now + day) + ",\"endTime\":" + (now + 30 * day) + ",\"overlayNum\":1,\"poiScope\":1},"
                + "{\"couponId\":2,\"type\":2,\"title\":\"Free drink\",\"startTime\":" + (now - day)
                + ",\"endTime\":" + (now + 10 * day) + ",\"overlayNum\":2,\"poiScope\":2}"
                + "]}}").getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            if (!exchange.getRequestURI().getPath().endsWith("/api/v1/adapters/crm/certifycoupons/query")) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            query = exchange.getRequestURI().getQuery();
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        cloudUrl = EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url;
        EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url = "http://127.0.0.1:" + server.getAddress().getPort();

        Activity card = Robolectric.buildActivity(Activity.class).setup().get();
        Order order = new Order();
        order.orderId = "o-23";
        MemberCouponActivity.toMemberCoupon(card, 501L, 7001L, order);
        MemberCouponActivity coupons = Robolectric.buildActivity(MemberCouponActivity.class,
                shadowOf(card).getNextStartedActivity()).setup().get();

        List<String> shown = new ArrayList<>();
        long end = System.currentTimeMillis() + 10000;
        while (!shown.toString().contains("Free drink") && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            View list = coupons.findViewById(com.sankuai.erp.ng.waiter.R.id.coupon_recycler_view);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 1920);
            shown = visibleText(list, new ArrayList<>());
        }
        assertTrue(String.valueOf(query), query != null && query.contains("memberId=501") && query.contains("cardId=7001"));
        assertTrue(shown.toString(), shown.toString().contains("Ten off") && shown.toString().contains("Free drink"));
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
