/*
 * Describes one time period inside RevenueEstimateDTO.amounts: the period's id, name and begin and
 * end times, its estimated value and its adjusted value. Times and amounts are plain strings, so
 * their format is set by whoever fills them.
 */
package com.sankuai.sjst.rms.kds.preparation.api.model.dto.estimate;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@ThriftStruct
@NoArgsConstructor
@TypeDoc(
        description = "时段预估结果"
)
public class TimePeriodAmountDTO {

    /**
     * Names this period's row in the estimate table, distinct from
     * RevenueEstimateDTO.totalAmountDatabaseId, which names the whole-day row.
     */
    @FieldDoc(
            description = "该条数据在预估数据表中的主键id",
            name = "databaseId"
    )
    @ThriftField(1)
    public Long databaseId;

    @FieldDoc(
            description = "时段id",
            name = "periodId"
    )
    @ThriftField(2)
    public Long periodId;

    @FieldDoc(
            description = "时段名称",
            name = "periodName"
    )
    @ThriftField(3)
    public String periodName;

    @FieldDoc(
            description = "时段开始时间",
            name = "periodBeginTime"
    )
    @ThriftField(4)
    public String periodBeginTime;

    @FieldDoc(
            description = "时段结束时间",
            name = "periodEndTime"
    )
    @ThriftField(5)
    public String periodEndTime;

    @FieldDoc(
            description = "时段对应的预测值",
            name = "estimateAmount"
    )
    @ThriftField(6)
    public String estimateAmount;


    /**
     * Sits beside estimateAmount rather than replacing it, so a caller receives both the predicted
     * and the adjusted value for the period.
     */
    @FieldDoc(
            description = "时段调整后的预测值",
            name = "adjustedAmount"
    )
    @ThriftField(7)
    public String adjustedAmount;

}
