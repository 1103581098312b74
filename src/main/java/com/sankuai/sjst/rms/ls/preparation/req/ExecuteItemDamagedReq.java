/*
 * Request body for recording damaged stock: which material and of what type, how much in which
 * business unit, on what date, from which warehouse, with an optional reason and remark. Lombok
 * adds accessors and no-arg and all-arg constructors. The all-arg constructor takes the fields in
 * declaration order, so reordering fields changes its signature.
 */
package com.sankuai.sjst.rms.ls.preparation.req;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@FieldDoc(
        description = "执行报损请求",
        name = "ExecutePreparationReq"
)
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ExecuteItemDamagedReq {

    @FieldDoc(
            description = "必填：物品类型：1 - 菜品，2 - 物料",
            name = "materialType",
            type = Integer.class
    )
    private Integer materialType;



    @FieldDoc(
            description = "必填：物品ID",
            name = "materialId",
            type = Long.class
    )
    private Long materialId;

    /**
     * The quantity is held as text rather than a number, so whoever consumes it must parse it.
     */
    @FieldDoc(
            description = "必填：报损数量",
            name = "damagedNum",
            type = String.class
    )
    private String damagedNum;

    @FieldDoc(
            description = "必填：单位ID",
            type = Long.class
    )
    private Long bizUnitId;

    /**
     * Only the unit ID is marked required; this name is optional beside it.
     */
    @FieldDoc(
            description = "单位名称",
            type = String.class
    )
    private String bizUnitName;

    @FieldDoc(
            description = "必填：报损日期",
            name = "damagedDate",
            type = Long.class
    )
    private Long damagedDate;

    @FieldDoc(
            description = "必填：仓库ID",
            name = "warehouseId",
            type = Long.class
    )
    private Long warehouseId;

    @FieldDoc(
            description = "必填：仓库名称",
            name = "warehouseName",
            type = String.class
    )
    private String warehouseName;

    @FieldDoc(
            description = "报损原因code"
    )
    private String reasonCode;

    @FieldDoc(
            description = "报损原因名称"
    )
    private String reasonName;

    @FieldDoc(
            description = "备注"
    )
    private String remark;

}
