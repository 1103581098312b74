package com.sankuai.ng.mobile.table.open;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * 桌台页收到的开台来源：type 为开台方式，extra 为随之带来的附加数据（可为空串）。
 */
public class TableOpenEvent implements BusEvent {
    /**
     * 开台方式，未设置时为 -1
     */
    public int type = -1;

    /**
     * 附加数据
     */
    public String extra = "";

    public TableOpenEvent() {
    }

    public TableOpenEvent(int type, String extra) {
        this.type = type;
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "TableOpenEvent{type=" + type + ", extra='" + extra + "'}";
    }
}
