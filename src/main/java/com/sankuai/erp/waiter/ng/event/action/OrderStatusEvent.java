package com.sankuai.erp.waiter.ng.event.action;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * The order's pays or discounts changed (a member pay went through): screens showing that order
 * reload it.
 */
public class OrderStatusEvent implements BusEvent {

    public final String orderId;

    public OrderStatusEvent(String orderId) {
        this.orderId = orderId;
    }
}
