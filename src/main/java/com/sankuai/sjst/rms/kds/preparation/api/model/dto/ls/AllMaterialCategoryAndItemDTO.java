/*
 * Wraps the whole stocktaking category tree in one response object whose list holds the top-level
 * category nodes.
 */
package com.sankuai.sjst.rms.kds.preparation.api.model.dto.ls;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

/**
 * 所有盘点分类和物料返回类型
 */
@Data
@ToString(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class AllMaterialCategoryAndItemDTO  {
    /**
     * Each element can nest deeper levels through its own subcategory list.
     */
    @FieldDoc(description = "物料分类:供应链物料")
    private List<MaterialCategoryAndItemDTO> materialCategoryAndItems;

}
