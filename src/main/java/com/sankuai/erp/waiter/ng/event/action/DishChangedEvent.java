package com.sankuai.erp.waiter.ng.event.action;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * The dishes of an order changed (added, refunded, weighed ...): screens showing that order
 * reload its dishes.
 */
public class DishChangedEvent implements BusEvent {
    public final String orderId;

    public DishChangedEvent(String orderId) {
        this.orderId = orderId;
    }
}
