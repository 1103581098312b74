package com.sankuai.sjst.rms.ls.preparation.req.open;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 经营中执行备餐
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@FieldDoc(
        description = "经营中执行备餐",
        name = "ExecuteOpenBusinessItemReq"
)
public class ExecuteOpenBusinessItemReq {

    /**
     * 物品类型：1 - 菜品，2 - 物料
     *
     * @see com.sankuai.sjst.rms.kds.preparation.api.enums.estimate.MaterialTypeEnum
     */
    @FieldDoc(
            description = "必填：物品类型：1 - 菜品，2 - 物料",
            name = "materialType",
            type = Integer.class
    )
    private Integer materialType;

    /**
     * 制作任务Id
     */
    @FieldDoc(
            description = "必填：制作ID",
            type = String.class
    )
    private String taskIds;

    /**
     * 物品Id
     */
    @FieldDoc(
            description = "必填：物品ID",
            name = "materialId",
            type = Long.class
    )
    private Long materialId;

    /**
     * 制作数量
     */
    @FieldDoc(
            description = "必填：制作数量，大于0",
            type = Long.class
    )
    private String executeNum;


    /**
     * 物品单位id
     */
    @FieldDoc(
            description = "必填：物品单位id",
            name = "unitId",
            type = Long.class
    )
    private Long unitId;

    /**
     * 业务单位换算系数
     */
    @FieldDoc(
            description = "透传回来：业务单位换算系数，例子：基准单位与业务单位换算系数，保留6位"
    )
    private String unitFactor;
}
