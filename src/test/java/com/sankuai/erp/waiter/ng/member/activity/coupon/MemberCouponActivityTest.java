package com.sankuai.erp.waiter.ng.member.activity.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.erp.waiter.ng.checkoutnew.main.CheckoutActivity;
import com.sankuai.erp.waiter.ng.localServer.LocalServerChecker;
import com.sankuai.erp.waiter.ng.member.activity.benefit.MemberBenefitActivity;
import com.sankuai.erp.waiter.ng.member.utils.MemberOrderUtils;
import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigSyncServiceWaiter;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.sjst.local.server.http.response.thrift.LSTSerializer;
import com.sankuai.sjst.local.server.http.response.thrift.Status;
import com.sankuai.sjst.rms.cashier.thrift.model.config.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountReq;
import com.sankuai.sjst.rms.ls.order.to.VipPayReqV2;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayReq;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayResp;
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
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The member coupon screen, opened for a member's card as the card view opens it, lists the
 * coupons the cloud (a stand-in on this machine, at the app's cloud address) holds for the member;
 * the checkout's 会员优惠 row opens the member's benefits, where the member price is taken.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberCouponActivityTest {

    private HttpServer server;
    private volatile String query;
    private volatile String prepay;
    private volatile byte[] pay;
    private volatile byte[] discount;

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("waiter.host");
        System.clearProperty("waiter.port");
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
        int port = URI.create(EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url).getPort();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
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

    // choosing coupons for an order where the member holds none, 确定 hands back two empty lists and closes the page
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void choosingWithNoCouponsHeldTheConfirmKeyHandsBackNothing() throws Exception {
        byte[] body = "{\"code\":0,\"data\":{\"coupons\":[]}}".getBytes(StandardCharsets.UTF_8);
        int port = URI.create(EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url).getPort();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            query = exchange.getRequestURI().getQuery();
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();

        Activity benefits = Robolectric.buildActivity(Activity.class).setup().get();
        MemberCouponActivity.toMemberCoupon(benefits, 501L, 7001L, order(), false, false, null, 0);
        MemberCouponActivity coupons = Robolectric.buildActivity(MemberCouponActivity.class,
                shadowOf(benefits).getNextStartedActivity()).setup().visible().get();
        // the member's coupons asked for and answered: none
        waitFor(() -> query != null && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        tap(coupons.getWindow().getDecorView(), coupons.findViewById(R.id.confirm_button));
        ShadowLooper.idleMainLooper();
        assertTrue(coupons.isFinishing());
        Intent result = shadowOf(coupons).getResultIntent();
        assertEquals(MemberCouponActivity.RESULT_CODE, shadowOf(coupons).getResultCode());
        assertEquals("[] []", result.getSerializableExtra(MemberCouponActivity.KEY_SELECT_COUPONS) + " "
                + result.getSerializableExtra(MemberCouponActivity.KEY_UNSELECT_COUPONS));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onTheCheckoutTheMemberRowOpensTheBenefitsWhereTheMemberPriceLowersTheAmountDue() throws Exception {
        takeTheMemberPriceOffAndPayWithTheCoupon(order());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void afterTheMemberPriceWasTakenTheBoxOffAndACouponTellTheLocalServerTheOrderWithoutTheMemberPrice() throws Exception {
        // T-3's order after 确认使用 with the 会员价 box on: its two 会员价 rows as the local server holds them
        Order order = order();
        order.discounts = MemberOrderUtils.buildMemberPriceDiscounts(order);
        order.discounts.forEach(row -> row.status = DiscountStatusEnum.PLACE.getStatus());
        takeTheMemberPriceOffAndPayWithTheCoupon(order);
        // before the prepay the local server is given the order's discounts: the coupon, no member price
        assertTrue("no /api/v1/orders/vip/discount", discount != null);
        VipDiscountReq discountReq = new VipDiscountReq();
        new TDeserializer(new TCompactProtocol.Factory()).deserialize(discountReq, discount);
        assertTrue(discountReq.order.discounts.toString(), discountReq.order.discounts.size() == 1
                && discountReq.order.discounts.get(0).mode != DiscountMode.VIP.getValue());
    }

    /** T-3's order: fish 98.00 (90.00 for members) and rice 5.00 (3.00), Jade's card on it, which has the member price right */
    private static Order order() {
        Order order = new Order();
        order.orderId = "o-23";
        order.base = new OrderBase().setStatus(OrderStatusEnum.ORDERED.getStatus()).setAmount(10300).setReceivable(10300).setVipCardId(77001);
        order.goods = new ArrayList<>();
        for (long[] dish : new long[][]{{9800, 9000}, {500, 300}}) {
            order.goods.add(new OrderGoods().setNo("g-" + dish[0]).setName("菜" + dish[0]).setCount(1).setIsServing(true)
                    .setStatus(GoodsStatusEnum.ORDER.getType()).setPrice(dish[0]).setActualPrice(dish[0]).setTotalPrice(dish[0])
                    .setOriginalTotalPrice(dish[0]).setMemberPrice(dish[1]));
        }
        order.pays = new ArrayList<>();
        return order;
    }

    private void takeTheMemberPriceOffAndPayWithTheCoupon(Order order) throws Exception {
        byte[] card = ("{\"code\":0,\"data\":{\"card\":{\"cardInfo\":{\"id\":77001,\"memberId\":501,\"cardNo\":\"77001\",\"status\":1},"
                + "\"assets\":{},\"right\":{\"vipPrice\":1,\"discountType\":2}}}}").getBytes(StandardCharsets.UTF_8);
        // Jade's 10 yuan coupon, no minimum, shared with the shop's other offers
        long now = System.currentTimeMillis();
        byte[] coupons = ("{\"code\":0,\"data\":{\"coupons\":[{\"couponId\":9001,\"type\":1,\"price\":1000,\"title\":\"Ten off\","
                + "\"startTime\":" + (now - 86400000L) + ",\"endTime\":" + (now + 86400000L) + ",\"overlayNum\":1,\"shared\":true,\"poiScope\":1}]}}")
                .getBytes(StandardCharsets.UTF_8);
        LSTSerializer thrift = new LSTSerializer(new TCompactProtocol.Factory());
        int port = URI.create(EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url).getPort();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] answer;
            try {
                if (path.equals("/api/v1/configs/cv")) {
                    answer = thrift.serialize(new ConfigRespThrift().setConfigsTO(new ConfigsTO()).setCv(7L), new Status(0));
                } else if (path.equals("/api/v1/pos/master")) {
                    answer = "{\"code\":0,\"data\":{\"poiId\":42,\"merchantNo\":\"M100\"}}".getBytes(StandardCharsets.UTF_8);
                } else if (path.equals("/api/v1/order/query-order")) {
                    answer = thrift.serialize(new OrderTO().setOrder(order), new Status(0));
                } else if (path.equals("/api/v1/orders/vip/prepay")) {
                    // the local server's prepay answers the order's new version and the trade nos
                    prepay = new String(readAll(exchange.getRequestBody()), StandardCharsets.ISO_8859_1);
                    answer = thrift.serialize(new VipPrePayResp().setOrderId("o-23").setOrderVersion(4)
                            .setTradeNos(Collections.singletonList("t-9001")), new Status(0));
                } else {
                    if (path.equals("/api/v2/orders/vip/pay")) {
                        pay = readAll(exchange.getRequestBody());
                    } else if (path.equals("/api/v1/orders/vip/discount")) {
                        discount = readAll(exchange.getRequestBody());
                    }
                    answer = path.endsWith("/vip/discount") ? "{\"code\":0,\"data\":3}".getBytes(StandardCharsets.UTF_8)
                            : path.endsWith("/cards/completeinfo/query") ? card : path.endsWith("/certifycoupons/query") ? coupons
                            : ("{\"code\":0,\"data\":{" + (path.endsWith("/sms/verify/check") ? "\"status\":{\"code\":0}" : "") + "}}")
                            .getBytes(StandardCharsets.UTF_8);
                    exchange.getResponseHeaders().add("Content-Type", "application/json");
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
        System.setProperty("waiter.port", String.valueOf(port));
        ServiceLocator.getService(IConfigSyncServiceWaiter.class).waitForSync().timeout(30, TimeUnit.SECONDS)
                .blockingSubscribe(progress -> { }, error -> { });
        LocalServerChecker.probe(null);
        TableInfo table = new TableInfo();
        table.setTableId(3);
        table.setTableName("T-3");
        table.setOrderId(order.orderId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckoutActivity.class);
        intent.putExtra("table_info", table);
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, intent).setup().visible().get();
        View row = checkout.findViewById(R.id.ll_member_discount);
        waitFor(() -> row.isShown());

        // a finger on the 会员优惠 row opens the member's benefits for the order
        tap(checkout.getWindow().getDecorView(), row);
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(checkout).getNextStartedActivity();
        assertEquals(MemberBenefitActivity.class.getName(), opened.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<MemberBenefitActivity> page =
                Robolectric.buildActivity(MemberBenefitActivity.class, opened).setup().visible();
        MemberBenefitActivity benefit = page.get();
        TextView needPay = benefit.findViewById(R.id.need_pay_text);
        View box = benefit.findViewById(R.id.member_price_checker);
        waitFor(() -> needPay.getText().length() > 0);
        // the 会员价 box checked, 93.00 due; a finger takes it off (103.00) and puts it on again
        assertTrue(needPay.getText().toString(), box.isSelected() && needPay.getText().toString().endsWith("¥93"));
        tap(benefit.getWindow().getDecorView(), box);
        ShadowLooper.idleMainLooper();
        assertTrue(needPay.getText().toString(), !box.isSelected() && needPay.getText().toString().endsWith("¥103"));
        tap(benefit.getWindow().getDecorView(), box);
        ShadowLooper.idleMainLooper();
        assertTrue(needPay.getText().toString(), box.isSelected() && needPay.getText().toString().endsWith("¥93"));

        // without the member price (the coupon does not share with it), the coupon row: a finger opens the coupons,
        // chooses Ten off and confirms; back on the benefits 93.00 is due
        tap(benefit.getWindow().getDecorView(), box);
        ShadowLooper.idleMainLooper();
        View points = benefit.findViewById(R.id.points_layout);
        View couponRow = ((ViewGroup) points.getParent()).getChildAt(((ViewGroup) points.getParent()).indexOfChild(points) + 1);
        waitFor(couponRow::isShown);
        assertTrue("no usable coupon", couponRow.isShown());
        tap(benefit.getWindow().getDecorView(), couponRow);
        ShadowLooper.idleMainLooper();
        Intent toCoupons = shadowOf(benefit).getNextStartedActivityForResult().intent;
        while (!toCoupons.getComponent().getClassName().equals(MemberCouponActivity.class.getName())) {
            toCoupons = shadowOf(benefit).getNextStartedActivityForResult().intent;
        }
        MemberCouponActivity chooser = Robolectric.buildActivity(MemberCouponActivity.class, toCoupons).setup().visible().get();
        android.support.v7.widget.RecyclerView list = chooser.findViewById(R.id.coupon_recycler_view);
        waitFor(() -> list.getChildCount() > 0);
        tap(chooser.getWindow().getDecorView(), list.getChildAt(0));
        ShadowLooper.idleMainLooper();
        tap(chooser.getWindow().getDecorView(), chooser.findViewById(R.id.confirm_button));
        ShadowLooper.idleMainLooper();
        page.pause();
        shadowOf(benefit).receiveResult(toCoupons, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        page.resume();
        assertTrue(needPay.getText().toString(), needPay.getText().toString().endsWith("¥93"));

        // 确认使用, the SMS check, and the coupon goes to the local server
        tap(benefit.getWindow().getDecorView(), benefit.findViewById(R.id.pay_button));
        ShadowLooper.idleMainLooper();
        View dialog = ((android.support.v4.app.DialogFragment) benefit.getSupportFragmentManager()
                .findFragmentByTag("MemberBenefitActivity")).getDialog().getWindow().getDecorView();
        ((TextView) find(dialog, "请输入短信验证码")).setText("123456");
        tap(dialog, find(dialog, "验证"));
        ShadowLooper.idleMainLooper();
        waitFor(() -> prepay != null);
        assertTrue(String.valueOf(prepay), prepay != null && prepay.contains("9001"));
        // then the pay, with the version the prepay answered, as the local server's checkOrder reads it
        waitFor(() -> pay != null);
        VipPayReqV2 payReq = new VipPayReqV2();
        new TDeserializer(new TCompactProtocol.Factory()).deserialize(payReq, pay);
        assertTrue(payReq.toString(), payReq.orderVersion == 4 && "o-23".equals(payReq.orderId));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void withTheSettlementSmsRuleOffAMemberWithAPhoneAndNoPasswordGetsACodeAndConfirms() throws Exception {
        // T-4's order, Jade's card on it: a phone, no password; the shop's settlement SMS rule is not on
        Order order = new Order();
        order.orderId = "o-24";
        order.base = new OrderBase().setStatus(OrderStatusEnum.ORDERED.getStatus()).setAmount(3000).setReceivable(3000).setVipCardId(77001);
        order.goods = new ArrayList<>();
        order.pays = new ArrayList<>();
        List<String> asked = new java.util.concurrent.CopyOnWriteArrayList<>();
        LSTSerializer thrift = new LSTSerializer(new TCompactProtocol.Factory());
        int port = URI.create(EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url).getPort();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            asked.add(path);
            byte[] answer;
            try {
                answer = path.equals("/api/v1/order/query-order") ? thrift.serialize(new OrderTO().setOrder(order), new Status(0))
                        : ("{\"code\":0,\"data\":" + (path.endsWith("/cards/completeinfo/query") ? "{\"card\":{\"cardInfo\":{\"id\":77001,"
                        + "\"memberId\":501,\"status\":1,\"mobile\":\"13800001234\"},\"assets\":{},\"right\":{}}}"
                        : path.endsWith("/vip/discount") ? "2" : "{\"status\":{\"code\":0}}") + "}").getBytes(StandardCharsets.UTF_8);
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
        System.setProperty("waiter.port", String.valueOf(port));
        MemberBenefitActivity benefit = openBenefits(order);
        waitFor(() -> ((TextView) benefit.findViewById(R.id.need_pay_text)).getText().length() > 0);

        // 确认使用 opens the check; the send key sends Jade a code, which the check then takes
        tap(benefit.getWindow().getDecorView(), benefit.findViewById(R.id.pay_button));
        ShadowLooper.idleMainLooper();
        View dialog = ((android.support.v4.app.DialogFragment) benefit.getSupportFragmentManager()
                .findFragmentByTag("MemberBenefitActivity")).getDialog().getWindow().getDecorView();
        tap(dialog, find(dialog, benefit.getString(R.string.nw_send_smscode)));
        waitFor(() -> asked.stream().anyMatch(path -> path.endsWith("/sms/verify/send")));
        assertTrue(asked.toString(), asked.stream().anyMatch(path -> path.endsWith("/sms/verify/send")));
        ((TextView) find(dialog, "请输入短信验证码")).setText("123456");
        tap(dialog, find(dialog, "验证"));
        waitFor(benefit::isFinishing);
        assertTrue(asked.toString(), asked.contains("/api/v1/orders/vip/discount") && benefit.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theBenefitsReadTheMemberPriceAndTheCardsBalanceWithOneSign() throws Exception {
        // T-3's order on Jade's card: the member price right, 123.00 on the card
        byte[] card = ("{\"code\":0,\"data\":{\"card\":{\"cardInfo\":{\"id\":77001,\"memberId\":501,\"cardNo\":\"77001\",\"status\":1},"
                + "\"assets\":{\"balance\":12300},\"right\":{\"vipPrice\":1,\"discountType\":2}}}}").getBytes(StandardCharsets.UTF_8);
        int port = URI.create(EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url).getPort();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            byte[] answer = exchange.getRequestURI().getPath().endsWith("/cards/completeinfo/query") ? card
                    : "{\"code\":0,\"data\":{}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        MemberBenefitActivity benefit = openBenefits(order());
        TextView memberPrice = benefit.findViewById(R.id.member_price_discount_text);
        waitFor(() -> memberPrice.isShown() && memberPrice.getText().length() > 0);
        // 会员价 takes 10.00 off the fish and the rice; the card's header shows its balance
        assertEquals("-¥10", memberPrice.getText().toString());
        assertEquals("\uffe5123", ((TextView) benefit.findViewById(R.id.card_header).findViewById(R.id.balance_text)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onAnOrderTheCardPaidPartOfTheBenefitsAskTheRestAndPayTheTypedAmountFromTheBalance() throws Exception {
        // T-3's order at the member price (93.00), 20.00 of it already paid from Jade's card, which holds 103.00 now
        Order order = order();
        order.discounts = MemberOrderUtils.buildMemberPriceDiscounts(order);
        order.discounts.forEach(row -> row.status = DiscountStatusEnum.PLACE.getStatus());
        order.base.setReceivable(9300).setPayed(2000);
        order.pays.add(new OrderPay().setPayType(PayMethodTypeEnum.CRM_STORE_PAY.getCode()).setType(1).setStatus(1).setPayed(2000));
        String card = "{\"code\":0,\"data\":{\"card\":{\"cardInfo\":{\"id\":77001,\"memberId\":501,\"cardNo\":\"77001\",\"status\":1},"
                + "\"assets\":{\"balance\":10300},\"right\":{\"vipPrice\":1,\"discountType\":2}}}}";
        LSTSerializer thrift = new LSTSerializer(new TCompactProtocol.Factory());
        int port = URI.create(EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url).getPort();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] answer;
            try {
                if (path.equals("/api/v1/orders/vip/prepay")) {
                    pay = readAll(exchange.getRequestBody()); // the prepay, carrying the pay rows
                    answer = thrift.serialize(new VipPrePayResp().setOrderId("o-23").setOrderVersion(4), new Status(0));
                } else {
                    answer = (path.endsWith("/cards/completeinfo/query") ? card : "{\"code\":0,\"data\":"
                            + (path.endsWith("/sms/verify/check") ? "{\"status\":{\"code\":0}}" : "3") + "}").getBytes(StandardCharsets.UTF_8);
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
        System.setProperty("waiter.port", String.valueOf(port));
        MemberBenefitActivity benefit = openBenefits(order);
        TextView needPay = benefit.findViewById(R.id.need_pay_text);
        TextView amount = benefit.findViewById(R.id.et_reminder);
        waitFor(() -> amount != null && amount.getText().length() > 0);
        // 73.00 still due, prefilled as the amount from the balance; a finger types 50 instead and confirms
        assertTrue(needPay.getText() + " / " + (amount == null ? null : amount.getText()),
                amount != null && needPay.getText().toString().endsWith("¥73") && "73".contentEquals(amount.getText()));
        tap(benefit.getWindow().getDecorView(), amount);
        amount.setText("50");
        tap(benefit.getWindow().getDecorView(), benefit.findViewById(R.id.pay_button));
        ShadowLooper.idleMainLooper();
        View dialog = ((android.support.v4.app.DialogFragment) benefit.getSupportFragmentManager()
                .findFragmentByTag("MemberBenefitActivity")).getDialog().getWindow().getDecorView();
        ((TextView) find(dialog, "请输入短信验证码")).setText("123456");
        tap(dialog, find(dialog, "验证"));
        waitFor(() -> pay != null);
        VipPrePayReq prepayReq = new VipPrePayReq();
        new TDeserializer(new TCompactProtocol.Factory()).deserialize(prepayReq, pay);
        assertEquals("[VipPayItem(payed:5000, type:4, pointNum:0)]", String.valueOf(prepayReq.payList));
    }

    /** The benefits page as the old checkout opens it for the order with Jade's card (77001, member 501). */
    private static MemberBenefitActivity openBenefits(Order order) {
        Activity checkout = Robolectric.buildActivity(Activity.class).setup().get();
        com.sankuai.erp.waiter.ng.member.api.bean.to.SimpleCardDTO card = new com.sankuai.erp.waiter.ng.member.api.bean.to.SimpleCardDTO();
        card.cardInfo = new com.sankuai.erp.waiter.ng.member.api.bean.to.CardInfoDTO();
        card.cardInfo.id = 77001;
        card.cardInfo.memberId = 501;
        card.assets = new com.sankuai.erp.waiter.ng.member.api.bean.to.SimpleAssetsDTO();
        MemberBenefitActivity.toMemberBenefit(checkout, card, order);
        return Robolectric.buildActivity(MemberBenefitActivity.class, shadowOf(checkout).getNextStartedActivity()).setup().visible().get();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && (text.equals(String.valueOf(((TextView) view).getText()))
                || text.equals(String.valueOf(((TextView) view).getHint())))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static byte[] readAll(java.io.InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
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

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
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
