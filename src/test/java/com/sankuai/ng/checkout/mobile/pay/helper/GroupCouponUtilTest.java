package com.sankuai.ng.checkout.mobile.pay.helper;

import static org.junit.Assert.assertTrue;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;

import java.util.Collections;

import org.junit.Test;

/** Goods covered by the group coupons an order was paid with. */
public class GroupCouponUtilTest {

    /** Fault: a coupon pay without a detail threw NullPointerException when cash coupons are excluded. */
    @Test
    public void couponPayWithoutDetailCoversNoGoods() {
        Order order = new Order();
        order.setPays(Collections.singletonList(new OrderPay().setPayNo("P1")));

        assertTrue(GroupCouponUtil.getCouponGoodsNos(order, Collections.singletonList("P1"), true).isEmpty());
    }
}
