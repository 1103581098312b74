package com.sankuai.ng.checkout.mobile.pay.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.pay.coupon.MRNCouponVerificationContainerActivity;
import com.sankuai.ng.checkout.mobile.pay.event.PayEvent;
import com.sankuai.ng.checkout.mobile.util.PayTypeEnum;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.ng.sdk.groupcoupon.bean.CouponPayNum;
import com.sankuai.ng.sdk.groupcoupon.bean.GroupCouponInfo;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/** The group-buy coupon screens, opened the way the pay flow opens them. */
@RunWith(RobolectricTestRunner.class)
public class CouponScreensTest {

    @Test
    public void consumeScreenShowsTheQueriedCoupon() {
        GroupCouponInfo info = new GroupCouponInfo();
        info.couponInfo = new GroupCouponInfo.CouponInfo();
        info.couponInfo.couponCode = "123456789012";
        info.couponInfo.dealTitle = "Lunch for two";
        info.couponInfo.dealValue = 10000;
        info.couponInfo.couponBuyPrice = 8800;
        info.couponInfo.count = 3;
        info.dealInfo = new GroupCouponInfo.DealInfo();
        info.dealInfo.dealType = GroupCouponInfo.DEALTYPE_VOUCHER;
        info.couponPayNum = new CouponPayNum();
        info.couponPayNum.maxNum = 2;
        info.couponPayNum.effectiveNum = 2;
        GroupCouponManager.getInstance().setGroupCouponInfo(info);
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GroupConsumeActivity.open(from, PayTypeEnum.MT_GROUP.getTypeId(), false, false);

        GroupConsumeActivity page = Robolectric.buildActivity(GroupConsumeActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        assertFalse(page.isFinishing());
        assertEquals("Lunch for two", ((TextView) page.findViewById(R.id.tv_coupon_name)).getText().toString());
        assertTrue(((TextView) page.findViewById(R.id.nw_checkout_coupon_code)).getText().toString().contains("1234"));
        assertTrue(((TextView) page.findViewById(R.id.tv_coupon_value_desc)).getText().toString()
                .contains(MoneyUtils.formatYuan(8800L)));
    }

    @Test
    public void scanScreenOpensTheCodeInputWhichClosesWhenThePayEnds() {
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CouponCodeScanActivity.open(from, PayTypeEnum.MT_GROUP.getTypeId(), false);
        CouponCodeScanActivity scan = Robolectric.buildActivity(CouponCodeScanActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        assertEquals(GroupPayUtils.getVerifyTitle(PayTypeEnum.MT_GROUP.getTypeId(), false),
                ((TextView) scan.findViewById(R.id.tv_toolbar_title)).getText().toString());

        scan.findViewById(R.id.iv_toolbar_menu).performClick();
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(CouponCodeInputActivity.class.getName(), next.getComponent().getClassName());
        CouponCodeInputActivity input = Robolectric.buildActivity(CouponCodeInputActivity.class, next).setup().get();
        assertEquals(GroupPayUtils.getInputHint(PayTypeEnum.MT_GROUP.getTypeId(), false),
                ((TextView) input.findViewById(R.id.tv_toolbar_title)).getText().toString());
        RxBus.getInstance().post(new PayEvent(7L));
        ShadowLooper.idleMainLooper();
        assertTrue(input.isFinishing());
    }

    @Test
    public void aVerifiedCouponOpensTheCouponVerificationPageWithIt() {
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CouponCodeInputActivity.open(from, PayTypeEnum.MT_GROUP.getTypeId(), true, null);
        CouponCodeInputActivity input = Robolectric.buildActivity(CouponCodeInputActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();

        // as the presenter hands over the coupon the server found
        input.jumpToCouponVerificationForMRN("{\"couponCode\":\"9988\"}");
        Intent next = shadowOf(input).getNextStartedActivity();
        assertEquals(MRNCouponVerificationContainerActivity.class.getName(), next.getComponent().getClassName());
        MRNCouponVerificationContainerActivity page = Robolectric.buildActivity(
                MRNCouponVerificationContainerActivity.class, next).get();
        assertEquals("rn_rms_coupon-verification", page.getJSBundleName());
        assertEquals("coupon-verification", page.getMainComponentName());
        Bundle options = page.getLaunchOptions();
        assertEquals("{\"couponCode\":\"9988\"}", options.getString("couponVO"));
        assertEquals(String.valueOf(PayTypeEnum.MT_GROUP.getTypeId()), options.getString("payType"));
        assertEquals("true", options.getString("isBeforePay"));
    }

    @Test
    public void suggestScreenAsksTheServerForDealsAndShowsThereAreNone() throws Exception {
        List<String> asked = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().toString());
            byte[] body = "{\"code\":0,\"data\":{\"page\":{\"pageNo\":1,\"totalPageSize\":1},\"dealWithRuleList\":[]}}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String cloudUrl = EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url;
        EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            Order order = new Order(OrderBusinessTypeEnum.DINNER);
            order.setOrderId("o-41");
            OrderDataCenter.getInstance().setOrder(order, false);
            AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            GroupSuggestActivity.open(from, 0);
            GroupSuggestActivity page = Robolectric.buildActivity(GroupSuggestActivity.class,
                    shadowOf(from).getNextStartedActivity()).setup().get();
            View empty = page.findViewById(R.id.group_suggest_empty_container);
            long end = System.currentTimeMillis() + 10000;
            while (empty.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            assertTrue(asked.toString(), asked.stream().anyMatch(uri -> uri.contains("/api/v1/groupon/deal/deal_with_rule/pos/ios?")));
            assertEquals(View.VISIBLE, empty.getVisibility());
        } finally {
            server.stop(0);
            EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url = cloudUrl;
        }
    }
}
