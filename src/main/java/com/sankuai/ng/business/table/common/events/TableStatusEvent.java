/*
 * Bus event carrying a table's check state, name, type, ids and a count in public mutable fields,
 * filled through the nested Builder2: get one from create(), chain the setters, then call build()
 * to copy the current values into a new event.
 */
package com.sankuai.ng.business.table.common.events;

import com.sankuai.ng.rxbus.BusEvent;

import java.util.List;

public class TableStatusEvent implements BusEvent {

    public boolean checked;
    public String tableName;
    public int tableType;
    public List<Long> tableIds;
    public int count;

    public static final int STATUS_UNSET = -1;
    public static final int STATUS_SET = 1;

    /**
     * The private constructor forces creation through create(); fields never set are built as
     * false, null or 0.
     */
    public static final class Builder2 {

        public boolean checked;
        public String tableName;
        public int tableType;
        public List<Long> tableIds;
        public int count;

        private Builder2() {
        }

        public static Builder2 create() {
            return new Builder2();
        }

        public Builder2 setChecked(boolean checked) {
            this.checked = checked;
            return this;
        }

        public Builder2 setTableName(String tableName) {
            this.tableName = tableName;
            return this;
        }

        public Builder2 setTableType(int tableType) {
            this.tableType = tableType;
            return this;
        }

        public Builder2 setTableIds(List<Long> tableIds) {
            this.tableIds = tableIds;
            return this;
        }

        public Builder2 setCount(int count) {
            this.count = count;
            return this;
        }

        /**
         * Copies the values held at call time, so the builder can be changed and built again;
         * tableIds is assigned by reference, so every event built from it shares one list.
         */
        public TableStatusEvent build() {
            TableStatusEvent tableStatusEvent = new TableStatusEvent();
            tableStatusEvent.checked = this.checked;
            tableStatusEvent.tableName = this.tableName;
            tableStatusEvent.tableType = this.tableType;
            tableStatusEvent.tableIds = this.tableIds;
            tableStatusEvent.count = this.count;
            return tableStatusEvent;
        }
    }
}
