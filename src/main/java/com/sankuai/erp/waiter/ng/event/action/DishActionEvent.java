package com.sankuai.erp.waiter.ng.event.action;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * Something was done to the dishes of the current order: dish lists redraw.
 */
public class DishActionEvent implements BusEvent {
}
