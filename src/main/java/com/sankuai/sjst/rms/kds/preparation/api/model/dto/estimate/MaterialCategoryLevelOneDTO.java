/*
 * Represents a first-level item category and its child categories, forming a two-level tree that
 * is sent over Thrift.
 */
package com.sankuai.sjst.rms.kds.preparation.api.model.dto.estimate;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;
import lombok.ToString;

import java.util.List;

/**
 * 物品一级分类
 */
@ToString(callSuper = true)
@Data
@TypeDoc(description = "物品分类信息")
@ThriftStruct
public class MaterialCategoryLevelOneDTO {

    @FieldDoc(description = "分类id",name = "categoryId")
    @ThriftField(1)
    public Long categoryId;

    @FieldDoc(description = "分类名称",name = "categoryName")
    @ThriftField(2)
    public String categoryName;

    /**
     * Holds the second level of the tree. It is a boxed list, so it may be null or empty when no
     * children are sent.
     */
    @FieldDoc(description = "子分类列表",name = "childCateList")
    @ThriftField(3)
    public List<MaterialCategoryLevelTwoDTO> childCateList;
}
