package com.sankuai.erp.waiter.ng.event.action;

import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.ng.rxbus.BusEvent;

/**
 * A member card was chosen for a table that has no order yet (the card is on the table info): the
 * table screen takes it over. eventName is the statistics event the table screen reports for it,
 * or null when there is none.
 */
public class TableMemberEvent implements BusEvent {

    public final TableInfo tableInfo;

    public final String eventName;

    public TableMemberEvent(TableInfo tableInfo) {
        this(tableInfo, null);
    }

    public TableMemberEvent(TableInfo tableInfo, String eventName) {
        this.tableInfo = tableInfo;
        this.eventName = eventName;
    }
}
