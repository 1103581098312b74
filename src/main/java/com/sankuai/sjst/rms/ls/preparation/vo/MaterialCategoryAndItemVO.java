/*
 * Models one node of a material category tree: a category, the items under it, and child
 * categories of the same type, so trees of any depth nest recursively.
 */
package com.sankuai.sjst.rms.ls.preparation.vo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.List;

@NoArgsConstructor
@AllArgsConstructor
@Data
public class MaterialCategoryAndItemVO {
    @FieldDoc(description = "分类id")
    private Long categoryId;
    @FieldDoc(description = "分类名称")
    private String categoryName;
    @FieldDoc(description = "分类下的物料")
    private List<PreparationItemVO> materialItemList;
    @FieldDoc(description = "分类下的子分类")
    private List<MaterialCategoryAndItemVO> subCategoryList;


    /**
     * The Lombok no-arg constructor leaves both lists null, but this one starts them empty, so
     * callers can add items and subcategories at once.
     */
    public MaterialCategoryAndItemVO(Long categoryId, String categoryName) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.subCategoryList = new ArrayList<>();
        this.materialItemList = new ArrayList<>();
    }

}
