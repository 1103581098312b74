package com.sankuai.sjst.rms.ls.preparation.req.estimate;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.kds.preparation.api.enums.estimate.MaterialTypeEnum;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 查询预估计划列表请求
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@FieldDoc(
        description = "查询预估计划列表请求",
        name = "PreparationEstimateListQuery"
)
public class PreparationEstimateListQuery {

    /**
     * 物品类型：1 - 菜品，2 - 物料
     *
     * @see MaterialTypeEnum
     */
    @FieldDoc(
            description = "必填：物品类型：1 - 菜品，2 - 物料",
            name = "materialType",
            type = MaterialTypeEnum.class
    )
    private Integer materialType;
}
