/*
 * Holds one supply-chain material category as Lombok-generated mutable data: its id, display name
 * and parent category id, with public fields alongside the generated accessors.
 */
package com.sankuai.sjst.rms.kds.preparation.api.model.dto.scm;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * @ClassName ScmMaterialCategoryDetailDTO
 * @description 供应链物品分类详情DTO
 */
@Data
@ToString(callSuper = true)
@TypeDoc(
        description = "<p>供应链物品分类详情DTO</p>",
        authors = {"a1"},
        version = "null:ScmMaterialCategoryDetailDTO.java v1.0 2024-05-10 19:46 a1 Exp $"
)
@AllArgsConstructor
@NoArgsConstructor
public class ScmMaterialCategoryDetailDTO {

    // Ids here are strings, unlike the Long unit ids in the unit DTOs.
    @FieldDoc(description = "供应链物品分类Id")
    public String categoryId;

    @FieldDoc(description = "供应链物品分类名称")
    public String categoryName;

    // Points at another entry's categoryId, so a flat list of these can be read as a hierarchy.
    @FieldDoc(description = "父级供应链物品分类Id")
    public String parentCategoryId;

}
