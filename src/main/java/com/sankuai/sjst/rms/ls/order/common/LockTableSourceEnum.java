/*
 * Records why a table was locked: automatically when a pre-bill is printed (type 1) or manually
 * (type 2).
 */
package com.sankuai.sjst.rms.ls.order.common;

public enum LockTableSourceEnum {
    PRINT_PRE_BILL(1, "打印预结单自动锁台"),
    ORDER_TABLE(2, "手动");

    private String reason;
    private Integer type;

    LockTableSourceEnum(Integer type, String reason) {
        this.reason = reason;
        this.type = type;
    }

    public String getReason() {
        return reason;
    }

    public Integer getType() {
        return type;
    }
}
