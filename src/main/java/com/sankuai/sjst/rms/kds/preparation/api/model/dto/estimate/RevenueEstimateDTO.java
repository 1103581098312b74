/*
 * Holds one day's revenue estimate sent over Thrift: a whole-day estimate and adjusted figure,
 * plus per-period figures in amounts, with fullTime telling which view applies. Amounts travel as
 * strings, so receivers parse them themselves.
 */
package com.sankuai.sjst.rms.kds.preparation.api.model.dto.estimate;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.preparation.api.enums.setting.CommonSwitchEnum;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

@Data
@ToString(callSuper = true)
@ThriftStruct
@NoArgsConstructor
@TypeDoc(
        description = "营业额预估结果"
)
public class RevenueEstimateDTO {

    @FieldDoc(
            description = "预估日期",
            name = "estimateDate"
    )
    @ThriftField(1)
    public Long estimateDate;

    /**
     * Row id of the whole-day record, distinct from the databaseId that each TimePeriodAmountDTO
     * in amounts carries for its own row.
     */
    @FieldDoc(
            description = "整日营业额数据在预估表中的主键id",
            name = "totalAmountDatabaseId"
    )
    @ThriftField(2)
    public Long totalAmountDatabaseId;

    @FieldDoc(
            description = "整日预估营业额",
            name = "totalEstimateAmount"
    )
    @ThriftField(3)
    public String totalEstimateAmount;

    @FieldDoc(
            description = "整日调整后的预估营业额",
            name = "totalAdjustedAmount"
    )
    @ThriftField(4)
    public String totalAdjustedAmount;

    @FieldDoc(
            description = "分时段营业额",
            name = "amounts"
    )
    @ThriftField(5)
    public List<TimePeriodAmountDTO> amounts;

    /**
     * By its doc, 1 means split into periods and 2 means the whole day; the CommonSwitchEnum type
     * only feeds the catalog doc, while the field stays a plain Integer.
     */
    @FieldDoc(
            description = "时段类型：1 - 时段，2： 全天、全时段",
            name = "fullTime",
            type = CommonSwitchEnum.class
    )
    @ThriftField(6)
    public Integer fullTime;
}
