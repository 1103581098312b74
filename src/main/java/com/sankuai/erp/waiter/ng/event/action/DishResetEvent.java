package com.sankuai.erp.waiter.ng.event.action;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * The table's dish state (cart and menu) is to be dropped, e.g. when the table was closed from
 * another screen.
 */
public class DishResetEvent implements BusEvent {
}
