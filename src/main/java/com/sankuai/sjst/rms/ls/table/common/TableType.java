/*
 * Types of table opening (dine-in single, share and union, plus banquet union), with aliases and a
 * lookup by int code.
 */
package com.sankuai.sjst.rms.ls.table.common;

import lombok.Getter;

public enum TableType {

    DINNER_SINGLE(1, "堂食开台"),
    DINNER_SHARE(2, "堂食拼桌"),
    DINNER_UNION(3, "堂食联台"),
    YH_UNION(4, "宴会联台");
    /**
     * The local server's table activities name the same codes origin (single), share and union.
     */
    public static final TableType ORIGIN = DINNER_SINGLE;
    public static final TableType SHARE = DINNER_SHARE;
    public static final TableType UNION = DINNER_UNION;
    @Getter
    int type;
    @Getter
    String name;

    TableType(int type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Returns null for unknown codes such as 0 or 5; the aliases add no constants, since values()
     * lists only the four declared ones.
     */
    public static TableType getByType(int code) {
        for (TableType bookSource : TableType.values()) {
            if (code == bookSource.getType()) {
                return bookSource;
            }
        }
        return null;
    }
}
