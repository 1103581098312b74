package com.sankuai.ng.tablemodel.bean.mvpreservation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BookingBaseVOTest {

    @Test
    public void customInfoKeepsStoredPhoneAndName() {
        BookingBaseVO vo = new BookingBaseVO();
        vo.setCustomerName("欧阳明日");
        vo.setPhoneNo("13812345678");

        String first = vo.getCustomInfo();
        String waiter = vo.getWaiterCustomInfo();

        assertEquals("13812345678", vo.getPhoneNo());
        assertEquals("欧阳明日", vo.getCustomerName());
        assertEquals(first, vo.getCustomInfo());
        assertEquals(waiter, vo.getWaiterCustomInfo());
    }
}
