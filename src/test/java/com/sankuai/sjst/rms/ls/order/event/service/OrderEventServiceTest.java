package com.sankuai.sjst.rms.ls.order.event.service;

import static org.junit.Assert.assertTrue;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.event.MemberShipEvent;
import com.sankuai.sjst.rms.ls.order.remote.VipRemote;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * Member bills posted while the two core threads wait on slow remote billing calls.
 */
public class OrderEventServiceTest {

    @Test
    public void memberBillsPostedWhileBillingIsSlowAreAllPaid() throws Exception {
        final int events = 15;
        final CountDownLatch release = new CountDownLatch(1);
        final CountDownLatch paid = new CountDownLatch(events);
        OrderEventService service = new OrderEventService();
        service.vipRemote = new VipRemote() {
            @Override
            public void payBill(Order order) {
                try {
                    release.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                paid.countDown();
            }
        };
        try {
            for (int i = 0; i < events; i++) {
                Order order = new Order();
                order.setOrderId("vip-" + i);
                order.setBase(new OrderBase().setOrderId("vip-" + i).setVipCardId(88L));
                OrderTO orderTO = new OrderTO();
                orderTO.setOrder(order);
                service.postEvent(MemberShipEvent.builder().orderId("vip-" + i).orderTO(orderTO).build());
            }
        } finally {
            release.countDown();
        }
        assertTrue("every posted member bill is paid", paid.await(10, TimeUnit.SECONDS));
    }
}
