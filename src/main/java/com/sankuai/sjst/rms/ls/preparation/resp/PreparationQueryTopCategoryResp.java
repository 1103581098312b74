/*
 * Response wrapping one object that holds all material categories with their items, returned by a
 * category query; it is built empty or directly around that object.
 */
package com.sankuai.sjst.rms.ls.preparation.resp;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.ls.AllMaterialCategoryAndItemDTO;
import lombok.Data;

/**
 * 备餐分类查询响应
 *
 */
@Data
@TypeDoc(description = "备餐分类查询", name = "PreparationQueryCategoryResp",category = TypeCategory.CLASS)
public class PreparationQueryTopCategoryResp {

    /**
     * 分类信息
     */
    @FieldDoc(name = "materialCategoryAndItems", description = "分类信息", type = Integer.class)
    private AllMaterialCategoryAndItemDTO materialCategoryAndItems;

    /**
     * Leaves materialCategoryAndItems null until a setter assigns it.
     */
    public PreparationQueryTopCategoryResp() {
    }

    /**
     * Keeps the given object reference itself; passing null leaves the field null.
     */
    public PreparationQueryTopCategoryResp(AllMaterialCategoryAndItemDTO materialCategoryAndItems) {
        this.materialCategoryAndItems = materialCategoryAndItems;
    }
}
