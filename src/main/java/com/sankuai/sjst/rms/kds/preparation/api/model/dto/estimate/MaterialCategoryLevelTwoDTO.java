/*
 * Carries one second-level material category across Thrift and links it to its parent by
 * parentCategoryId; Lombok adds accessors, equals, hashCode and a toString that also prints
 * Object's default toString.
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
        description = "物品分类信息"
)
public class MaterialCategoryLevelTwoDTO {

    @FieldDoc(
            description = "父级分类id",
            name = "parentCategoryId"
    )
    @ThriftField(1)
    public Long parentCategoryId;

    @FieldDoc(
            description = "分类id",
            name = "categoryId"
    )
    @ThriftField(2)
    public Long categoryId;

    @FieldDoc(
            description = "分类名称",
            name = "categoryName"
    )
    @ThriftField(3)
    public String categoryName;
}
