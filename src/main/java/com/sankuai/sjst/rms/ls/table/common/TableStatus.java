/*
 * Two-state table occupancy, free (1) or busy (2), with a boxed Integer status and Lombok getters.
 */
package com.sankuai.sjst.rms.ls.table.common;

import lombok.Getter;

public enum TableStatus {

    /**
     * 桌台状态枚举
     */
    FREE(1, "空闲"),
    BUSY(2, "占用");

    @Getter
    private Integer status;
    @Getter
    private String name;

    TableStatus(Integer status, String name) {
        this.status = status;
        this.name = name;
    }
}
