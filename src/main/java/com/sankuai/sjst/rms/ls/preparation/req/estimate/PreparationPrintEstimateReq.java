package com.sankuai.sjst.rms.ls.preparation.req.estimate;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 打印备餐预估数据请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@FieldDoc(
        description = "打印备餐预估数据请求",
        name = "PreparationPrintEstimateReq"
)
public class PreparationPrintEstimateReq {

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
     * 预估计划ID
     */
    @FieldDoc(
            description = "必填：预估计划ID",
            name = "estimateId",
            type = Long.class
    )
    private Long estimateId;

    /**
     * 时段Id
     */
    @FieldDoc(
            description = "打印全天不穿，时段Id：时段传对应的ID",
            name = "timePeriodId",
            type = Long.class
    )
    private Long timePeriodId;

    /**
     * 是否全天（1 否，2 是），预估时段是全天传2，否则传1，1时timePeriodId必填
     */
    @FieldDoc(
            description = "必填：是否全天（1 否，2 是），预估时段是全天传2，否则传1，传1时timePeriodId必填",
            name = "timePeriodId",
            type = Long.class
    )
    private Integer fullTime;

}
