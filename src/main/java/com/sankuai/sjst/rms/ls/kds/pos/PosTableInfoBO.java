/*
 * Lombok value holder for a table's id and name plus its area's id and name, created through the
 * generated builder.
 */
package com.sankuai.sjst.rms.ls.kds.pos;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class PosTableInfoBO {

    /**
     * 桌台id
     */
    private Long tableId;

    /**
     * 桌台名
     */
    private String tableName;

    /**
     * 区域id
     */
    private int areaId;

    /**
     * 区域名
     */
    private String areaName;
}
