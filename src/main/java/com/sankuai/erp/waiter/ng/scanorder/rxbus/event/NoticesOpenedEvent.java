package com.sankuai.erp.waiter.ng.scanorder.rxbus.event;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * Posted when the notices screen opens, so the unread-notice markers elsewhere can be cleared.
 */
public class NoticesOpenedEvent implements BusEvent {
}
