package com.sankuai.erp.waiter.ng.event.action;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * The state of an order changed (e.g. a member paid or was logged out on it); screens showing
 * that order reload it.
 */
public class OrderStatusEvent implements BusEvent {
    public final String orderId;

    public OrderStatusEvent(String orderId) {
        this.orderId = orderId;
    }
}
