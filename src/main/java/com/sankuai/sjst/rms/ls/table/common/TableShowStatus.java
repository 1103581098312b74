/*
 * Display statuses shown for a table, keyed by an int status, with a lookup by code.
 */
package com.sankuai.sjst.rms.ls.table.common;

import lombok.Getter;

public enum TableShowStatus {

    FREE(1, "空闲"),
    TO_BE_ORDER(2, "待点餐"),
    TO_BE_CHECKOUT(3, "待结账"),
    TO_BE_CLEAR(4, "待清台"),
    /**
     * Status 5 has no constant, so getByStatus(5) returns null.
     */
    PRE_CHECKOUT(6, "已预结");

    @Getter
    int status;
    @Getter
    String name;

    TableShowStatus(int status, String name) {
        this.status = status;
        this.name = name;
    }

    /**
     * Linear scan; unknown codes return null, so callers must handle a null result.
     */
    public static TableShowStatus getByStatus(int code) {
        for (TableShowStatus tableShowStatus : TableShowStatus.values()) {
            if (code == tableShowStatus.getStatus()) {
                return tableShowStatus;
            }
        }
        return null;
    }


}
