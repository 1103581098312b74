/*
 * Carries one request to execute food preparation: which dish or material, how much to prepare,
 * and optionally its unit, time period and warehouse. Lombok generates accessors, equality,
 * toString, an empty constructor and an all-field constructor.
 */
package com.sankuai.sjst.rms.ls.preparation.req;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
@FieldDoc(description = "执行备餐请求", name = "ExecutePreparationReq")
public class PreparationExecuteReq {

    /**
     * Per the field doc, 1 is a dish and 2 is a material; nothing in this class rejects other
     * values or null.
     */
    @FieldDoc(description = "必填：物品类型：1 - 菜品，2 - 物料", name = "materialType", type = Integer.class)
    private Integer materialType;

    @FieldDoc(description = "必填：物品ID", name = "materialId", type = Long.class)
    private Long materialId;

    /**
     * The quantity is held as text, not a number, so whoever reads it must parse it.
     */
    @FieldDoc(description = "必填：备餐数量", name = "executeNum", type = String.class)
    private String executeNum;

    @FieldDoc(description = "物品单位id", name = "unitId", type = Long.class)
    private Long unitId;

    @FieldDoc(description = "时段Id", name = "timePeriodId", type = Long.class)
    private Long timePeriodId;

    @FieldDoc(description = "仓库ID", name = "warehouseId", type = Long.class)
    private Long warehouseId;
}
