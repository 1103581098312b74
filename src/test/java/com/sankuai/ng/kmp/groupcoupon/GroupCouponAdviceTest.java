package com.sankuai.ng.kmp.groupcoupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sankuai.ng.checkout.mobile.pay.group.GroupCouponManager;
import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.kmp.groupcoupon.bean.AdviceBean;
import com.sankuai.ng.kmp.groupcoupon.bean.AdviceResponse;
import com.sankuai.ng.kmp.groupcoupon.callback.AdviceCallback;
import com.sankuai.ng.kmp.groupcoupon.service.GroupCouponService;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** The group-buy advice page: the service the checkout screens create asks the cloud for its deals and turns them into the advice list. */
@RunWith(RobolectricTestRunner.class)
public class GroupCouponAdviceTest {

    private HttpServer server;
    private volatile String query;
    private String cloudUrl;

    @Before
    public void startServerWhereTheAppCalls() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            boolean deals = exchange.getRequestURI().getPath().endsWith("/api/v1/groupon/deal/deal_with_rule/pos/ios");
            if (deals) {
                query = exchange.getRequestURI().getQuery();
            }
            byte[] body = (deals ? "{\"code\":0,\"data\":{\"page\":{\"pageNo\":1,\"pageSize\":30,\"totalCount\":1,\"totalPageSize\":1},"
                    + "\"dealWithRuleList\":[{\"dealInfo\":{\"dealId\":31,\"couponPlatform\":\"MT\",\"platformDealTitle\":\"Ten off\",\"dealType\":1,"
                    + "\"dealValue\":1000,\"dealPrice\":900}}]}}" : "{\"code\":0}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        cloudUrl = EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url;
        EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
        EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url = cloudUrl;
        GroupCouponManager.getInstance().clear();
    }

    @Test
    public void theCloudsDealsComeBackAsTheAdviceList() throws Exception {
        GroupCouponService service = GroupCouponManager.getInstance().createKmpGroupCouponService(order(goods("g1", 1800), goods("g2", 1400)), 0);
        AdviceResponse[] answer = new AdviceResponse[1];
        String[] error = new String[1];
        service.queryDealWithRules(1, 30, new AdviceCallback() {
            @Override
            public void onAdviceResult(AdviceResponse response) {
                answer[0] = response;
            }

            @Override
            public void onBaseError(int code, String message) {
                error[0] = code + " " + message;
            }
        });
        for (int i = 0; i < 500 && answer[0] == null && error[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertNotNull("error: " + error[0], answer[0]);
        assertTrue(query, query.contains("pageNo=1") && query.contains("pageSize=30") && query.contains("couponPlatform="));
        assertEquals(1, answer[0].getPage().getTotalPageSize());
        AdviceBean deal = answer[0].getAdviceList().get(0);
        assertTrue(deal.getTitle(), deal.getTitle().startsWith("Ten off \uffe59"));
        assertEquals(1, deal.getCouponType());
    }

    private static Order order(IGoods... goods) {
        Order order = new Order(OrderBusinessTypeEnum.DINNER);
        order.setOrderId("o1");
        order.getBase().setCreatedTime(System.currentTimeMillis());
        Map<String, IGoods> map = new LinkedHashMap<>();
        for (IGoods g : goods) {
            map.put(g.getUUID(), g);
        }
        order.setGoods(map);
        return order;
    }

    private static Goods goods(String uuid, long price) {
        Goods goods = new Goods();
        goods.setUUID(uuid);
        goods.setParentUUID(uuid);
        goods.setStatus(GoodsStatusEnum.ORDER);
        goods.setName(uuid);
        goods.setSkuId(100 + uuid.hashCode() % 10);
        goods.setSpuId(200 + uuid.hashCode() % 10);
        goods.setCount(1);
        goods.setPrice(price);
        goods.setActualPrice(price);
        goods.setTotalPrice(price);
        return goods;
    }
}
