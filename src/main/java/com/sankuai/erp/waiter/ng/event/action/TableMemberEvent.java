package com.sankuai.erp.waiter.ng.event.action;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * A member action on a table's order (login, logout, ...), posted so the table screen records it
 * under eventName.
 */
public class TableMemberEvent implements BusEvent {
    public final String eventName;

    public TableMemberEvent(String eventName) {
        this.eventName = eventName;
    }
}
