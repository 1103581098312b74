package com.sankuai.ng.member.verification.biz.impl.util;

import static org.junit.Assert.assertNull;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;

import org.junit.Test;

/**
 * Reading the member card type id of an order that carries none.
 */
public class VipCardTypeUtilTest {

    @Test
    public void orderWithoutExtraHasNoCardTypeId() {
        Order order = new Order();
        order.setBase(new OrderBase());

        assertNull(VipCardTypeUtil.getVipCardTypeId4(order));
    }
}
