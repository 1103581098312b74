package com.sankuai.sjst.rms.ls.preparation.req.estimate;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 查询预估计划详情请求
 */
@Data
@NoArgsConstructor
@FieldDoc(
        description = "查询预估计划详情请求",
        name = "PreparationEstimateDetailReq"
)
public class PreparationEstimateDetailReq {

    /**
     * 预估计划ID
     */
    @FieldDoc(
            description = "预估计划ID",
            name = "estimateId"
    )
    private Long estimateId;

    /**
     * 预估日期
     */
    @FieldDoc(
            description = "预估日期",
            name = "estimateDate"
    )
    private Long estimateDate;

}
