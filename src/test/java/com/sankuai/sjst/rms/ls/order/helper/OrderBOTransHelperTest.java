package com.sankuai.sjst.rms.ls.order.helper;

import static org.junit.Assert.assertEquals;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderStaff;
import com.sankuai.sjst.rms.ls.order.bo.SubOrder;
import com.sankuai.sjst.rms.ls.order.domain.OrderDO;

import java.util.Collections;

import org.junit.Test;

/**
 * An order with a sub order that carries a staff entry, converted to its stored form and back.
 */
public class OrderBOTransHelperTest {

    @Test
    public void subOrderStaffsSurviveTheStoredForm() {
        OrderStaff staff = new OrderStaff();
        staff.setStaffId(31L);
        staff.setPositionId(4L);
        SubOrder sub = new SubOrder();
        sub.setOrderId("sub-1");
        sub.setBase(new OrderBase().setOrderId("sub-1"));
        sub.setStaffs(Collections.singletonList(staff));
        Order order = new Order();
        order.setOrderId("main-1");
        order.setBase(new OrderBase().setOrderId("main-1"));
        order.setSubs(Collections.singletonList(sub));

        OrderDO stored = OrderBOTransHelper.bo2Do(order);
        Order back = OrderBOTransHelper.do2Bo(stored);

        assertEquals(1, back.getSubs().get(0).getStaffs().size());
        assertEquals(31L, back.getSubs().get(0).getStaffs().get(0).getStaffId());
        assertEquals("sub-1", stored.getSubs().get(0).getStaffs().get(0).getOrderId());
    }
}
