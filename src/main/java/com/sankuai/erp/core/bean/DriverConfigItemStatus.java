/*
 * A three-state setting: on, off, or not configured (UN_KNOW), each with a display label.
 */
package com.sankuai.erp.core.bean;

/**
 * 功  能：驱动设置项状态(枚举)
 */
public enum DriverConfigItemStatus {
    ENABLE("开启"),
    UN_ENABLE("关闭"),
    UN_KNOW("未设置");

    private String status;


    DriverConfigItemStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return this.status;
    }
}
