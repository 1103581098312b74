/*
 * Operation scenes, each carrying a fixed status code of 1, 3, 4 or 6, so the code comes from
 * getStatus, not from the ordinal.
 */
package com.sankuai.ng.business.table.common;

/**
 * 桌台操作场景枚举
 */
public enum TableSelectEnum {
    /**
     * 转台
     */
    TRANSFER(1),
    /**
     * 并台
     */
    MERGE(3),
    /**
     * 联台
     */
    UNION(4),
    /**
     * 转菜
     */
    TRANSFER_DISH(6);

    private int status;

    TableSelectEnum(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
