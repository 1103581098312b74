package com.sankuai.ng.kmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sankuai.ng.business.common.mrnbridge.api.ApiCallManager;
import com.sankuai.ng.business.common.mrnbridge.api.ApiManager;
import com.sankuai.ng.business.common.mrnbridge.api.ApiRequest;
import com.sankuai.ng.business.common.mrnbridge.api.ApiResponse;
import com.sankuai.ng.business.common.mrnbridge.api.Args;
import com.sankuai.ng.kmp.member.consume.third.utils.ThirdCalculateUtil;
import com.sankuai.ng.kmp.mrn.bridge.mobile.MrnBridgeRegistry;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Shared logic as the app's Java code calls it: the MRN bridges, third-party member prices. */
@RunWith(RobolectricTestRunner.class)
public class KmpSharedLogicTest {

    private static ApiResponse call(String name, String params) {
        if (ApiManager.INSTANCE.getApiMethod("getString") == null) {
            MrnBridgeRegistry.INSTANCE.registerAll();
        }
        ApiRequest request = ApiRequest.Companion.newInstance();
        request.setScope("default");
        request.setName(name);
        request.setArgs(new Args(params, null));
        return ApiCallManager.INSTANCE.handleSyncCall(request);
    }

    @Test
    public void aPageStoresAValueThroughTheBridgeAndReadsItBack() {
        assertEquals(200, call("commitPutString", "{\"key\":\"table\",\"value\":\"A12\"}").getCode());
        ApiResponse read = call("getString", "table");
        assertEquals(200, read.getCode());
        assertTrue(read.getData(), read.getData().contains("A12"));
        assertEquals("unknown methods answer 404", 404, call("noSuchMethod", null).getCode());
    }

    @Test
    public void thirdPartyMemberPriceIsCalculatedForTheOrder() {
        OrderGoods goods = new OrderGoods();
        goods.setNo("g1");
        goods.setSkuId(11L);
        goods.setCount(2);
        goods.setPrice(1000L);
        goods.setActualPrice(1000L);
        goods.setTotalPrice(2000L);
        goods.setThirdMemberPrice(800L);
        Order order = new Order();
        order.setBase(new OrderBase());
        order.setGoods(new ArrayList<>(Collections.singletonList(goods)));
        order.setDiscounts(new ArrayList<>());

        assertTrue(ThirdCalculateUtil.INSTANCE.hasThirdMemberPrice(order));
        assertFalse(ThirdCalculateUtil.INSTANCE.hasThirdMemberDiscount(order));
        assertEquals(400L, ThirdCalculateUtil.INSTANCE.getThirdMemberDiscountAmount(order));

        OrderDiscount applied = new OrderDiscount();
        applied.setType(999999);
        applied.setMode(3);
        applied.setDiscountAmount(300L);
        order.getDiscounts().add(applied);
        assertTrue(ThirdCalculateUtil.INSTANCE.hasThirdMemberDiscount(order));
        assertEquals("an applied discount is read, not recalculated", 300L, ThirdCalculateUtil.INSTANCE.getThirdMemberDiscountAmount(order));
    }
}
