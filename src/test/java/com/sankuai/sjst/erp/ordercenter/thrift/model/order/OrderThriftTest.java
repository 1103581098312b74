package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Arrays;

import org.apache.thrift.TDeserializer;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.junit.Test;

/** An order as the order centre sends it and the server and app read it: base, dishes and payments. */
public class OrderThriftTest {

    private static OrderTO order() {
        return new OrderTO().setVersion(4)
                .setBase(new OrderBaseTO().setLocalId("local-1").setOrderNo("A0012").setStatus(2).setCustomerCount(3)
                        .setAmount(6800L).setReceivable(6300L))
                .setItems(new ArrayList<>(Arrays.asList(
                        new OrderItemTO().setSkuId(501L).setName("Dumplings").setCount(2.0).setPrice(1800L).setTotalPrice(3600L),
                        new OrderItemTO().setSkuId(502L).setName("Soup").setCount(0.5).setPrice(6400L).setTotalPrice(3200L))))
                .setPays(new ArrayList<>(Arrays.asList(new OrderPayTO().setPayType(1).setPayed(6300L).setStatus(1))));
    }

    @Test
    public void appReadsTheOrderTheOrderCentreWrote() throws Exception {
        byte[] bytes = new TSerializer(new TBinaryProtocol.Factory()).serialize(order());
        OrderTO read = new OrderTO();
        new TDeserializer(new TBinaryProtocol.Factory()).deserialize(read, bytes);

        assertEquals(order(), read);
        assertEquals("A0012", read.getBase().getOrderNo());
        assertEquals(6300L, read.getBase().getReceivable());
        assertEquals(0.5, read.getItems().get(1).getCount(), 0);
        assertEquals(6300L, read.getPays().get(0).getPayed());
        assertFalse(read.isSetWm());
    }
}
