/*
 * Describes a goods category node by its id and category group, with an optional list of child
 * categories that can nest to form a tree; Lombok generates accessors, equals, hashCode and
 * toString.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.sale.param;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.Data;

import java.util.List;

/**
 * 商品分类
 */
@Data
public class Category {

    @FieldDoc(description = "分类id", requiredness = Requiredness.REQUIRED)
    private Long categoryId;

    @FieldDoc(description = "100:基础分类  201:展示分类A  202:展示分类B", requiredness = Requiredness.REQUIRED)
    private Long categoryGroupId;

    @FieldDoc(description = "二级分类信息", requiredness = Requiredness.OPTIONAL)
    private List<Category> subCategoryList;
}
