package com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * <p>时间段DTO</p>
 */
@Data
@ToString(callSuper = true)
@ThriftStruct
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(
        description = "<p>时间段DTO</p>",
        authors = {"a1"},
        version = "null:TimePeriodDTO.java v1.0 2024-05-10 19:46 a1 Exp $")
public class TimePeriodDTO {

    /**
     * 主键
     */
    @ThriftField(1)
    @FieldDoc(description = "主键", name = "id")
    public Long id;

    /**
     * 起始时间
     */
    @ThriftField(2)
    @FieldDoc(description = "起始时间", name = "beginTime")
    public String beginTime;

    /**
     * 截止时间
     */
    @ThriftField(3)
    @FieldDoc(description = "截止时间", name = "endTime")
    public String endTime;

    /**
     * 时间段名称
     */
    @ThriftField(4)
    @FieldDoc(description = "时间段名称", name = "periodName")
    public String periodName;

    /**
     * 时间段排序
     */
    @ThriftField(5)
    @FieldDoc(description = "时间段排序", name = "sorted")
    public Integer sorted;



}
