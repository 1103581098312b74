package com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

/**
 * <p>营业时段预估DTO</p>
 */
@Data
@ToString(callSuper = true)
@ThriftStruct
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(
        description = "<p>营业时段预估DTO</p>",
        authors = {"a1"},
        version = "null:PreparationTimePeriodDTO.java v1.0 2024-05-10 19:46 a1 Exp $")
public class PreparationTimePeriodDTO {
    /**
     * 是否是全时段
     */
    @ThriftField(1)
    @FieldDoc(description = "是否是全时段", name = "isFullTime")
    public Integer isFullTime;

    /**
     * 自定义时段列表
     */
    @ThriftField(2)
    @FieldDoc(description = "自定义时段列表", name = "timePeriodList")
    public List<TimePeriodDTO> timePeriodList;

}
