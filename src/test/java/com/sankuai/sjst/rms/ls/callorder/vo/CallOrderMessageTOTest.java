package com.sankuai.sjst.rms.ls.callorder.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sankuai.sjst.rms.ls.callorder.cache.CallOrderBO;

import java.util.Arrays;

import org.junit.Test;

/** The call-order message's made and making maps. */
public class CallOrderMessageTOTest {

    @Test
    public void ordersAfterANullElementAreStillStored() {
        CallOrderMessageTO message = new CallOrderMessageTO();
        CallOrderBO order = new CallOrderBO();
        order.setTradeNo("T1");

        message.putMadeOrders(Arrays.asList(null, order));

        assertEquals(1, message.getMadeOrderMap().size());
        assertTrue(message.getMadeOrderMap().containsKey("T1"));
    }
}
