/*
 * Table display states, each paired with an integer code that getStatus() returns.
 */
package com.sankuai.ng.business.table.common.bean;

/**
 * 推送到展示选择情况
 *
 */
public enum TableShowStatus {

    FREE(1),

    OPEN(2),

    ORDER(4),

    PAY(8),
    /**
     * 位合并
     */
    MERGE(15),
    ALL(5),
    PREPAY(6);

    private int status;

    TableShowStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Maps an int through its own switch, separate from the constants' stored codes; any value
     * without a case, such as 0 or a negative, yields FREE.
     */
    public static TableShowStatus getStatus(int status) {
        switch (status) {
            case 1:
                return FREE;
            case 2:
                return OPEN;
            case 3:
                return ORDER;
            case 4:
                return PAY;
            case 5:
                return ALL;
            case 6:
                return PREPAY;
            default:
                return FREE;
        }
    }
}
