/*
 * Describes one preparation execution entry: which store, estimate plan, item and time slot it
 * belongs to, how much was prepared, who created it and when. It is a Thrift struct with eleven
 * fields numbered 1 to 11, and a list of these entries makes up the execution record data.
 */
package com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.execute;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@TypeDoc(
        description = "<p>备餐执行记录详情DTO</p>",
        authors = {"dev"},
        version = "null:PreparationExecuteDetailData.java v1.0 2024-05-10 19:46 dev Exp $"
)
@ToString(callSuper = true)
@Data
@NoArgsConstructor
@AllArgsConstructor
@ThriftStruct
public class PreparationExecuteDetailData{

    // Thrift matches fields by numeric id rather than by name, so renumbering any field here
    // breaks compatibility with peers already using these ids. This identifier is the only one
    // kept as a String; the others are Long.
    @ThriftField(value = 1)
    @FieldDoc(
            name = "recordId",
            description = "ls本地Id",
            type = String.class
    )
    private String recordId;

    @ThriftField(value = 2)
    @FieldDoc(
            name = "poiId",
            description = "门店Id",
            type = Long.class
    )
    private Long poiId;

    @ThriftField(value = 3)
    @FieldDoc(
            name = "estimateId",
            description = "预估计划Id",
            type = Long.class
    )
    private Long estimateId;

    @ThriftField(value = 4)
    @FieldDoc(
            name = "materialId",
            description = "物品Id",
            type = Long.class
    )
    private Long materialId;

    @ThriftField(value = 5)
    @FieldDoc(
            name = "materialType",
            description = "物品类型：1 - 菜品，2 - 物料",
            type = Integer.class
    )
    private Integer materialType;

    // Stored as an Integer rather than a Boolean.
    @ThriftField(value = 6)
    @FieldDoc(
            name = "fullTime",
            description = "是否全时段",
            type = Integer.class
    )
    private Integer fullTime;

    @ThriftField(value = 7)
    @FieldDoc(
            name = "timePeriodId",
            description = "时段Id",
            type = Long.class
    )
    private Long timePeriodId;

    // A Long value, unlike the String quantity below.
    @ThriftField(value = 8)
    @FieldDoc(
            name = "preparationDate",
            description = "备餐时间",
            type = Long.class
    )
    private Long preparationDate;

    // Kept as a String rather than a number, so any arithmetic on it needs a conversion first.
    @ThriftField(value = 9)
    @FieldDoc(
            name = "preparationNum",
            description = "制备数量",
            type = String.class
    )
    private String preparationNum;


    // Both creation fields are Long values, like the store, plan, item and time slot ids above.
    @ThriftField(value = 10)
    @FieldDoc(
            name = "creator",
            description = "创建人",
            type = Long.class
    )
    private Long creator;

    @ThriftField(value = 11)
    @FieldDoc(
            name = "createTime",
            description = "创建时间",
            type = Long.class
    )
    private Long createTime;


}
