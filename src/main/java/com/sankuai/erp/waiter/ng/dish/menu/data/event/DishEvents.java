package com.sankuai.erp.waiter.ng.dish.menu.data.event;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * RxBus events of the dish screens.
 */
public final class DishEvents {
    private DishEvents() {
    }

    /** The table's cart was submitted or dropped: open dish screens close. */
    public static class CartChangedEvent implements BusEvent {
    }

    /** The order was changed elsewhere (another device): screens showing it reload it. */
    public static class OrderChangedEvent implements BusEvent {
    }
}
