/*
 * Models one node of a recursive stocktaking category tree. Each node refers to its parent by id
 * and holds its own materials and child nodes, so a whole hierarchy nests inside a single object.
 * The three-argument constructor starts both lists empty so a builder can append to them directly.
 */
package com.sankuai.sjst.rms.kds.preparation.api.model.dto.ls;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.material.MaterialGoodsDetailDTO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.ArrayList;
import java.util.List;

/**
 * 盘点分类和物料返回类型
 */
@Data
@ToString(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class MaterialCategoryAndItemDTO{


    @FieldDoc(description = "分类id")
    private Long categoryId;

    @FieldDoc(description = "分类名称")
    private String categoryName;

    /**
     * The parent is stored as an id, not an object, so finding a parent node means looking it up
     * by this id.
     */
    @FieldDoc(description = "父分类")
    private Long parentCategoryId;

    @FieldDoc(description = "分类下的物料")
    private List<MaterialGoodsDetailDTO> materialItemList;

    @FieldDoc(description = "分类下的子分类")
    private List<MaterialCategoryAndItemDTO> subCategoryList;

    public MaterialCategoryAndItemDTO(Long categoryId, Long parentCategoryId, String categoryName) {
        this.categoryId = categoryId;
        this.parentCategoryId = parentCategoryId;
        this.categoryName = categoryName;
        // The Lombok no-args constructor leaves both lists null, but this constructor lets callers
        // add items without null checks.
        this.subCategoryList = new ArrayList<>();
        this.materialItemList = new ArrayList<>();
    }
}
