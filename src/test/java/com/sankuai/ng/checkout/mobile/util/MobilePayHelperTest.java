package com.sankuai.ng.checkout.mobile.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sankuai.ng.checkout.mobile.adapter.CouponAdapter.CouponItem2;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The pay list and coupon list the mobile checkout builds from an order.
 */
@RunWith(RobolectricTestRunner.class)
public class MobilePayHelperTest {

    // Pays made more than about 25 days apart overflowed the int compare and were listed newest first.
    @Test
    public void paysFarApartAreListedOldestFirst() {
        OrderPay first = paidPay("t-1", 1_700_000_000_000L);
        OrderPay later = paidPay("t-2", 1_700_000_000_000L + 35L * 24 * 3600 * 1000);
        Order order = new Order(OrderBusinessTypeEnum.DINNER);
        order.setPays(new ArrayList<>(Arrays.asList(first, later)));

        List<OrderPayBean> beans = MobilePayHelper.buildOrderPayBeans(order);

        assertEquals(2, beans.size());
        assertSame(first, beans.get(0).orderPay);
        assertSame(later, beans.get(1).orderPay);
    }

    // An invalidated coupon never showed its description: its ID was kept as a String and looked up as a long.
    @Test
    public void invalidatedCouponShowsItsDescription() {
        CouponInfo info = new CouponInfo();
        info.setCouponId(42L);
        CouponDetail detail = new CouponDetail();
        detail.setCouponInfo(info);
        OrderDiscount discount = new OrderDiscount();
        discount.setDiscountMode(DiscountMode.COUPON);
        discount.setStatus(OrderDiscountStatusEnum.PLACE_INVALID);
        discount.setDetail(detail);
        Order order = new Order(OrderBusinessTypeEnum.DINNER);
        order.setDiscounts(new ArrayList<>(Collections.singletonList(discount)));

        List<CouponItem2> items = MobilePayHelper.buildCouponDiscounts(order);

        assertEquals(1, items.size());
        assertTrue(items.get(0).showDesc);
    }

    private static OrderPay paidPay(String tradeNo, long createdTime) {
        OrderPay pay = new OrderPay();
        pay.setType(OrderPayTypeEnum.PAY);
        pay.setStatus(OrderPayStatusEnum.PAID);
        pay.setPayType(1);
        pay.setTradeNo(tradeNo);
        pay.setCreatedTime(createdTime);
        return pay;
    }
}
