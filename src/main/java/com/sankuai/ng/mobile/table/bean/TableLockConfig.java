/*
 * Maps the table-lock setting codes 1, 2 and 3 to enum constants, each with a display name;
 * findByCode turns a stored int back into its constant.
 */
package com.sankuai.ng.mobile.table.bean;

/**
 * 锁台配置
 */
public enum TableLockConfig {
    NO_NEED_LOCK_TABLE("无需锁台", 1),
    MANUAL_LOCK_TABLE("手动锁台", 2),
    MANUAL_LOCK_AND_PRE_CHECKOUT_TABLE("手动锁台+预结锁台", 3);

    private String name;
    private int code;

    TableLockConfig(String name, int code){
        this.name = name;
        this.code = code;
    }

    public static TableLockConfig findByCode(int code) {
        TableLockConfig[] values = TableLockConfig.values();
        for (int i = 0; i < values.length; i++) {
            if (values[i].code == code) {
                return values[i];
            }
        }
        // Any code with no match, such as 0 or 4, falls back to NO_NEED_LOCK_TABLE, so callers
        // never get null.
        return NO_NEED_LOCK_TABLE;
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }
}
