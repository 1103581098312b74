package com.sankuai.sjst.rms.ls.book.service;

import static org.junit.Assert.assertEquals;

import com.sankuai.sjst.rms.ls.book.domain.BookOrderData;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.SubOrder;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The book rows built from a settled order with settled sub-orders. */
public class BookDataConvertServiceTest {

    private static OrderBase settled(String orderNo) {
        return new OrderBase().setOrderId(orderNo).setOrderNo(orderNo).setStatus(OrderStatusEnum.SETTLED.getStatus());
    }

    private static SubOrder sub(String orderNo) {
        SubOrder subOrder = new SubOrder();
        subOrder.setBase(settled(orderNo));
        return subOrder;
    }

    @Test
    public void parentOrderNoListsTheSubOrderNumbersWithNoTrailingSeparator() {
        List<BookOrderData> rows = new BookDataConvertService().buildOrderInfo(settled("P1"), OrderSourceEnum.POS,
                Collections.emptyList(), Arrays.asList(sub("A1"), sub("B2")));

        assertEquals(3, rows.size());
        assertEquals("A1\r\nB2", rows.get(2).getOrderNo());
    }
}
