/*
 * Lombok data bean, with no ORMLite mapping, carrying one table's status and sync time.
 */
package com.sankuai.sjst.rms.ls.table.domain;

import lombok.Data;

@Data
public class TableShowStatus {

    private Integer poiId;

    private Long tableId;

    private Integer status;
    /**
     * 当前值对应的修改时间点
     */
    private Long syncTime;

}
