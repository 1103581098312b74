package com.sankuai.ng.checkout.helper;

import static org.junit.Assert.assertEquals;

import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import org.junit.Test;

/**
 * Counting the uses on a card pay whose detail carries no count.
 */
public class PayDetailHelperTest {

    // A Koubei or Douyin card detail without a count threw NullPointerException instead of counting 0.
    @Test
    public void cardDetailWithoutCountCountsAsZero() {
        OrderPay koubei = new OrderPay();
        koubei.setPayDetailType(7);
        koubei.setPayDetail("{}");
        OrderPay douyin = new OrderPay();
        douyin.setPayDetailType(12);
        douyin.setPayDetail("{}");

        assertEquals(0, PayDetailHelper.getCouponCardCount(koubei));
        assertEquals(0, PayDetailHelper.getCouponCardCount(douyin));
    }
}
