package com.sankuai.erp.waiter.ng.event.action;

import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.ng.rxbus.BusEvent;

/**
 * A member action on a table (login, logout, ...), posted so the table screen records it under
 * eventName. When a card was chosen for a table that has no order yet, tableInfo carries it (the
 * card is on the table info); otherwise tableInfo is null. eventName is null when there is no
 * statistics event for the action.
 */
public class TableMemberEvent implements BusEvent {

    public final TableInfo tableInfo;

    public final String eventName;

    public TableMemberEvent(String eventName) {
        this(null, eventName);
    }

    public TableMemberEvent(TableInfo tableInfo) {
        this(tableInfo, null);
    }

    public TableMemberEvent(TableInfo tableInfo, String eventName) {
        this.tableInfo = tableInfo;
        this.eventName = eventName;
    }
}
