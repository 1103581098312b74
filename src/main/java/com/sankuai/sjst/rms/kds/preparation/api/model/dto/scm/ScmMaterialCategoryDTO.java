/*
 * Wraps a list of supply-chain material category details in one Lombok data object, with generated
 * accessors, equals, hashCode, toString and both an empty and an all-fields constructor.
 */
package com.sankuai.sjst.rms.kds.preparation.api.model.dto.scm;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

/**
 * @ClassName ScmMaterialCategoryDTO
 * @description 供应链物品分类DTO
 */
@Data
@ToString(callSuper = true)
@TypeDoc(
        description = "<p>供应链物品分类DTO</p>",
        authors = {"a1"},
        version = "null:ScmMaterialCategoryDetailDTO.java v1.0 2024-05-10 19:46 a1 Exp $"
)
@AllArgsConstructor
@NoArgsConstructor
public class ScmMaterialCategoryDTO {

    // Flat list whose nesting is carried only by each detail's parentCategoryId; it stays null
    // after the no-args constructor.
    @FieldDoc(description = "供应链物品分类详情列表")
    public List<ScmMaterialCategoryDetailDTO> materialCategoryDetailList;

}
