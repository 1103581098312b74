/*
 * Holds, in one response object, the full list of top-level material category trees; Lombok
 * generates its accessors.
 */
package com.sankuai.sjst.rms.ls.preparation.vo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.Data;

import java.util.List;

@Data
public class AllMaterialCategoryAndItemVO {
    @FieldDoc(description = "物料分类:供应链物料")
    private List<MaterialCategoryAndItemVO> materialCategoryAndItems;


}
