/*
 * Lock-table setting used when a table or order is opened: three options, each with a numeric code
 * returned by getCode and a Chinese display name.
 */
package com.sankuai.ng.mobile.table.base;

/**
 * 锁台设置（开台开单锁台 使用类型）
 */

public enum TableLockConfigType {
    /**
     * 无需锁台
     */
    NO_NEED_LOCK_TABLE(1, "无需锁台"),
    /**
     * 手动锁台
     */
    MANUAL_LOCK_TABLE(2, "手动锁台"),
    /**
     * 手动锁台+预结锁台
     */
    MANUAL_LOCK_AND_PRE_CHECKOUT_TABLE(3, "手动锁台+预结锁台");

    private int code;
    private String name;

    TableLockConfigType(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }
}
